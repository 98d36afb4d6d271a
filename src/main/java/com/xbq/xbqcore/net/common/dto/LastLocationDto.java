/*
 * Single user name body used by both lastLocation and updateLocationTime.
 */
package com.xbq.xbqcore.net.common.dto;

public class LastLocationDto {
    private String userName;

    public LastLocationDto(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
