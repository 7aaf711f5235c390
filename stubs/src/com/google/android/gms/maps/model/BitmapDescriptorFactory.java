// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (no
// android.support build of Maps exists): wraps a bitmap as a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Unlike the real factory, this never fails before Maps is initialized.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
