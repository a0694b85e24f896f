/*
 * One cart line as returned by the server: goods, chosen size, unit price and quantity.
 */
package com.evvaren.frulttree.bean.cart;

/**
 * 购物车商品
 */
public class CartBean {

    private int id;
    private int goodsId;
    private String goodsName;
    private String goodsImg;
    private String sizeName;
    private double price;
    private int count;
    /**
     * The only mutable field, so the selection mark can change locally after parsing while every
     * other value stays as parsed.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getSizeName() {
        return sizeName;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
