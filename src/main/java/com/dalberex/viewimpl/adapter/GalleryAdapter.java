/*
 * Shows gallery folders in a list-type view, inflating a fresh row for each position. Each row
 * loads its folder image from a URL built from the base URL and shows the folder name beneath it.
 * Tapping the image sends that folder's id to the listener. The list, listener and base URL are
 * given once in the constructor and read again at draw time and at tap time.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.model.GalleryImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.mlm.R;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {
    private List<GalleryImage> items;
    private GalleryItemClickListener listener;
    private Context context;
    private String imageBaseUrl;

    /**
     * The context must be an Activity, because getView casts it to reach a layout inflater; any
     * other Context fails with ClassCastException on the first row.
     */
    public GalleryAdapter(Context context, List<GalleryImage> items, GalleryItemClickListener listener, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position gives null here and 0 from getItemId, so code using this adapter reaches
        // folder data through the listener, not through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.content_gallery_item, parent, false);

        final ImageView image = (ImageView) itemView.findViewById(R.id.imgItem);
        TextView txtImgName = (TextView) itemView.findViewById(R.id.txtImgItem);
        // The URL is the gallery base passed in, then the image id, then ".png". An id of "42" ends
        // in "/42.png".
        String path = imageBaseUrl + items.get(position).getImageId() + ".png";
        Glide.with(context)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load the row falls back to the generic image icon; returning
                        // false still lets Glide run its own failure handling for the target.
                        image.setImageResource(R.drawable.ic_image_black_24dp);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the drawable into the image view as
                        // normal.
                        return false;
                    }
                })
                .into(image);
        txtImgName.setText(items.get(position).getFolderName());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when the image is tapped, using the position captured by this
                // row, so the list must still hold that position when the tap comes.
                String folderId = items.get(position).getFolderId();
                listener.onItemClick(folderId);
            }
        });
        return itemView;
    }

    /**
     * Implemented by the screen that owns the gallery; it receives only the folder id of the
     * tapped row.
     */
    public interface GalleryItemClickListener {
        void onItemClick(String folderId);
    }
}
