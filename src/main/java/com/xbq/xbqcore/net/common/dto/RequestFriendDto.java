/*
 * Friend-request body with the target user name and a remark; isNotFriend sends the same shape.
 */
package com.xbq.xbqcore.net.common.dto;

public class RequestFriendDto {
    private String userName;
    private String friendRemark;

    public RequestFriendDto(String userName, String friendRemark) {
        this.userName = userName;
        this.friendRemark = friendRemark;
    }

    public String getUserName() {
        return userName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }
}
