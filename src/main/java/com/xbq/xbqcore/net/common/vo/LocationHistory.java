/*
 * Immutable location record returned as data by lastLocation: latituide, logituide, address and a
 * long time. Gson fills these fields by name from the response JSON.
 */
package com.xbq.xbqcore.net.common.vo;

public class LocationHistory {
    private double latituide;
    private double logituide;
    private String address;
    private long time;

    public LocationHistory(double latituide, double logituide, String address, long time) {
        this.latituide = latituide;
        this.logituide = logituide;
        this.address = address;
        this.time = time;
    }

    public double getLatituide() {
        return latituide;
    }

    public double getLogituide() {
        return logituide;
    }

    public String getAddress() {
        return address;
    }

    public long getTime() {
        return time;
    }
}
