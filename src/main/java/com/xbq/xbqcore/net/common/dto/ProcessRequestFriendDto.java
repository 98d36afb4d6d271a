/*
 * Body for processRequest: a long requestId and accept, true to accept and false to reject.
 */
package com.xbq.xbqcore.net.common.dto;

public class ProcessRequestFriendDto {
    private long requestId;
    private boolean accept;

    public ProcessRequestFriendDto(long requestId, boolean accept) {
        this.requestId = requestId;
        this.accept = accept;
    }

    public long getRequestId() {
        return requestId;
    }

    public boolean isAccept() {
        return accept;
    }
}
