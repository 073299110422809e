// Stand-in for Google Maps' model classes, which draw through Google Play services that these
// machines lack: a marker, drawn by its view (the icon, with the title below it once its info
// window is shown).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class Marker {

    private final LatLng position;
    private final String title;
    private final TextView view;
    private Object tag;

    public Marker(Context context, MarkerOptions options) {
        position = options.position;
        title = options.title;
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        if (options.icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(context.getResources(), options.icon.bitmap), null, null);
        }
    }

    public TextView getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        view.setText(title);
    }
}
