/*
 * FileDownloader calls showProgress, then hideProgress, then exactly one of onDownloadComplete or
 * showError for each download.
 */
package app.core.base.view;

/**
 * What FileDownloader reports to the screen that asked for a file: progress, a failed request,
 * and the end of a download (success tells whether the file was saved; tag is the request's tag).
 */
public interface DownloadCallback {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void onDownloadComplete(boolean success, String fileName, String tag);
}
