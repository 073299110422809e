// Stand-in for Google Maps, which draws through Google Play services that these machines lack:
// keeps the markers and the camera of one MapView; a tap on a marker calls the marker listener.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = CameraPosition.builder().build();
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** There is one plain drawing, the normal map type the app asks for. */
    public void setMapType(int type) {
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(mapView.getContext(), options);
        marker.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false leaves the default: the marker's info window shows.
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        markers.add(marker);
        mapView.addView(marker.getView(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clear() {
        for (Marker marker : markers) {
            mapView.removeView(marker.getView());
        }
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        mapView.requestLayout();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
