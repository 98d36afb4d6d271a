/*
 * Paging body shared by request_list and friendList, holding one pageIndex.
 */
package com.xbq.xbqcore.net.common.dto;

public class FriendListDto {
    private int pageIndex;

    public FriendListDto(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
