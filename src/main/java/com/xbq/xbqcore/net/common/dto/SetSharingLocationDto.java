/*
 * Body for setSharingMyLocatoin with one share flag.
 */
package com.xbq.xbqcore.net.common.dto;

public class SetSharingLocationDto {
    private boolean share;

    public SetSharingLocationDto(boolean share) {
        this.share = share;
    }

    public boolean isShare() {
        return share;
    }
}
