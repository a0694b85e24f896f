package com.evvaren.frulttree.bean.tree;

import java.io.Serializable;

/**
 * 商品：goodsImg 为逗号分隔的图片地址，goodsParameter 为参数说明
 */
public class ShopGoodsBean implements Serializable {

    private int id;
    private String goodsName;
    private String goodsImg;
    private double goodsPrice;
    private String goodsParameter;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsParameter() {
        return goodsParameter;
    }
}
