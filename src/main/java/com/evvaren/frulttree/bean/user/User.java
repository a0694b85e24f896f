/*
 * Basic user profile with id, phone, nickname and avatar address. AuthManager.getId reads the id
 * by going through UserInfo.
 */
package com.evvaren.frulttree.bean.user;

public class User {

    private int id;
    private String phone;
    private String nickName;
    private String headImg;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
