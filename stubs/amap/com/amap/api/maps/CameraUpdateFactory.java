// Stand-in for the AMap SDK's CameraUpdateFactory (com.amap.api.maps), written from the app's calls
// zoomTo(Float) and newCameraPosition(CameraPosition).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom, null);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(null, position);
    }
}
