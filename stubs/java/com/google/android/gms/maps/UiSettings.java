// Stand-in for Google Maps, which draws through Google Play services that these machines lack:
// this map has no toolbar, so there is nothing to switch.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
