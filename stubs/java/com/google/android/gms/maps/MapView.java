// Stand-in for Google Maps, which draws through Google Play services that these machines lack:
// a plain view with no map tiles; each marker is a child view placed by a Web Mercator
// projection around the camera's target at the view's centre.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4DA);
    }

    /** Nothing to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing to resume. */
    public void onResume() {
    }

    /** Nothing draws between frames, so nothing to pause. */
    public void onPause() {
    }

    /** A map that is still to be delivered no longer reaches its callback. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** No cache to trim. */
    public void onLowMemory() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.camera.zoom);
        double[] centre = project(map.camera.target, scale);
        for (Marker marker : map.markers) {
            double[] point = project(marker.getPosition(), scale);
            TextView view = marker.getView();
            int x = (int) Math.round((right - left) / 2.0 + point[0] - centre[0]) - view.getMeasuredWidth() / 2;
            int y = (int) Math.round((bottom - top) / 2.0 + point[1] - centre[1]) - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    private static double[] project(LatLng point, double scale) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[] {
                (point.longitude + 180) / 360 * scale,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }
}
