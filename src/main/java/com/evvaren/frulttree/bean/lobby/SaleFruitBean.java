/*
 * Item offered for fruit, identified by both a goods id and a size id, with each pair carrying its
 * own name and price.
 */
package com.evvaren.frulttree.bean.lobby;

/**
 * 果子可兑换售卖的商品
 */
public class SaleFruitBean {

    private int goodsId;
    private int sizeId;
    private String goodsName;
    private double price;

    public int getGoodsId() {
        return goodsId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }
}
