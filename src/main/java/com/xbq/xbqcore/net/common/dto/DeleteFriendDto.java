/*
 * Body for deleteFriend, naming the friend by user name only.
 */
package com.xbq.xbqcore.net.common.dto;

public class DeleteFriendDto {
    private String userName;

    public DeleteFriendDto(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
