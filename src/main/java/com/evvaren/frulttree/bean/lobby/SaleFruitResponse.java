/*
 * Reply whose data is the list of SaleFruitBean items offered for fruit.
 */
package com.evvaren.frulttree.bean.lobby;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

public class SaleFruitResponse extends BaseResponse {

    private List<SaleFruitBean> data;

    public List<SaleFruitBean> getData() {
        return data;
    }
}
