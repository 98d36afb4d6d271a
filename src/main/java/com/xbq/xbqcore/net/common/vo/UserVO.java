/*
 * Friend entry from friendList: the user name and the remark given to that friend. Being
 * Serializable, it can be put in an Intent or Bundle.
 */
package com.xbq.xbqcore.net.common.vo;

import java.io.Serializable;

public class UserVO implements Serializable {
    private String userName;
    private String friendRemark;

    public UserVO(String userName, String friendRemark) {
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
