/*
 * Body for isCityFree carrying one city string.
 */
package com.xbq.xbqcore.net.common.dto;

public class IsCityFreeDto {
    private String city;

    public IsCityFreeDto(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
