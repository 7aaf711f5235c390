/*
 * Posts one position request for a journey to the given server. When the reply reports success
 * with a location, it hands the whole response to the LocationListener. Network failures are only
 * printed and other replies are dropped, so the listener is never told of either.
 */
package app.core.presenter;

import java.util.HashMap;

import app.core.base.view.LocationListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.transport.LocationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the tracking server where the bus of a journey is now.
 */
public class TrackingRequest {
    private LocationListener listener;

    public TrackingRequest(LocationListener listener) {
        this.listener = listener;
    }

    public void trackLocation(String tag, String username, String journeyId, String userId, String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("journey_id", journeyId);
        params.put("user_id", userId);

        // A new client is built per call; ApiClient's executor runs the callback below on the main
        // thread, where the listener can update views.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        service.trackLocation(params).enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                LocationResponse body = response.body();
                // Only a reported position is passed on; the listener reads it without checks.
                if (body != null && body.getSuccess() != null && body.getSuccess() == 1 && body.getLocation() != null) {
                    listener.onLocationUpdate(body);
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable throwable) {
                // The listener has no error callback; the next scheduled update asks again.
                throwable.printStackTrace();
            }
        });
    }
}
