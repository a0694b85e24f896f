/*
 * Wrapper holding the User, matching the extra nesting level in the login reply.
 */
package com.evvaren.frulttree.bean.user;

public class UserInfo {

    private User user;

    public User getUser() {
        return user;
    }
}
