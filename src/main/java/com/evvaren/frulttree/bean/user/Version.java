/*
 * Update data. Its code is a plain int field of its own, separate from the envelope code in
 * BaseResponse, because Version does not extend it.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 版本信息：status 0 可选更新，1 强制更新；url 为安装包地址
 */
public class Version {

    private int code;
    private int status;
    private String content;
    private String url;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
