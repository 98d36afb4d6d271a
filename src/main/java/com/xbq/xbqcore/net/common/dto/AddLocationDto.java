/*
 * Request body for addLocation with coordinates in latituide and logituide, an address and a city.
 * Gson serializes by field name, so renaming a field changes the JSON key the server receives.
 */
package com.xbq.xbqcore.net.common.dto;

public class AddLocationDto {
    private double latituide;
    private double logituide;
    private String address;
    private String city;

    public AddLocationDto(double latituide, double logituide, String address, String city) {
        this.latituide = latituide;
        this.logituide = logituide;
        this.address = address;
        this.city = city;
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

    public String getCity() {
        return city;
    }
}
