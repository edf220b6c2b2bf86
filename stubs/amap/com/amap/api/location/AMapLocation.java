// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location), written from MainActivity's
// reads errorCode, longitude, latitude and city.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String city;

    AMapLocation(int errorCode, double latitude, double longitude, String city) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
