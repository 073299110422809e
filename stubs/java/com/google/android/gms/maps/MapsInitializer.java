// Stand-in for Google Maps, which draws through Google Play services that these machines lack:
// this map needs nothing prepared.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
