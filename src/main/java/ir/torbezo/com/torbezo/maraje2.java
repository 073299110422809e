/*
 * Shows a map of locations fetched from the server and lets the user filter them by category or
 * tap one to open its details in EachMarja. Each location comes as a string holding a latitude and
 * a longitude separated by the first 'k', which is split to place a marker and also kept as the
 * marker's tag. The fragment fetches the full list and readies the map at the same time, and
 * either can finish first. mokhtasats and MgoogleMap are the shared state: whichever finishes last
 * draws the markers. The seven category buttons share one highlight scheme: setColorAll resets
 * them all, then the pressed one is coloured.
 */
package ir.torbezo.com.torbezo;

import Conclusions.MarjaConclusion;
import Conclusions.MokhtasatConclusion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import ir.torbezo.com.torbezo.API.RedditAPI;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class maraje2 extends Fragment implements OnMapReadyCallback {
    private ProgressBar progressBar;
    private RedditAPI redditAPI;
    private Retrofit retrofit;
    /**
     * Entry strings of the form latitude, 'k', longitude; it starts empty, so an onMapReady that
     * runs before the first response draws nothing. Only the initial fetch replaces it; Filter
     * results never do, so tapping hame redraws the full list without asking the server again.
     */
    private ArrayList<String> mokhtasats = new ArrayList<>();
    /**
     * Kept so that setColorAll and the network callbacks can look up the buttons after
     * onCreateView has returned.
     */
    private View view;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.activity_maraje2, container, false);
        ((Button) view.findViewById(R.id.hame)).setBackgroundColor(Color.parseColor("#C02E2E"));
        ((Button) view.findViewById(R.id.hame)).setTextColor(Color.parseColor("#ffffff"));
        progressBar = (ProgressBar) view.findViewById(R.id.prog);
        // Built again each time the view is created; the Gson converter turns the JSON bodies into
        // MokhtasatConclusion and MarjaConclusion objects.
        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);
        // The response replaces mokhtasats, hides the spinner and draws its markers as a tap on
        // 'hame' does; if the map is not ready yet, onMapReady draws them when it runs.
        Call<MokhtasatConclusion> call = redditAPI.GetAllMokhtasats(1);
        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<MokhtasatConclusion>() {
            @Override
            public void onResponse(Call<MokhtasatConclusion> call, Response<MokhtasatConclusion> response) {
                // A response with no body, such as an error status, goes through onFailure, so the
                // spinner is hidden and the same toast is shown as for a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The list is only stored here; drawing happens through the click below or in
                // onMapReady.
                mokhtasats = response.body().getMokhtasats();
                progressBar.setVisibility(View.INVISIBLE);
                ((Button) view.findViewById(R.id.hame)).performClick();
                }

            @Override
            public void onFailure(Call<MokhtasatConclusion> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                }
        });
        // The MapView must receive onCreate with the saved state before it is used; getMapAsync
        // then calls onMapReady later, once the map can be drawn on.
        mMapView = (MapView) view.findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);
        if(mMapView!=null){
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }
        ((Button) view.findViewById(R.id.hame)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the map is ready there is nothing to draw on; onMapReady draws the list.
                if (MgoogleMap == null)
                    return;
                // Clearing first keeps markers from an earlier filter from staying next to the
                // full list.
                MgoogleMap.clear();
                for (int i = 0; i < mokhtasats.size(); i++) {
                    // Only the first 'k' splits the entry, because of the break. For example
                    // "35.7k51.4" gives x "35.7" and y "51.4", and a marker at LatLng(35.7, 51.4).
                    // An entry with no 'k' gets no marker.
                    for (int j = 0; j < mokhtasats.get(i).length(); j++) {
                        if (mokhtasats.get(i).charAt(j) == 'k') {
                            String x = mokhtasats.get(i).substring(0, j);
                            String y = mokhtasats.get(i).substring(j + 1, mokhtasats.get(i).length());
                            Marker marker =MgoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location2", 80, 85)))
                                    .position(new LatLng(Double.valueOf(x), Double.valueOf(y))));
                            // Joining the two halves with "k" rebuilds the original entry string,
                            // which onMarkerClick later sends back to the server.
                            String markerTag = x + "k" + y;
                            marker.setTag(markerTag);
                            marker.showInfoWindow();
                            break;
                        }
                    }
                }
                // The reset must come before the highlight; in the other order setColorAll would
                // erase the colour just set on hame.
                setColorAll();
                ((Button) view.findViewById(R.id.hame)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.hame)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.dadgah_hoghooghi)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filter only starts a request, so the button is highlighted at once, before any
                // markers change. The button is highlighted even when the map is not ready and
                // Filter does nothing.
                Filter("دادگاه های حقوقی");
                setColorAll();
                ((Button) view.findViewById(R.id.dadgah_hoghooghi)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.dadgah_hoghooghi)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.dadgah_khanevade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter("دادگاه های خانواده");
                setColorAll();
                ((Button) view.findViewById(R.id.dadgah_khanevade)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.dadgah_khanevade)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.dadgah_keyfari)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter("دادگاه های کیفری");
                setColorAll();
                ((Button) view.findViewById(R.id.dadgah_keyfari)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.dadgah_keyfari)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.dadsara_omoomi)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter("دادسراهای عمومی");
                setColorAll();
                ((Button) view.findViewById(R.id.dadsara_omoomi)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.dadsara_omoomi)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.halle_ekhtelaf)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter("شوراهای حل اختلاف");
                setColorAll();
                ((Button) view.findViewById(R.id.halle_ekhtelaf)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.halle_ekhtelaf)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        ((Button) view.findViewById(R.id.sabt_ahval)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter("اداره ثبت احوال");
                setColorAll();
                ((Button) view.findViewById(R.id.sabt_ahval)).setBackgroundColor(Color.parseColor("#C02E2E"));
                ((Button) view.findViewById(R.id.sabt_ahval)).setTextColor(Color.parseColor("#ffffff"));
            }
        });
        return view;
    }
    /**
     * Gives all seven category buttons the unselected background and black text. Each click
     * handler calls it before colouring its own button.
     */
    private void  setColorAll(){
        ((Button) view.findViewById(R.id.hame)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.dadgah_hoghooghi)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.dadgah_khanevade)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.dadgah_keyfari)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.dadsara_omoomi)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.halle_ekhtelaf)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.sabt_ahval)).setBackgroundColor(Color.parseColor("#FFEB91"));
        ((Button) view.findViewById(R.id.hame)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.dadgah_hoghooghi)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.dadgah_khanevade)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.dadgah_keyfari)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.dadsara_omoomi)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.halle_ekhtelaf)).setTextColor(Color.parseColor("#000000"));
        ((Button) view.findViewById(R.id.sabt_ahval)).setTextColor(Color.parseColor("#000000"));



    }
    /**
     * Fetches the entries for one category and replaces all markers with them. The spinner shows
     * until a response arrives. Before the map is ready it does nothing.
     */
    private void Filter(String input){
        // Stops before the spinner is shown, so an early tap does not leave it visible.
        if (MgoogleMap == null)
            return;
        progressBar.setVisibility(View.VISIBLE);
        // The category text is sent to the server as given, and only the matching entries come
        // back.
        Call<MokhtasatConclusion> call = redditAPI.GetMokhtasatByDaste(input);
        call.enqueue(new Callback<MokhtasatConclusion>() {
            @Override
            public void onResponse(Call<MokhtasatConclusion> call, Response<MokhtasatConclusion> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                ArrayList<String> cons = response.body().getMokhtasats();
                // An empty result shows a toast, but the map is still cleared below, so no markers
                // remain.
                if(cons.size() ==0 ){
                    Toast.makeText(getContext(),"موردی یافت نشد!",Toast.LENGTH_SHORT).show();
                }
                // The markers are rebuilt from cons in the same way as in the hame handler, so the
                // tags keep the same form.
                MgoogleMap.clear();
                for (int i = 0; i < cons.size(); i++) {
                    for (int j = 0; j < cons.get(i).length(); j++) {
                        if (cons.get(i).charAt(j) == 'k') {
                            String x = cons.get(i).substring(0, j);
                            String y = cons.get(i).substring(j + 1, cons.get(i).length());
                            Marker marker =MgoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location2", 80, 85)))
                                    .position(new LatLng(Double.valueOf(x), Double.valueOf(y))));
                            String markerTag = x + "k" + y;
                            marker.setTag(markerTag);
                            marker.showInfoWindow();
                            break;
                        }
                    }
                }
                // The spinner is hidden only after the markers are drawn; the failure path hides
                // it too.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<MokhtasatConclusion> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });



    }


    /**
     * Null until onMapReady runs; the hame handler and Filter check for this before drawing.
     */
    private GoogleMap MgoogleMap;
     MapView mMapView;
    /**
     * Passes an empty arguments bundle; the fragment reads no arguments.
     */
    public static maraje2 newInstance() {
        Bundle args = new Bundle();
        maraje2 fragment = new maraje2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MapView does not follow the fragment's lifecycle by itself, so each lifecycle callback here
     * passes the matching event on to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, the reverse of the order used in onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Done in onDestroyView rather than onDestroy because the MapView belongs to the view,
        // which is created again in onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initialising the maps library lets BitmapDescriptorFactory build the marker icons used
        // below.
        MapsInitializer.initialize(this.getContext());
        MgoogleMap = googleMap;
        MgoogleMap.getUiSettings().setMapToolbarEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        MgoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // The tag is the full entry string set when the marker was drawn, and it is sent
                // as the lookup key.
                String markerTag = (String) marker.getTag();

                Call<MarjaConclusion> call = redditAPI.Getmarjabymokhtasat(markerTag);
                call.enqueue(new Callback<MarjaConclusion>() {
                    @Override
                    public void onResponse(Call<MarjaConclusion> call, Response<MarjaConclusion> response) {
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only the first returned record is used. The ""+ turns each field into a
                        // String extra, so a null field arrives as the text "null".
                        Intent myIntent = new Intent(getContext(), EachMarja.class);
                        myIntent.putExtra("title", ""+response.body().getMarjas().get(0).getTitle());
                        myIntent.putExtra("mantaghe", ""+response.body().getMarjas().get(0).getMantaghe());
                        myIntent.putExtra("phone", ""+response.body().getMarjas().get(0).getPhone());
                        myIntent.putExtra("postalcode",""+response.body().getMarjas().get(0).getPostalCode());
                        myIntent.putExtra("address", ""+response.body().getMarjas().get(0).getAddress());
                        myIntent.putExtra("mokhtasat", ""+response.body().getMarjas().get(0).getMokhtasat());
                        startActivity(myIntent);
                    }
                    @Override
                    public void onFailure(Call<MarjaConclusion> call, Throwable t) {
                        Toast.makeText(getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                });



                // Returning false keeps the map's default marker click behaviour, which centres
                // the camera on the marker and opens its info window, while the request runs.
                return false;
            }
        });


        // Draws whatever mokhtasats holds now. If the first response arrived earlier, these are
        // its markers; otherwise the list is still empty and the response's click draws them
        // later.
        for (int i = 0; i < mokhtasats.size(); i++) {
            for (int j = 0; j < mokhtasats.get(i).length(); j++) {
                if (mokhtasats.get(i).charAt(j) == 'k') {
                    String x = mokhtasats.get(i).substring(0, j);
                    String y = mokhtasats.get(i).substring(j + 1, mokhtasats.get(i).length());
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location2", 80, 85)))
                            .position(new LatLng(Double.valueOf(x), Double.valueOf(y))));
                    String markerTag = x + "k" + y;
                    marker.setTag(markerTag);
                    marker.showInfoWindow();
                    break;
                }
            }
        }
        // A fixed starting view at zoom 10, with no rotation and almost no tilt. Markers drawn
        // later do not move the camera.
        CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(35.697634, 51.395532)).zoom(10).bearing(0).tilt(1).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

    }

    /**
     * Finds the drawable by name at runtime, decodes it, and scales it to exactly width × height
     * pixels without filtering. The markers use 80 × 85.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), this.getResources().getIdentifier(iconName, "drawable", getContext().getPackageName())), width, height, false);
        return resizedBitmap;
    }
}
