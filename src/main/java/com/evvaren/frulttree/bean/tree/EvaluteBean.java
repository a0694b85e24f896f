package com.evvaren.frulttree.bean.tree;

import java.io.Serializable;

/**
 * 商品评价：三项评分、时间、内容和逗号分隔的图片
 */
public class EvaluteBean implements Serializable {

    private UserBean user;
    private int goodsDescNum;
    private int goodsServerNum;
    private int goodsStarNum;
    private String publishTime;
    private String content;
    private String img;

    public UserBean getUser() {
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

    public static class UserBean implements Serializable {

        private String nickName;
        private String headImg;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
