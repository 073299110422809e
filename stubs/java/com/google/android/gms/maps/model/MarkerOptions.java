// Stand-in for Google Maps' model classes, which draw through Google Play services that these
// machines lack: what a new marker shows and where.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    BitmapDescriptor icon;
    LatLng position;
    String title;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
