/*
 * Wraps one JPushBean so it can be passed along as an event value.
 */
package com.xbq.xbqcore.bean;

public class FriendAddEvent {
    private JPushBean jPushBean;

    public FriendAddEvent(JPushBean jPushBean) {
        this.jPushBean = jPushBean;
    }

    public JPushBean getjPushBean() {
        return jPushBean;
    }
}
