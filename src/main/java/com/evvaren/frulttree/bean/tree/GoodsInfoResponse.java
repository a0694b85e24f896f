/*
 * Reply whose data is one GoodsInfoBean with goods, sizes and reviews.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.BaseResponse;

public class GoodsInfoResponse extends BaseResponse {

    private GoodsInfoBean data;

    public GoodsInfoBean getData() {
        return data;
    }
}
