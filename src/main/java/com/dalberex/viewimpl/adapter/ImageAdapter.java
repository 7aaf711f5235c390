/*
 * Lists image URLs in a list-type view, inflating a fresh row for each position. Each row loads
 * its image with Glide, falling back to an icon on failure, and shows a name cut from the last
 * path segment. Tapping the image hands the whole list and the position to the click listener.
 * Tapping the download icon hands that one URL and its name to the download listener.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.mlm.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private List<String> imagePaths;
    private Activity activity;
    private ImageClickListener clickListener;
    private ImageDownloadListener downloadListener;

    /**
     * All four arguments are stored as given and used at draw or tap time; both listeners are
     * called without a null check, so each must be set.
     */
    public ImageAdapter(List<String> imagePaths, Activity activity, ImageClickListener clickListener, ImageDownloadListener downloadListener) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.clickListener = clickListener;
        this.downloadListener = downloadListener;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here and 0 from getItemId, so callers get paths through the
        // listeners rather than from the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.content_images, parent, false);
        ButterKnife.bind(this, view);
        final ImageView image = (ImageView) view.findViewById(R.id.img);
        ImageView imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
        TextView txtImgName = (TextView) view.findViewById(R.id.txtImgName);
        // Captured as final so the Glide listener and both click handlers refer to this row's
        // path.
        final String imagePath = imagePaths.get(position);
        Glide.with(activity)
                .load(imagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load shows the generic image icon; returning false still lets
                        // Glide finish its own failure handling.
                        image.setImageResource(R.drawable.ic_image_black_24dp);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(image);
        // The name is everything after the last slash: "photos/3/beach.jpg" gives "beach.jpg".
        // With no slash, lastIndexOf gives -1, so the whole path is kept; a path ending in "/"
        // gives an empty name.
        final String name = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        txtImgName.setText(name);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full list and position go to the receiver, so it can show this image and
                // move to its neighbours.
                clickListener.onImageClick(imagePaths, position);
            }
        });

        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same URL and derived name shown in the row are sent, so a saved file would
                // take the name the user saw.
                downloadListener.onImageDownload(imagePath, name);
            }
        });
        return view;
    }

    public interface ImageClickListener {
        void onImageClick(List<String> imagePaths, int position);
    }

    public interface ImageDownloadListener {
        void onImageDownload(String url, String name);
    }
}
