/*
 * Body for askForFriendLocation: the friend's user name and an int requestCode; reply types carry
 * a requestCode field as well.
 */
package com.xbq.xbqcore.net.common.dto;

public class AskForFriendLocationDto {
    private String userName;
    private int requestCode;

    public AskForFriendLocationDto(String userName, int requestCode) {
        this.userName = userName;
        this.requestCode = requestCode;
    }

    public String getUserName() {
        return userName;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
