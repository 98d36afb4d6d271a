/*
 * The three states a friend request can be in.
 */
package com.xbq.xbqcore.bean;

public enum FriendRequestStatusEnum {
    WAITING, ACCEPT, REJECT
}
