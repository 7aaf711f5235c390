/*
 * Robolectric tests for TransportActivity, run against a fresh ErpServer session logged in as
 * student1. setUp builds the activity and waits until its RecyclerView holds two rows, and both
 * tests read those rows. The first test checks the pick-up and drop rows. It also checks that View
 * Map on a journey that has not started shows a snackbar and starts nothing, and that rebinding a
 * row clears the journey fields. The second test follows View Map into MapActivity, checks the
 * stop marker, the bus marker and the camera moves, and then rebuilds the map with the stop's
 * longitude removed.
 */
package com.dalberex.esh.viewimpl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalberex.mlm.R;
import com.dalberex.mlm.TestSession;
import com.dalberex.viewimpl.adapter.TransportAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Transport: the route's stops with their journeys, and the running journey's bus on the map. */
@RunWith(RobolectricTestRunner.class)
public class TransportActivityTest {

    private TransportActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSession.freshServer();
        TestSession.login("student1");
        activity = Robolectric.buildActivity(TransportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransportActivity.class)).setup().get();
        // The list is read straight from the activity's recyclerTransport field, so the tests see
        // the same RecyclerView the adapter binds into.
        list = activity.recyclerTransport;
        // Rows appear only after the route data arrives, so setUp holds until exactly two children
        // exist; getChildAt(0) and getChildAt(1) in the tests rely on that count.
        TestSession.waitUntil(() -> list.getChildCount() == 2);
    }

    @Test
    public void routeRowsShowTheRunningJourneyAndNotStartedOne() {
        View pick = list.getChildAt(0);
        View drop = list.getChildAt(1);
        assertEquals("Pick Up", text(pick, R.id.txtPickDrop));
        assertEquals("Jayanagar 9th Block", text(pick, R.id.txtStopName));
        assertEquals("On going", text(pick, R.id.txtTransportStatus));
        assertEquals("Manjunath K", text(pick, R.id.txtDriverName));
        assertEquals("KA 05 AB 1234", text(pick, R.id.txtVehicleNumber));
        assertEquals("Drop", text(drop, R.id.txtPickDrop));
        // An empty status marks the stop whose journey has not started, and the click below relies
        // on this.
        assertEquals("", text(drop, R.id.txtTransportStatus));

        // With no running journey for the drop stop, View Map shows a snackbar instead of starting
        // MapActivity, so getNextStartedActivity must stay null.
        drop.findViewById(R.id.btnViewMap).performClick();
        TestSession.waitUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Journey not started yet.", text(activity.getWindow().getDecorView(), R.id.snackbar_text));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The running journey's row, recycled for the stop whose journey has not started.
        ((TransportAdapter) list.getAdapter()).bindViewHolder((TransportAdapter.TransportHolder) list.getChildViewHolder(pick), 1);
        // Binding position 1 into the holder that last showed position 0 must blank the status,
        // driver and vehicle, so no text from the running journey survives the rebind.
        assertEquals("", text(pick, R.id.txtTransportStatus));
        assertEquals("", text(pick, R.id.txtDriverName));
        assertEquals("", text(pick, R.id.txtVehicleNumber));
    }

    @Test
    public void mapShowsTheStopThenTheBusWhereTheServerReportsIt() {
        list.getChildAt(0).findViewById(R.id.btnViewMap).performClick();
        // The running journey's row starts MapActivity with its journey id in the "jid" extra; the
        // same intent is reused for the second map below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("5031", intent.getStringExtra("jid"));

        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class, intent).setup();
        // A one-element array lets the getMapAsync lambda hand the map out, because a lambda can
        // only capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        // Two markers mean both the stop and the first bus position have been placed, so the index
        // order below is stop first and bus second.
        TestSession.waitUntil(() -> map[0] != null && map[0].getMarkers().size() == 2);

        MarkerOptions stop = map[0].getMarkers().get(0);
        assertEquals("Jayanagar 9th Block", stop.getTitle());
        assertEquals(12.9250, stop.getPosition().latitude, 1e-9);
        // The first camera move goes to the stop and is checked here by its longitude; the second
        // move follows the bus.
        assertEquals(77.5938, map[0].getCameraMoves().get(0).getTarget().longitude, 1e-9);
        // The first report puts the pick-up bus at the run's first stop, and the camera follows it.
        MarkerOptions bus = map[0].getMarkers().get(1);
        assertNull(bus.getTitle());
        assertEquals(12.9180, bus.getPosition().latitude, 1e-9);
        assertEquals(77.5736, bus.getPosition().longitude, 1e-9);
        assertEquals(12.9180, map[0].getCameraMoves().get(1).getTarget().latitude, 1e-9);
        assertEquals(15f, map[0].getCameraMoves().get(1).getZoom(), 0f);
        controller.destroy();

        // A stop with one coordinate gets no stop marker; the bus is still tracked.
        intent.removeExtra("lng");
        // map[0] still holds the destroyed screen's map, which has two markers, until the new
        // getMapAsync callback replaces it, so the wait for one marker can only pass on the new
        // map.
        controller = Robolectric.buildActivity(MapActivity.class, intent).setup();
        ((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        TestSession.waitUntil(() -> map[0].getMarkers().size() == 1);
        assertNull(map[0].getMarkers().get(0).getTitle());
        controller.destroy();
    }

    /**
     * Reads the text of the view with the given id under root; a missing id throws
     * NullPointerException, and a view that is not a TextView throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
