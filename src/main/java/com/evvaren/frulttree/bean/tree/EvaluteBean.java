/*
 * One review of a goods item: the reviewer, three integer scores for description, service and
 * stars, the publish time kept as the server's string, the text, and an image address. Nothing can
 * be changed after parsing.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.user.User;

public class EvaluteBean {

    private User user;
    private int goodsDescNum;
    private int goodsServerNum;
    private int goodsStarNum;
    private String publishTime;
    private String content;
    private String img;

    public User getUser() {
        return user;
    }

    public int getGoodsDescNum() {
        return goodsDescNum;
    }

    public int getGoodsServerNum() {
        return goodsServerNum;
    }

    public int getGoodsStarNum() {
        return goodsStarNum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
