/*
 * Reply whose data is a list of ShopGoodsBean, one per listed goods.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

public class ShopGoodsResponse extends BaseResponse {

    private List<ShopGoodsBean> data;

    public List<ShopGoodsBean> getData() {
        return data;
    }
}
