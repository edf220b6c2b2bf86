// Stand-in for the AMap SDK's AMap (com.amap.api.maps), written from the app's calls: uiSettings,
// moveCamera, setMyLocationStyle, isMyLocationEnabled, setOnMapClickListener, addMarker. The map renderer
// can't run here: the camera, markers and settings are recorded, and the view (TextureMapView) shows them
// as text; a tap on the view is a map click at the camera's target.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Runnable onChange;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 10f;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    AMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            if (update.position.target != null) cameraTarget = update.position.target;
            zoom = update.position.zoom;
        } else if (update.zoom != null) {
            zoom = update.zoom;
        }
        onChange.run();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, zoom, 0f, 0f);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(markers);
    }

    boolean click() {
        if (onMapClickListener == null) return false;
        onMapClickListener.onMapClick(cameraTarget);
        return true;
    }
}
