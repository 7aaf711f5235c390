/*
 * Works out the target file before the request starts. On reply it writes the whole body to that
 * file and reports the outcome once through DownloadCallback. A reply that is not 2xx, or one that
 * cannot be written, is reported as onDownloadComplete with success false. A transport failure
 * goes to showError instead. Progress is hidden on every path before the result is reported.
 */
package app.core.presenter;

import android.content.Context;

import com.dalberex.mlm.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.StoragePaths;
import app.core.base.view.DownloadCallback;
import app.network.ApiClient;
import app.network.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a file by its URL and saves it as fileName in the folder its request's tag names:
 * circulars in CIRCULAR_DIR, homework in HOMEWORK_DIR, videos in VIDEOS_DIR, gallery images in
 * IMAGES_DIR. The screens look for the file there afterwards.
 */
public class FileDownloader {
    private DownloadCallback callback;

    public FileDownloader(DownloadCallback callback) {
        this.callback = callback;
    }

    public void download(String url, final String tag, final String fileName, String baseUrl, Context context) {
        // The folder is chosen from the tag before the call, so the same fileName under different
        // tags lands in different folders.
        final File file = new File(folderFor(tag, context), fileName);
        callback.showProgress();
        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The && short-circuits, so nothing is written when the status is not successful.
                boolean saved = response.isSuccessful() && save(response.body(), file);
                callback.hideProgress();
                callback.onDownloadComplete(saved, fileName, tag);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.hideProgress();
                callback.showError(throwable.getMessage());
            }
        });
    }

    private static String folderFor(String tag, Context context) {
        // tag must not be null. It is compared exactly with the string resources, and any other
        // tag, gallery or not, falls through to IMAGES_DIR.
        if (tag.equals(context.getString(R.string.tag_circular_detail))) return StoragePaths.CIRCULAR_DIR;
        if (tag.equals(context.getString(R.string.tag_homework))) return StoragePaths.HOMEWORK_DIR;
        if (tag.equals(context.getString(R.string.tag_videos))) return StoragePaths.VIDEOS_DIR;
        return StoragePaths.IMAGES_DIR;
    }

    private static boolean save(ResponseBody body, File file) {
        // The result is ignored; if the folder still cannot be made, opening the FileOutputStream
        // throws an IOException, which is handled below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // bytes() reads the whole body into memory before writing, so a large video is held in
            // full at once.
            out.write(body.bytes());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed so that screens looking in the folder do not find
            // a truncated copy.
            file.delete();
            return false;
        }
    }
}
