/*
 * Wraps one JPushBean as an event value, with the same shape as FriendAddEvent.
 */
package com.xbq.xbqcore.bean;

public class FriendReturnEvent {
    private JPushBean jPushBean;

    public FriendReturnEvent(JPushBean jPushBean) {
        this.jPushBean = jPushBean;
    }

    public JPushBean getjPushBean() {
        return jPushBean;
    }
}
