/*
 * Both loads follow one shape: show progress, build a new authenticated Retrofit service for
 * baseUrl, enqueue the call, then route the reply to the GalleryView by whether a body exists and
 * whether its success flag equals 1. Only a successful reply hides progress, before it hands the
 * body to showFolders or openGalleryDetail. The view is set once in the constructor and is called
 * from the Retrofit callback, so it must still be usable when the reply arrives.
 */
package app.core.base.presenter;

import android.content.Context;

import java.util.HashMap;

import app.core.base.view.GalleryView;
import app.gallery.model.GalleryFoldersResponse;
import app.gallery.model.GalleryResult;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the gallery's folders, and one folder's image and video lists.
 */
public class GalleryPresenter {
    private GalleryView view;

    public GalleryPresenter(GalleryView view) {
        this.view = view;
    }

    /**
     * Sends the seven common keys; role is sent under groupname and branchId under Branch_id.
     */
    public void loadFolders(String tag, String username, String role, String branchId, String dbName,
                            String instUrl, String cYear, String baseUrl, Context context) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", role);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cYear);

        // createRetrofitWithAuth takes the Context, unlike the header-only client that the other
        // presenters build.
        ApiService service = ApiClient.createRetrofitWithAuth(baseUrl, context).create(ApiService.class);
        service.getGalleryFolders(params).enqueue(new Callback<GalleryFoldersResponse>() {
            @Override
            public void onResponse(Call<GalleryFoldersResponse> call, Response<GalleryFoldersResponse> response) {
                GalleryFoldersResponse body = response.body();
                // Retrofit leaves body() null for a non-2xx reply, so the HTTP status message is
                // shown instead.
                if (body == null) {
                    view.showGenericError(response.message());
                } else if (body.getSuccess() != null && body.getSuccess() == 1) {
                    view.hideProgress();
                    view.showFolders(body);
                } else view.showError(body.getErrorMsg());
            }

            @Override
            public void onFailure(Call<GalleryFoldersResponse> call, Throwable throwable) {
                view.showGenericError(throwable.getMessage());
            }
        });
    }

    /**
     * Unlike loadFolders, the caller builds the parameters, so the keys sent are exactly what the
     * map holds.
     */
    public void loadGalleryImages(HashMap<String, String> params, String baseUrl, Context context) {
        view.showProgress();
        ApiService service = ApiClient.createRetrofitWithAuth(baseUrl, context).create(ApiService.class);
        service.getGalleryImages(params).enqueue(new Callback<GalleryResult>() {
            @Override
            public void onResponse(Call<GalleryResult> call, Response<GalleryResult> response) {
                GalleryResult body = response.body();
                if (body == null) {
                    view.showGenericError(response.message());
                } else if (body.getSuccess() != null && body.getSuccess() == 1) {
                    view.hideProgress();
                    view.openGalleryDetail(body);
                } else view.showError(body.getErrorMsg());
            }

            @Override
            public void onFailure(Call<GalleryResult> call, Throwable throwable) {
                view.showGenericError(throwable.getMessage());
            }
        });
    }
}
