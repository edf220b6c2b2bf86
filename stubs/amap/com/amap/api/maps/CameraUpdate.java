// Stand-in for the AMap SDK's CameraUpdate (com.amap.api.maps): a camera move (a new zoom, or a whole new
// position) that the stand-in map applies to its recorded camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final Float zoom;
    final CameraPosition position;

    CameraUpdate(Float zoom, CameraPosition position) {
        this.zoom = zoom;
        this.position = position;
    }
}
