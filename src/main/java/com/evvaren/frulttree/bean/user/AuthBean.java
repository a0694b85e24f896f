/*
 * Login data: access_id goes into request headers, and user nests the User one level deeper.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 登录返回的 data
 */
public class AuthBean {

    private String access_id;
    private UserInfo user;

    public String getAccess_id() {
        return access_id;
    }

    public UserInfo getUser() {
        return user;
    }
}
