// Stand-in for the Baidu location SDK (a device, not served): one reported position.
package com.baidu.location;

public class BDLocation {
    /** Position from satellites (the GPS provider). */
    public static final int TypeGpsLocation = 61;
    /** The app may not read the position (location permission missing). */
    public static final int TypeCriteriaException = 62;
    /** Position from the network (or another provider). */
    public static final int TypeNetWorkLocation = 161;
    /** No position is known. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude, longitude;
    private final String addrStr, city;

    BDLocation(int locType, double latitude, double longitude, String addrStr, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** null when unknown or not asked for (LocationClientOption.setIsNeedAddress). */
    public String getAddrStr() {
        return addrStr;
    }

    /** null when unknown or not asked for. */
    public String getCity() {
        return city;
    }
}
