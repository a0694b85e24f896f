/*
 * Reply whose data is a list of DynamicBean entries, parsed by field name.
 */
package com.evvaren.frulttree.bean.lobby;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

public class DynamicResponse extends BaseResponse {

    private List<DynamicBean> data;

    public List<DynamicBean> getData() {
        return data;
    }
}
