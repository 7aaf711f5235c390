// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (no android.support build of Maps
// exists). It draws nothing: it records the markers added and the camera moves made, in order, so a
// test can read what the screen would show.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<CameraUpdate> cameraMoves = new ArrayList<>();

    /**
     * Returns nothing, where the real addMarker returns the new Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        cameraMoves.add(update);
    }

    /** Stand-in only: the markers added so far, oldest first. */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /** Stand-in only: the camera moves made so far, oldest first. */
    public List<CameraUpdate> getCameraMoves() {
        return cameraMoves;
    }
}
