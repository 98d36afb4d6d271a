/*
 * Account name and password pair kept by CacheUtils as JSON after a successful login.
 */
package com.xbq.xbqcore.net.common.vo;

public class UserPassword {
    private String userName;
    private String password;

    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
