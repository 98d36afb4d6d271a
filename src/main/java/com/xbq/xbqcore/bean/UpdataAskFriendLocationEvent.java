/*
 * Wraps one AskFriendLocationEvent so it can travel as a separate event type.
 */
package com.xbq.xbqcore.bean;

/**
 * 推送线程发出，主线程再把里面的事件转发出去
 */
public class UpdataAskFriendLocationEvent {
    private AskFriendLocationEvent event;

    public UpdataAskFriendLocationEvent(AskFriendLocationEvent event) {
        this.event = event;
    }

    public AskFriendLocationEvent getEvent() {
        return event;
    }
}
