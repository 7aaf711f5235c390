// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (no android.support
// build of Maps exists): the image a marker shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only: the image. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
