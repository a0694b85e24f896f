/*
 * Holds the login in one static field shared across the whole process; the login is lost when the
 * process ends.
 */
package com.evvaren.frulttree.manage;

import com.evvaren.frulttree.bean.user.AuthBean;

/**
 * 登录信息：登录成功后保存接口返回的 data
 */
public class AuthManager {

    private static AuthBean auth;

    public static AuthBean geteAuth() {
        return auth;
    }

    public static void setAuth(AuthBean authBean) {
        auth = authBean;
    }

    /**
     * 登录用户的 id，未登录时为 0
     */
    public static int getId() {
        // Walks from auth to UserInfo to User to reach the id.
        return auth == null ? 0 : auth.getUser().getUser().getId();
    }
}
