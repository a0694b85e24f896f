/*
 * Reply whose data is the AuthBean that AuthManager stores after login.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.BaseResponse;

public class LoginResponse extends BaseResponse {

    private AuthBean data;

    public AuthBean getData() {
        return data;
    }
}
