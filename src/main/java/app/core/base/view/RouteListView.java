/*
 * showGenericError takes no text, unlike showError, which carries a message to display.
 */
package app.core.base.view;

import app.transport.RouteListResponse;

/**
 * Shows the user's route stops, or why they could not be loaded.
 */
public interface RouteListView {
    void onRouteListLoaded(RouteListResponse response);

    void showError(String message);

    void showGenericError();
}
