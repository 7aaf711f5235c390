/*
 * A single callback that takes the latest LocationResponse.
 */
package app.core.base.view;

import app.transport.LocationResponse;

/**
 * Receives the bus's reported location while a journey is tracked.
 */
public interface LocationListener {
    void onLocationUpdate(LocationResponse locationResponse);
}
