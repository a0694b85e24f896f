/*
 * Feed entry with a nickname and text; when it is used for a friend list, content stays unset.
 */
package com.evvaren.frulttree.bean.lobby;

/**
 * 好友动态；好友列表也用它（只有昵称）
 */
public class DynamicBean {

    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
