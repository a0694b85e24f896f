/*
 * Common envelope of every server reply: Gson fills code and msg, and each subclass adds its own
 * data field.
 */
package com.evvaren.frulttree.bean;

/**
 * 接口返回：{"code": 200, "msg": "...", "data": ...}，code 为 200 表示成功
 */
public class BaseResponse {

    public static final int CODE_OK = 200;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
