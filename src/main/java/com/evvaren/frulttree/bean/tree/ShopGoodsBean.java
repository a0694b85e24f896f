/*
 * Goods summary as listed by category: FrultListActivity shows its name and goodsPrice and passes
 * its id on to the detail screen.
 */
package com.evvaren.frulttree.bean.tree;

public class ShopGoodsBean {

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
