/*
 * Event carrying an int type that tells subscribers how the size dialog was opened.
 */
package com.evvaren.frulttree.bus;

/**
 * 打开规格弹窗；type 1 为加入购物车
 */
public class GoodsSizeBus {

    private int type;

    public GoodsSizeBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
