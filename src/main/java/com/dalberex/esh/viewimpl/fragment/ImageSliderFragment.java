/*
 * Presents a list of image URLs as full-screen swipeable pages starting at a chosen index, keeps
 * an "n of m" counter and a file-name title in step with the page on screen, and hands that page's
 * image to FileDownloader when the button is pressed. The arguments must carry the "images" list
 * and the "position" before the view is created. currentPosition is the shared state: set from the
 * arguments, updated by the page listener, and read by the download button at click time.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.mlm.R;

import app.common.StoragePaths;
import app.core.base.view.DownloadCallback;
import app.core.presenter.FileDownloader;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen dialog that pages through the image URLs passed in its arguments and saves the shown
 * image through FileDownloader. Download progress and results come back through the
 * DownloadCallback methods below.
 */
public class ImageSliderFragment extends DialogFragment implements DownloadCallback{

	private String tag = ImageSliderFragment.class.getSimpleName();

	private ViewPager viewPager;
	private ImagePagerAdapter pagerAdapter;
	private TextView pageCounter;
	private TextView titleView;

	private Button downloadButton;
	private RelativeLayout sliderLayout;
	private ProgressDialogFragment loadingDialog;
	private ArrayList<String> imageList;
	/**
	 * Zero-based index into imageList of the page on screen; a missing "position" argument reads
	 * as 0.
	 */
	private int currentPosition = 0;
	/**
	 * Both values are read from string resources in onCreateView and passed unchanged to every
	 * download.
	 */
	String galleryTag,baseUrl;

	/**
	 * Only page selection does any work here; the scroll callbacks are left empty.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		@Override
		public void onPageSelected(int i) {
			currentPosition = i;
			showPageInfo(currentPosition);
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};
	/**
	 * The counter is one-based because i + 1 is added before the string join, so i = 2 in a list
	 * of 5 shows "3 of 5". The title is the text after the last slash, e.g. "a.jpg" from
	 * ".../gallery/a.jpg"; with no slash, lastIndexOf gives -1 and the whole URL is shown.
	 */
	private void showPageInfo(int i) {
		pageCounter.setText(i + 1 + " of " + imageList.size());
		String imageUrl = imageList.get(i);
		int lastIndex = imageUrl.lastIndexOf("/");
		titleView.setText(imageUrl.substring(lastIndex + 1));
	}

	private void downloadImage(int i) {
		//url of the image
		String url = imageList.get(i);
		//name to give to downloaded file
		String name = url.substring(url.lastIndexOf("/")+1);
		// The file name is cut from the URL the same way as the title, so the saved name matches
		// what the page shows.
		new FileDownloader(this).download(imageList.get(i),galleryTag,name,baseUrl,getContext());
	}

	public static ImageSliderFragment newInstance() {
		return new ImageSliderFragment();
	}

	/**
	 * Jumps without animation, then refreshes the labels directly, because ViewPager fires no
	 * onPageSelected when the index does not change. The labels use currentPosition, which equals
	 * i at the one call site.
	 */
	private void setCurrentPage(int i) {
		viewPager.setCurrentItem(i, false);
		showPageInfo(currentPosition);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_image_slider, container, false);
		Resources resources=getResources();
		galleryTag=resources.getString(R.string.tag_gallery_images);
		baseUrl=resources.getString(R.string.base_urll);
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		pageCounter = (TextView) view.findViewById(R.id.lbl_count);
		titleView = (TextView) view.findViewById(R.id.title);
		downloadButton = (Button) view.findViewById(R.id.btnDownloadFullImg);
		sliderLayout = (RelativeLayout) view.findViewById(R.id.relSlider);
		loadingDialog = new ProgressDialogFragment();
		// getArguments must be non-null and hold "images", otherwise the size log below throws.
		// The cast is unchecked, so a list holding other types fails only when an entry is used.
		imageList = (ArrayList<String>) getArguments().getSerializable("images");
		currentPosition = getArguments().getInt("position");

		Log.e(tag, "position: " + currentPosition);
		Log.e(tag, "images size: " + imageList.size());

		pagerAdapter = new ImagePagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(pageChangeListener);
		// The adapter and the listener are attached before this call, so the pager has pages to
		// jump to.
		setCurrentPage(currentPosition);
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads currentPosition at click time, so the download is for whatever page is
				// showing at that moment.
				downloadImage(currentPosition);
			}
		});
		return view;
	}

	@Override
	public void showProgress(){
		if(loadingDialog!=null) {
			loadingDialog.show(getActivity().getFragmentManager(), "Please wait...");
		}
	}
	@Override
	public void hideProgress(){
		if(loadingDialog!=null) {
			loadingDialog.dismiss();
		}
	}
	@Override
	public void showError( String msg) {
		// The passed message is not shown; a fixed failure alert appears and the progress dialog
		// is closed.
		DialogUtils.showAlertDialog(getActivity(), "Failure in downloading image.", "Ok");
		hideProgress();
	}

	@Override
	public void onDownloadComplete(boolean isSuccess, String fileName, String pathStr) {
		// A download that was not saved is reported as a failure, with no scan.
		if (!isSuccess) {
			showError(fileName);
			return;
		}
		// The path to scan is rebuilt from StoragePaths.IMAGES_DIR and the returned file name.
		final File file = new File(StoragePaths.IMAGES_DIR, fileName);
		/**
		 * Scan the file so it shows up in the media store
		 */
		MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
			@Override
			public void onScanCompleted(String s, Uri uri) {
				Log.i("ExternalStorage", "Scanned " + s + ":");
				Log.i("ExternalStorage", "-> uri=" + uri);
			}
		});
		// The snackbar appears right away, without waiting for the scan to finish.
		Snackbar.make(sliderLayout, "Image saved in gallery.", Snackbar.LENGTH_SHORT).show();
	}

	/**
	 * One page per URL in imageList; each page's inflated view also serves as its key object.
	 */
	public class ImagePagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			inflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.image_fullscreen_preview, container, false);
			final ImageView imageView = (ImageView) view.findViewById(R.id.image_preview);
			String imageUrl = imageList.get(position);
			// If a load fails, the page shows a stock image icon; both callbacks return false, so
			// Glide's own handling still runs after them.
			Glide.with(getActivity())
					.load(imageUrl)
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							imageView.setImageResource(R.drawable.ic_image_black_24dp);
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							return false;
						}
					}).into(imageView);
			// The view is added to the container and returned as the key that isViewFromObject and
			// destroyItem later receive.
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return imageList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((View) object);
		}
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		// Set in onCreate so the fullscreen, title-less theme is in place before the dialog window
		// is built.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}
}
