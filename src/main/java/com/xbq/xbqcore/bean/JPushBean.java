/*
 * Immutable friend-request record with a long id, two user names and a FriendRequestStatusEnum
 * status; request_list returns pages of it, and FriendAddEvent and FriendReturnEvent wrap it.
 */
package com.xbq.xbqcore.bean;

public class JPushBean {
    private long id;
    private String userName;
    private String otherUserName;
    private FriendRequestStatusEnum requestStatus;

    public JPushBean(long id, String userName, String otherUserName, FriendRequestStatusEnum requestStatus) {
        this.id = id;
        this.userName = userName;
        this.otherUserName = otherUserName;
        this.requestStatus = requestStatus;
    }

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public FriendRequestStatusEnum getRequestStatus() {
        return requestStatus;
    }
}
