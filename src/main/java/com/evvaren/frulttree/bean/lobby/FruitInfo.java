/*
 * Account reply data; fruitNum is a double, so fractional counts from the server parse as well.
 */
package com.evvaren.frulttree.bean.lobby;

/**
 * 果子账户：账户 id 与成熟果子数
 */
public class FruitInfo {

    private int accountId;
    private double fruitNum;

    public int getAccountId() {
        return accountId;
    }

    public double getFruitNum() {
        return fruitNum;
    }
}
