// Stand-in for the AMap SDK's MyLocationStyle (com.amap.api.maps.model), written from the app's calls
// interval(Long) and myLocationType(Int): how the map would show the device's own location.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval;
    private int myLocationType;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
