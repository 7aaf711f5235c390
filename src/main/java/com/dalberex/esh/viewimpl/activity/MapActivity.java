/*
 * Shows a map with a goal marker for a stop and keeps sending tracking requests to a server while
 * the screen is open. onCreate reads the stop's lat, lng, stop name and jid from the launching
 * intent's extras and asks for the map asynchronously. onMapReady stores the map, draws the goal
 * marker when both coordinates were supplied, and only then starts a 20-second tracking schedule.
 * TrackingRequest is built with this activity, which implements LocationListener, and
 * onLocationUpdate draws a bus marker and zooms to it. onDestroy shuts the scheduler down.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import app.transport.LocationResponse;
import app.core.presenter.TrackingRequest;
import app.core.base.view.LocationListener;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {

    /**
     * Kept as strings from the intent and parsed with Double.valueOf only once the map is ready; a
     * null in either one means no goal marker is drawn.
     */
    private String latitude;
    private String longitude;
    private String stopName;
    /**
     * Assigned in onMapReady and read by onLocationUpdate, so it is null until the map has loaded.
     */
    private GoogleMap googleMap;
    /**
     * Passed unchanged into every tracking request.
     */
    private String jid;

    /**
     * Tag resource sent with each tracking request; loaded in onCreate, before any update can be
     * scheduled.
     */
    String currentLocationTag;
    /**
     * Created in onMapReady and null before that, which is why onDestroy checks it.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /*We create a marker icon from a drawable resource*/
    private BitmapDescriptor createMarkerIcon(Context context, int drawableRes){
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        // A drawable paints only inside its bounds, and those start empty, so they must be set
        // before drawing into the bitmap of the same intrinsic size.
        d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
        Bitmap bmp = Bitmap.createBitmap(d.getIntrinsicWidth(),d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(bmp));
        return BitmapDescriptorFactory.fromBitmap(bmp);
    }

    private void sendTrackingUpdate(){
        // The endpoint, username and user id are read again on every call, so each tick uses the
        // current session values.
        Resources resources = this.getResources();
        String trackingUrlApi = resources.getString(R.string.tacking_url);
        SessionManager session = new SessionManager(this);
       TrackingRequest trackingRequest = new TrackingRequest(this);
       trackingRequest.trackLocation(currentLocationTag,session.getUserDetails().getUsername(),jid,session.getUserDetails().getUserId(),trackingUrlApi);
    }

    private void scheduleTrackingUpdates(){
        // The initial delay of 0 sends the first update at once; later runs start 20 seconds apart
        // at a fixed rate.
        scheduledExecutorService = Executors.newScheduledThreadPool(5);
        // This schedule a runnable task every 20 seconds
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            public void run() {
                sendTrackingUpdate();
            }
        }, 0, 20, TimeUnit.SECONDS);
    }

    /*Our marker*/
    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before anything else so onLocationUpdate can add markers to the same map.
        googleMap = map;

        /*Only add marker if we have location details*/
        if (latitude != null && longitude != null) {
            /*Create latitude longitude object*/
            LatLng location = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            /*Get marker options object*/
            MarkerOptions markerOptions = new MarkerOptions();
            // Double.valueOf throws NumberFormatException if either extra is not a number.
            markerOptions.position(location);
            markerOptions.title(stopName);
            markerOptions.icon(createMarkerIcon(this, R.drawable.ic_goal));
            /*Finally we add our marker to the map using addMarker we passed our marker options object
            and set that*/
            map.addMarker(markerOptions);
            /*Move to our marker*/
            map.moveCamera(CameraUpdateFactory.newLatLng(location));
        }
        // Tracking starts here rather than in onCreate, so no update goes out before the map
        // exists; it starts even when no goal marker was drawn.
        scheduleTrackingUpdates();
    }

    /*Our marker */
    @Override
    public void onLocationUpdate(final LocationResponse locationResponse) {

        // Latitude and longitude come back as strings and are parsed below in the same way as the
        // intent extras.
        String childLat =
                locationResponse.getLocation().getLatitude();

        String childLng =
                locationResponse.getLocation().getLongitude();

        LatLng location = new LatLng(Double.valueOf(childLat), Double.valueOf(childLng));

        /*Get reference to our google map object and set that*/
        GoogleMap map = googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.icon(createMarkerIcon(this, R.drawable.ic_school_bus));
        // Earlier markers are not removed, so every update adds one more bus marker to the map.
        map.addMarker(markerOptions);
        /*Move and zoom to our marker*/
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);


        Resources resources = this.getResources();
        // Loaded before the map is requested, so it is set before the first tracking call.
        currentLocationTag = resources.getString(R.string.tag_current_location);


        // getExtras returns null when the intent carries no extras; all four keys are read from
        // it.
        Bundle bundle = getIntent().getExtras();
        latitude = bundle.getString("lat");
        longitude = bundle.getString("lng");
        stopName = bundle.getString("stop");
        jid = bundle.getString("jid");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Triggers onMapReady on this activity once the map fragment has its map.
        mapFragment.getMapAsync(this);

    }

    @Override
    protected void onDestroy() {
        // The updates end with the screen.
        if (scheduledExecutorService != null) scheduledExecutorService.shutdown();
        // Shutting down stops further scheduled runs before the activity goes away.
        super.onDestroy();
    }
}
