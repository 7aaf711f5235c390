package app.core.base.view;

/** Told when a file has been downloaded. */
public interface DownloadCallback {
    void onDownloadComplete(boolean downloaded, String fileName, String filePath);
}
