/*
 * Robolectric tests of the gallery flow as student1, covering the folders in GalleryActivity, the
 * Images or Videos card in GalleryDetailActivity, the grid in ImagesActivity and the slider
 * fragment. openFolder walks the screens the way a user taps through them. media() instead starts
 * ImagesActivity directly on a GalleryResult parsed from JSON, so a test can choose the URLs,
 * including ones ErpServer does not serve. Downloads are checked byte for byte against the served
 * files and against the paths recorded by ShadowMediaScannerConnection.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.BoardScreens.saved;
import static com.dalberex.mlm.BoardScreens.served;
import static com.dalberex.mlm.BoardScreens.text;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.dalberex.esh.viewimpl.activity.GalleryActivity;
import com.dalberex.esh.viewimpl.activity.GalleryDetailActivity;
import com.dalberex.esh.viewimpl.activity.ImagesActivity;
import com.dalberex.esh.viewimpl.fragment.ImageSliderFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import app.common.StoragePaths;
import app.gallery.model.GalleryResult;
import stub.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
        BoardScreens.sameExternalStorage();
        TestSession.login("student1");
    }

    /** Gallery -> the folder's thumbnail -> the folder's Images or Videos card. */
    private static ImagesActivity openFolder(String folder, int card) {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        waitUntil(() -> text(gallery.getWindow().getDecorView(), folder) != null);
        ((View) text(gallery.getWindow().getDecorView(), folder).getParent()).findViewById(R.id.imgItem).performClick();
        // The test peeks without consuming until an intent is there, then takes it with
        // getNextStartedActivity to build the detail screen.
        waitUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        GalleryDetailActivity detail = Robolectric.buildActivity(GalleryDetailActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        // The card is R.id.cardGallery for images, and its click starts ImagesActivity with the
        // folder's media.
        detail.findViewById(card).performClick();
        return Robolectric.buildActivity(ImagesActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** ImagesActivity started directly on the given media lists (JSON of the "gallery" object). */
    private static ImagesActivity media(String kind, String gallery) {
        // The gallery argument is spliced in as the value of the "gallery" key, so it must be a
        // JSON object; "{}" gives a result with no media lists.
        GalleryResult result = new Gson().fromJson("{\"gallery\":" + gallery + "}", GalleryResult.class);
        // The "img" extra selects images or videos, while the same GalleryResult carries both
        // lists.
        Intent intent = new Intent().putExtra("images", result).putExtra("img", kind);
        return Robolectric.buildActivity(ImagesActivity.class, intent).setup().get();
    }

    private static ImageSliderFragment openSlider(ImagesActivity images, int position) {
        GridView grid = images.findViewById(R.id.imagesGridView);
        // GridView creates child views only after layout, so the wait ensures the cell at position
        // exists before its image is clicked.
        waitUntil(() -> grid.getChildCount() > position);
        grid.getChildAt(position).findViewById(R.id.img).performClick();
        // The slider is shown as a fragment tagged "slideshow" and is found by that tag once the
        // transaction has run.
        waitUntil(() -> images.getSupportFragmentManager().findFragmentByTag("slideshow") != null);
        return (ImageSliderFragment) images.getSupportFragmentManager().findFragmentByTag("slideshow");
    }

    @Test
    public void folderImagesSliderAndDownload() throws Exception {
        ImagesActivity images = openFolder("Sports Day", R.id.cardGallery);
        GridView grid = images.findViewById(R.id.imagesGridView);
        // The adapter counts three images for Sports Day even before every cell has drawn its
        // name, which is awaited next.
        assertEquals(3, grid.getAdapter().getCount());
        waitUntil(() -> text(images.getWindow().getDecorView(), "sports-3.png") != null);

        View slider = openSlider(images, 0).getView();
        // The counter is 1-based: pager page 0 reads "1 of 3", and setCurrentItem(1) moves it to
        // "2 of 3" together with that image's file name.
        assertNotNull(text(slider, "1 of 3"));
        ((ViewPager) slider.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertNotNull(text(slider, "2 of 3"));
        assertNotNull(text(slider, "sports-2.png"));

        slider.findViewById(R.id.btnDownloadFullImg).performClick();
        // The message is searched from the root view, not only the fragment's own view.
        waitUntil(() -> text(slider.getRootView(), "Image saved in gallery.") != null);
        assertArrayEquals(served("gallery/sports-2.png"), saved(StoragePaths.IMAGES_DIR, "sports-2.png"));
        // The saved image must also be handed to the media scanner under its full path in
        // IMAGES_DIR.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(StoragePaths.IMAGES_DIR, "sports-2.png").toString()));
    }

    @Test
    public void videosDownloadToTheirFolderAndPlayFromTheirUrl() throws Exception {
        // fileUrl gives the full URL the video is served at, so the play intent can be compared
        // with it exactly.
        String url = ErpServer.fileUrl("gallery/sports-relay.mp4");
        ImagesActivity videos = media("videos", "{\"videos\":[\"" + url + "\"]}");
        View root = videos.getWindow().getDecorView();
        waitUntil(() -> text(root, "sports-relay.mp4") != null);
        // The file name's TextView sits in the row that also holds the download and play buttons.
        View row = (View) text(root, "sports-relay.mp4").getParent();

        row.findViewById(R.id.imgDownloadVid).performClick();
        waitUntil(() -> text(root, "Video saved in gallery.") != null);
        assertArrayEquals(served("gallery/sports-relay.mp4"), saved(StoragePaths.VIDEOS_DIR, "sports-relay.mp4"));

        row.findViewById(R.id.btnPlay).performClick();
        // Play hands the remote URL to an ACTION_VIEW intent instead of the downloaded copy.
        Intent play = shadowOf((Activity) videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(url, play.getDataString());
    }

    @Test
    public void anEmptyFolderSaysSo() {
        ImagesActivity images = openFolder("Science Fair", R.id.cardGallery);
        waitUntil(() -> text(images.getWindow().getDecorView(), "No images found.") != null);
        // An empty gallery object has no videos list, and the screen must show the empty message
        // for it.
        ImagesActivity videos = media("videos", "{}");
        waitUntil(() -> text(videos.getWindow().getDecorView(), "No videos found.") != null);
    }

    @Test
    public void aFailedImageDownloadIsNotReportedAsSaved() {
        ImagesActivity images = media("images", "{\"images\":[\"" + ErpServer.fileUrl("gallery/gone.png") + "\"]}");
        // gone.png is not served, so the slider's download must fail.
        View slider = openSlider(images, 0).getView();
        slider.findViewById(R.id.btnDownloadFullImg).performClick();
        waitUntil(() -> BoardScreens.dialogShows("Failure in downloading image."));
        assertTrue(text(slider.getRootView(), "Image saved in gallery.") == null);
        // A failed download must leave no file behind under the image's name.
        assertFalse(new File(StoragePaths.IMAGES_DIR, "gone.png").exists());

        ImagesActivity videos = media("videos", "{\"videos\":[\"" + ErpServer.fileUrl("gallery/gone.mp4") + "\"]}");
        View root = videos.getWindow().getDecorView();
        waitUntil(() -> text(root, "gone.mp4") != null);
        ((View) text(root, "gone.mp4").getParent()).findViewById(R.id.imgDownloadVid).performClick();
        // The video failure dialog is matched by its own exact text, which differs from the image
        // one.
        waitUntil(() -> BoardScreens.dialogShows("Failure in downloading images."));
        assertTrue(text(root, "Video saved in gallery.") == null);
        // Neither failed download reaches the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
