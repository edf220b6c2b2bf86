// Stand-in for the AMap SDK's Marker (com.amap.api.maps.model), written from the app's call remove():
// a marker the stand-in map (com.amap.api.maps.AMap) keeps in its list of markers.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        owner.remove(this);
    }
}
