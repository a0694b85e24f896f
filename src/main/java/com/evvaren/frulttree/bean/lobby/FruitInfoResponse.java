/*
 * Reply whose data is a single FruitInfo object rather than a list.
 */
package com.evvaren.frulttree.bean.lobby;

import com.evvaren.frulttree.bean.BaseResponse;

public class FruitInfoResponse extends BaseResponse {

    private FruitInfo data;

    public FruitInfo getData() {
        return data;
    }
}
