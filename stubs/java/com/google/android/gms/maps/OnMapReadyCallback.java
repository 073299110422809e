// Stand-in for Google Maps, which draws through Google Play services that these machines lack:
// gets the map once the MapView has it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
