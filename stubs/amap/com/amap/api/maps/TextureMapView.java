// Stand-in for the AMap SDK's TextureMapView (com.amap.api.maps), the map view of two layouts
// (ActivityZpJobInfoBinding, ActivityZpInterViewDetailBinding), written from the app's calls: map/getMap(),
// onCreate, onResume, onPause, onDestroy, onSaveInstanceState. The AMap renderer can't run here: a plain
// View that shows the camera and markers of its stand-in map as text.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

public class TextureMapView extends FrameLayout {
    private final TextView label;
    private final AMap map;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new AMap(this::refresh);
        setOnClickListener(v -> map.click());
        refresh();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private void refresh() {
        CameraPosition camera = map.getCameraPosition();
        StringBuilder text = new StringBuilder("地图 ").append(camera.target.latitude).append(", ")
                .append(camera.target.longitude).append(" 缩放 ").append(camera.zoom);
        for (Marker m : map.getMapScreenMarkers()) {
            text.append("\n标记 ").append(m.getPosition().latitude).append(", ").append(m.getPosition().longitude);
        }
        label.setText(text);
    }
}
