/*
 * Screen that shows two cards for a gallery that GalleryActivity passed in. Both cards open
 * ImagesActivity with the same gallery under "images", and the "img" extra set to "images" or
 * "videos" tells it which kind of media the user chose.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.gallery.model.GalleryResult;

import com.dalberex.mlm.R;

public class GalleryDetailActivity extends AppCompatActivity {

    @BindView(R.id.cardVideos)
    CardView cardVideos;
    @BindView(R.id.cardGallery)
    CardView cardGallery;

    /**
     * Read from the "images" extra in onCreate; it stays null if the intent carries no extras and
     * is then forwarded as null.
     */
    private GalleryResult selectedGallery;

    @OnClick({R.id.cardVideos, R.id.cardGallery})
    public void onCardClick(View view) {
        // Stays null for any id other than the two cards, and the check below then starts nothing.
        Intent imagesIntent = null;
        switch (view.getId()) {
            case R.id.cardGallery:
                imagesIntent = new Intent(GalleryDetailActivity.this, ImagesActivity.class);
                imagesIntent.putExtra("images", selectedGallery);
                imagesIntent.putExtra("img", "images");
                break;
            case R.id.cardVideos:
                imagesIntent = new Intent(GalleryDetailActivity.this, ImagesActivity.class);
                imagesIntent.putExtra("images", selectedGallery);
                imagesIntent.putExtra("img", "videos");
                break;
        }

        if (imagesIntent != null) {
            startActivity(imagesIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Needs GalleryResult to be Parcelable, matching how GalleryActivity put it into the
            // intent.
            selectedGallery = extras.getParcelable("images");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow behaves like Back and returns to the folder grid.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
