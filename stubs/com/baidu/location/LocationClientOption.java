// Stand-in for the Baidu location SDK (a device, not served): what a LocationClient is asked for.
package com.baidu.location;

public class LocationClientOption {
    private String coorType = "bd09ll";
    private boolean needAddress;

    /** Coordinate system of the answer; positions pass through as the device has them. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Whether address and city are looked up (android.location.Geocoder). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
