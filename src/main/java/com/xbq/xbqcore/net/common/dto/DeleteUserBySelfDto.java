/*
 * Body for deleteUserBySelf; only a password, since the user comes from the token.
 */
package com.xbq.xbqcore.net.common.dto;

public class DeleteUserBySelfDto {
    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
