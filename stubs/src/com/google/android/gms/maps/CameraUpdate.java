// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (no android.support build of
// Maps exists): where a camera move goes, and its zoom when the move sets one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** Stand-in only: the point the camera centres on. */
    public LatLng getTarget() {
        return target;
    }

    /** Stand-in only: the zoom level set, or null when the move keeps the current zoom. */
    public Float getZoom() {
        return zoom;
    }
}
