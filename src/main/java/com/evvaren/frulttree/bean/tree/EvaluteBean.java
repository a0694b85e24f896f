package com.evvaren.frulttree.bean.tree;

public class EvaluteBean {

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

    public static class UserBean {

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
