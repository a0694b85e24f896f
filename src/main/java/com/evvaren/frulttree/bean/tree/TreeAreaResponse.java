/*
 * Reply whose data is the list of TreeAreaBean entries.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

public class TreeAreaResponse extends BaseResponse {

    private List<TreeAreaBean> data;

    public List<TreeAreaBean> getData() {
        return data;
    }
}
