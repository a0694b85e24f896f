/*
 * Reply whose data is a plain list of User objects, reusing the shared user bean rather than a
 * dedicated type.
 */
package com.evvaren.frulttree.bean.lobby;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.User;

import java.util.List;

public class UserListResponse extends BaseResponse {

    private List<User> data;

    public List<User> getData() {
        return data;
    }
}
