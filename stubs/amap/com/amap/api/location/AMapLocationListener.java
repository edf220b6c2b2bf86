// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location), written from
// MainActivity's setLocationListener { location -> }.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
