/*
 * Lists video URLs in a list-type view, inflating a fresh row for each position. Each row shows a
 * name taken from the last path segment of its URL. The download icon sends that URL and name to
 * the download listener, and the play button sends them to the play listener. No preview image is
 * loaded.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import java.util.List;

public class VideoAdapter extends BaseAdapter {
    private List<String> videoPaths;
    private Activity activity;
    private VideoDownloadListener downloadListener;
    private VideoPlayListener playListener;

    /**
     * Both listeners are called on tap without a null check, so each must be supplied.
     */
    public VideoAdapter(List<String> videoPaths, Activity activity, VideoDownloadListener downloadListener, VideoPlayListener playListener) {
        this.activity = activity;
        this.videoPaths = videoPaths;
        this.downloadListener = downloadListener;
        this.playListener = playListener;
    }

    @Override
    public int getCount() {
        return videoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here and 0 from getItemId; data reaches callers only through
        // the two listeners.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.content_videos, parent, false);
        ButterKnife.bind(this, view);
        ImageView imgDownload = (ImageView) view.findViewById(R.id.imgDownloadVid);
        ImageView imgPlay = (ImageView) view.findViewById(R.id.btnPlay);
        TextView txtVideoName = (TextView) view.findViewById(R.id.txtVidName);

        final String path = videoPaths.get(position);
        // The name is the text after the last slash: "media/class/intro.mp4" gives "intro.mp4". A
        // path without a slash keeps its full text, and a trailing slash gives an empty name.
        final String name = path.substring(path.lastIndexOf("/") + 1);
        txtVideoName.setText(name);

        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path and name are final locals captured per row, so each icon reports its
                // own video.
                downloadListener.onVideoDownload(path, name);
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play listener gets the same URL and name as the download listener, leaving
                // the choice of player to the receiver.
                playListener.onVideoPlay(path, name);
            }
        });
        return view;
    }

    /**
     * Implemented by the owning screen; it receives the raw URL and the display name shown in the
     * row.
     */
    public interface VideoDownloadListener {
        void onVideoDownload(String url, String name);
    }

    public interface VideoPlayListener {
        void onVideoPlay(String url, String name);
    }
}
