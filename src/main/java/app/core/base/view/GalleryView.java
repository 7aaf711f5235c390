/*
 * GalleryPresenter reports a refused reply through showError with the server's text, and a missing
 * body or a failed call through showGenericError.
 */
package app.core.base.view;

import app.gallery.model.GalleryFoldersResponse;
import app.gallery.model.GalleryResult;

public interface GalleryView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showGenericError(String message);

    void showFolders(GalleryFoldersResponse response);

    void openGalleryDetail(GalleryResult galleries);
}
