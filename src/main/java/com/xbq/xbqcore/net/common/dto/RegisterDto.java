/*
 * Plain registration body with user name and password for the register endpoint.
 */
package com.xbq.xbqcore.net.common.dto;

public class RegisterDto {
    private String userName;
    private String password;

    public RegisterDto(String userName, String password) {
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
