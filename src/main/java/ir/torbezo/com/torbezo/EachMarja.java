/*
 * Displays one location's details and marks it on a map. onCreate copies the title, region, phone,
 * postal code and address extras into text views. It also parses the "mokhtasat" extra into the x_
 * and y_ fields. The MapView then loads asynchronously, and onMapReady uses those fields to place
 * a scaled marker and centre the camera on it. The lifecycle overrides forward each activity event
 * to the MapView, which needs them to render and release its resources.
 */
package ir.torbezo.com.torbezo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class EachMarja extends AppCompatActivity implements OnMapReadyCallback{

    /**
     * This MapView is embedded in the layout and must receive the activity's lifecycle calls to
     * draw.
     */
    MapView mMapView;
    private GoogleMap MgoogleMap;

    /**
     * x and y hold the two halves of the coordinate text, and x_ and y_ their parsed values.
     * LatLng takes x_ as latitude and y_ as longitude.
     */
    String x;
    String y;
    double x_;
    double y_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each_marja);

        Typeface tpf4 = Typeface.createFromAsset(getAssets(), "irsans.ttf");

        String title_ = getIntent().getStringExtra("title");
        String mantaghe_ = getIntent().getStringExtra("mantaghe");
        String phone_ = getIntent().getStringExtra("phone");
        String postalcode_ = getIntent().getStringExtra("postalcode");
        String address_ = getIntent().getStringExtra("address");

        String mokhtasat = getIntent().getStringExtra("mokhtasat");

        // coordinates come as "<lat>k<lng>"; find the last 'k' separator
        int m = 0;
        // The loop keeps the index of the last 'k'. For "35.7k51.4" it gives m = 4, so x is "35.7"
        // and y is "51.4".
        for (int i = 0; i < mokhtasat.length(); i++) {
            if (mokhtasat.charAt(i) == 'k')
                m = i;
        }

        x = mokhtasat.substring(0, m);
        y = mokhtasat.substring(m + 1, mokhtasat.length());

        x_ = Double.valueOf(x);
        y_ = Double.valueOf(y);

        TextView title = (TextView) findViewById(R.id.title);
        title.setTypeface(tpf4);
        title.setText(title_);

        TextView mantaghe = (TextView) findViewById(R.id.mantaghe);
        mantaghe.setTypeface(tpf4);
        mantaghe.setText(mantaghe_);

        TextView phone = (TextView) findViewById(R.id.phone);
        phone.setTypeface(tpf4);
        phone.setText(phone_);

        TextView postalcode = (TextView) findViewById(R.id.postalcode);
        postalcode.setTypeface(tpf4);
        postalcode.setText(postalcode_);

        TextView address = (TextView) findViewById(R.id.address);
        address.setTypeface(tpf4);
        address.setText(address_);

        mMapView = (MapView) findViewById(R.id.mapView);
        // The MapView must get onCreate with the saved state before getMapAsync. onResume is
        // called right away so the map starts rendering without waiting for the activity's own
        // onResume.
        mMapView.onCreate(savedInstanceState);
        if (mMapView != null) {
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // x_ and y_ are already set by the time this callback fires, because onCreate parses them
        // before requesting the map.
        MapsInitializer.initialize(this);
        MgoogleMap = googleMap;
        MgoogleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The marker icon is the "location2" drawable, scaled to 80 by 85 pixels. Its info window
        // is opened immediately.
        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location2",80,85))).position(new LatLng(x_,y_))).showInfoWindow();
        // The camera centres on the same point as the marker at zoom 13, with no rotation and a
        // one-degree tilt.
        CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(x_, y_)).zoom(13).bearing(0).tilt(1).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView pauses and resumes together with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroying the MapView here frees its map resources along with the activity.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * The drawable is found by name at runtime through getIdentifier and then decoded. It is
     * scaled to the exact width and height given, without filtering.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }
}
