package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.StoragePaths;
import app.gallery.model.GalleryResult;
import app.core.presenter.FileDownloader;
import app.core.base.view.DownloadCallback;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.viewimpl.fragment.ImageSliderFragment;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.ImageAdapter;
import com.dalberex.viewimpl.adapter.VideoAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * This is Images Screen class. It implements Adapters for images and videos, Progress UI, Toolbar, Model Class Access, Click Listener, Download Functionality, View Functionality
 */


public class ImagesActivity extends AppCompatActivity implements ImageAdapter.ImageClickListener,
        ImageAdapter.ImageDownloadListener, DownloadCallback, VideoAdapter.VideoDownloadListener, VideoAdapter.VideoPlayListener {

    String galleryTag;
    String videosTag;
    String baseUrl;

    @BindView(R.id.relImg)
    RelativeLayout relImg;                   // Bind View and call from xml

    @BindView(R.id.imagesGridView)
    GridView mImagesGridView;

    private ProgressDialogFragment progressDialog;         // Generates circular loader progress indicator

    /**
     * Image downloads are tagged with galleryTag, so showDownloadResult scans
     * StoragePaths.IMAGES_DIR.
     */
    @Override
    public void onImageDownload(String url, String name) {
        downloadImage(url, name);                // Download the image
    }

    @Override
    public void onImageClick(List<String> images, int position) {
        Bundle arguments = new Bundle();                   // Setup image URL list for the image slider
        // The cast needs a List that is also Serializable, such as ArrayList; any other List
        // throws ClassCastException here.
        arguments.putSerializable("images", (Serializable) images);
        // An index into images; the slider opens on that entry.
        arguments.putInt("position", position);                       // Current image which is selected by the user for display
        // The slider uses the support fragment manager, while the progress dialog uses the
        // framework one from getFragmentManager.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction(); // Open the image slider dialog fragment
        ImageSliderFragment editNameDialog = ImageSliderFragment.newInstance();
        editNameDialog.setArguments(arguments);
        editNameDialog.show(fragmentTransaction, "slideshow");
    }

    /**
     * The parameter baseUrl holds the image URL and shadows the field. this.baseUrl is the
     * resource base URL.
     */
    private void downloadImage(String baseUrl, String fileName) {
        FileDownloader downloader = new FileDownloader(this);
        downloader.download(baseUrl, galleryTag, fileName, this.baseUrl, getApplicationContext());
    }

    private void showImages(GalleryResult gallery) {
        List<String> images = gallery.getGallery().getImages();

        // An empty list leaves the grid as it was and only shows a snackbar.
        if (images.size() > 0) {
            ImageAdapter adapter = new ImageAdapter(images, this, this, this);           // Setup the list of images in the grid view
            mImagesGridView.setAdapter(adapter);               // Binds Adapter Class and its components
        } else {
            Snackbar.make(relImg,"No images found.",Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showVideos(GalleryResult gallery) {
        // Holds the video URLs from the gallery.
        List<String> images = gallery.getGallery().getVideos();            // Implements Video Adapter and Fetch data from the video list

        if (images.size() > 0) {
            VideoAdapter adapter = new VideoAdapter(images, this, this, this);    // Setup the list of videos in the grid view
            mImagesGridView.setAdapter(adapter);                // Binds Adapter Class and its components
        } else {
            Snackbar.make(relImg, "No videos found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoPlay(String url, String name) {
        // The URL goes straight to any app that can view it. Nothing is downloaded.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);                        // Open video pre viewing option
    }

    @Override
    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show(getFragmentManager(), "Please wait...");
    }

    @Override
    public void onVideoDownload(String url, String name) {
        FileDownloader downloader = new FileDownloader(this);
        // Tagged with videosTag, so showDownloadResult scans StoragePaths.VIDEOS_DIR.
        downloader.download(url, videosTag, name,this.baseUrl, getApplicationContext());                 // Download video from the given url
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * The message argument is not shown; the text is always the same.
     */
    @Override
    public void showError(String message) {
        DialogUtils.showAlertDialog(this, "Failure in downloading images.", "Ok");
        hideProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.images);

        Resources resources = getResources();
        galleryTag = resources.getString(R.string.tag_gallery_images);
        videosTag = resources.getString(R.string.tag_videos);
        baseUrl = resources.getString(R.string.base_urll);

        // Must run before showImages or showVideos, which use mImagesGridView and relImg.
        ButterKnife.bind(ImagesActivity.this);
        progressDialog = new ProgressDialogFragment();


        // The launching intent must carry a "images" GalleryResult and an "img" string. A missing
        // "img" throws on equalsIgnoreCase.
        GalleryResult result = getIntent().getExtras().getParcelable("images");    // Gallery data passed in the intent
        String from = getIntent().getStringExtra("img");                    // Whether to show images or videos

        // Values other than "images" or "videos" in any case leave the grid empty.
        if (from.equalsIgnoreCase("images")) {
            showImages(result);
        } else if (from.equalsIgnoreCase("videos")) {
            showVideos(result);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onDownloadComplete(boolean success, String name, String tag) {
        // A download that was not saved is reported as a failure, with no scan.
        if (!success) {
            showError(name);
            return;
        }
        Snackbar snackbar = null;

        // The tag decides the folder, compared ignoring case. An unknown tag triggers no scan and
        // no snackbar.
        if (tag.equalsIgnoreCase(galleryTag)) {

            // The scan makes the saved file visible to gallery apps. The path must match where the
            // downloader wrote it. The callback only logs.
            MediaScannerConnection.scanFile(ImagesActivity.this, new String[]{new File(StoragePaths.IMAGES_DIR, name).toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            snackbar = Snackbar.make(relImg, "Image saved in gallery.", Snackbar.LENGTH_SHORT);    // After a successful download display a snackbar
        } else if (tag.equalsIgnoreCase(videosTag)) {
            MediaScannerConnection.scanFile(ImagesActivity.this, new String[]{new File(StoragePaths.VIDEOS_DIR, name).toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            snackbar = Snackbar.make(relImg, "Video saved in gallery.", Snackbar.LENGTH_SHORT);     // After a Successful download display a snackbar
        }
        if (snackbar != null)
            snackbar.show();         // Show snackbar for the saved file
    }


}
