/*
 * A fragment that shows an office location on a map and a set of contact buttons. onCreateView
 * inflates the layout, starts the MapView and requests the map with this fragment as the callback.
 * It then wires each image to open a web page, an email composer or the VakilYab activity.
 * onMapReady places one marker with a resized drawable icon and points the camera at it. The
 * lifecycle overrides forward resume, pause, destroy and low-memory events to the MapView, which
 * an embedded MapView needs in order to draw and release its resources.
 */
package ir.torbezo.com.torbezo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Registers itself as the OnMapReadyCallback, so onMapReady runs after getMapAsync in
 * onCreateView.
 */
public class maraje extends Fragment implements OnMapReadyCallback {


    /**
     * Context of the inflater, kept so onMapReady can initialize the Maps library.
     */
    private Context contex;
    MapView mMapView;
    private GoogleMap MgoogleMap;
    private ImageView telegram;
    private ImageView instagram;
    private ImageView site;
    private ImageView gmail;
    private ConstraintLayout moshavere;
    private ImageView soroosh;

    private ViewPager ViewPager;
    private TabLayout tabLayout;
    private View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        v = inflater.inflate(R.layout.activity_maraje, container, false);

        contex = inflater.getContext();
        mMapView = (MapView) v.findViewById(R.id.mapView);

        // MapView must receive onCreate with the saved state before any other call. onResume
        // follows at once so the map starts drawing when the view is created.
        mMapView.onCreate(savedInstanceState);
        if (mMapView != null) {
            mMapView.onResume();

            // The map arrives later through onMapReady; until then MgoogleMap is unset.
            mMapView.getMapAsync(this);

        }

        // Field names do not match the view ids: telegram is bound to R.id.site and site to
        // R.id.imageView22. The listeners below go by the fields, not the ids.
        telegram = (ImageView) v.findViewById(R.id.site);
        instagram = (ImageView) v.findViewById(R.id.imageView26);
        soroosh = (ImageView) v.findViewById(R.id.imageView25);
        gmail = (ImageView) v.findViewById(R.id.imageView23);
        site = (ImageView) v.findViewById(R.id.imageView22);
        moshavere = (ConstraintLayout) v.findViewById(R.id.moshavere);

        // Opens the VakilYab screen inside the app rather than an external link.
        moshavere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(maraje.this.getContext(), VakilYab.class);
                startActivity(browserIntent);
            }
        });
        // ACTION_VIEW with a parsed web URI lets the system pick an app that can open the link.
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/example_channel"));
                startActivity(browserIntent);
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example.page"));
                startActivity(browserIntent);
            }
        });
        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.site.example/"));
                startActivity(browserIntent);

            }
        });
        gmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maraje.this.getActivity().getPackageManager();
                // ACTION_SENDTO with a mailto URI opens a composer addressed to that mailbox.
                // setPackage limits the intent to the one package it names, and the chooser is
                // built with no title.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "contact@mail.example", null));
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, null));
            }
        });
        // Opens an https page the same way as the other link buttons.
        soroosh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sapp.ir/example.page/"));
                startActivity(browserIntent);

            }
        });


        return v;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Any exception during setup is printed, and the map is left without a marker or camera
        // move.
        try {
            // The Maps library must be initialized before BitmapDescriptorFactory can turn the
            // bitmap into a marker icon.
            MapsInitializer.initialize(contex);

            MgoogleMap = googleMap;
            UiSettings mapSettings;
            mapSettings = MgoogleMap.getUiSettings();
            mapSettings.setMapToolbarEnabled(true);
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // The marker uses the drawable named alovakil4 scaled to 70 by 85 pixels.
            // showInfoWindow opens its title at once, without a tap.
            googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("alovakil4", 70, 85)))
                            .position(new LatLng(35.72453, 51.431112)).
                            title("دفتر حقوقی نمونه")).
                    showInfoWindow();
            // Centres on the marker's own coordinates at zoom 14 with no rotation and a tilt of 1
            // degree, applied without animation.
            CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(35.72453, 51.431112)).zoom(14).bearing(0).tilt(1).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the drawable up by name with getIdentifier in the activity's package, decodes it and
     * scales it to width by height. The false flag skips bilinear filtering.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getActivity().getPackageName())), width, height, false);
        return resizedBitmap;
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads the arguments.
     */
    public static maraje newInstance() {
        Bundle args = new Bundle();
        maraje fragment = new maraje();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resumes the map with the fragment so it redraws after returning to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own onPause, the reverse of the resume order.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map when the view goes, since mMapView belongs to the view inflated in
        // onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes low-memory events to the map so it can release cached data.
        mMapView.onLowMemory();
    }
}
