/*
 * Body for isUserLocationShared; queryUserName is the user whose sharing state is asked.
 */
package com.xbq.xbqcore.net.common.dto;

public class IsUserLocationSharedDto {
    private String queryUserName;

    public IsUserLocationSharedDto(String queryUserName) {
        this.queryUserName = queryUserName;
    }

    public String getQueryUserName() {
        return queryUserName;
    }
}
