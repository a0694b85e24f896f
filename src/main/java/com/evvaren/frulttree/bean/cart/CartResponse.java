/*
 * Reply carrying the cart lines as a list of CartBean in data.
 */
package com.evvaren.frulttree.bean.cart;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

/**
 * 购物车列表
 */
public class CartResponse extends BaseResponse {

    private List<CartBean> data;

    public List<CartBean> getData() {
        return data;
    }
}
