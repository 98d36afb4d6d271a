/*
 * Body for replyAskForFriendLocation: the friend's user name, the requestCode and agreement, true
 * to allow. Its fields match ReplyAskForFriendLocationMsg one for one.
 */
package com.xbq.xbqcore.net.common.dto;

public class ReplyAskForFriendLocationDto {
    private String friendUserName;
    private int requestCode;
    private boolean agreement;

    public ReplyAskForFriendLocationDto(String friendUserName, int requestCode, boolean agreement) {
        this.friendUserName = friendUserName;
        this.requestCode = requestCode;
        this.agreement = agreement;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getAgreement() {
        return agreement;
    }
}
