/*
 * Body for updataFriendRemark: which friend by user name, and the new remark text; same fields as
 * RequestFriendDto.
 */
package com.xbq.xbqcore.net.common.dto;

public class UpdateFriendRemarkDto {
    private String userName;
    private String friendRemark;

    public UpdateFriendRemarkDto(String userName, String friendRemark) {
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
