// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (no android.support build
// of Maps exists): the callback through which the map fragment hands over its map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
