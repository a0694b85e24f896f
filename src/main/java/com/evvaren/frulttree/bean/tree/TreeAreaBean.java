/*
 * Area entry with a numeric id and a display name, filled by Gson.
 */
package com.evvaren.frulttree.bean.tree;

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
