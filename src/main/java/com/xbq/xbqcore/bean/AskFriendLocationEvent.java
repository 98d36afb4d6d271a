/*
 * Carries a location-request message plus a flag saying which way it goes: a friend's answer to
 * our request, or a friend asking for our location.
 */
package com.xbq.xbqcore.bean;

/**
 * reply 为 true：好友回复了自己的查看位置请求；false：好友请求查看自己的位置
 */
public class AskFriendLocationEvent {
    private ReplyAskForFriendLocationMsg locationMsg;
    private boolean reply;

    public AskFriendLocationEvent(ReplyAskForFriendLocationMsg locationMsg, boolean reply) {
        this.locationMsg = locationMsg;
        this.reply = reply;
    }

    public ReplyAskForFriendLocationMsg getLocationMsg() {
        return locationMsg;
    }

    public boolean isReply() {
        return reply;
    }
}
