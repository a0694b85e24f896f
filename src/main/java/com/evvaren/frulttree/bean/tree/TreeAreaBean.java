package com.evvaren.frulttree.bean.tree;

/**
 * 果树区域
 */
public class TreeAreaBean {

    private int id;
    private String areaName;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }
}
