/*
 * Builds a two-column grid from the Constants.IMAGES asset paths, decoding each picture straight
 * from the app's assets. A tap stores the file name of the picked path under "imagebackground" in
 * the MY_PREFS file, overwrites "deviceimagebackground" in the default preferences with an empty
 * string, shows a toast and closes.
 */
package com.green.banana.app.lockscreenpassword.gallery;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.green.banana.app.lockscreenpassword.MainPreferenceActivity;
import com.green.banana.app.lockscreenpassword.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the built-in backgrounds in a grid. A tap makes that picture the lock screens' background
 * in place of a picture from the device.
 */
public class GalleryBackground extends Activity {

	/**
	 * getView cuts this many characters off the start of an entry to get the path that
	 * getAssets().open expects.
	 */
	private static final String ASSETS_PREFIX = "assets://";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(2);
		grid.setAdapter(new ImageAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = Constants.IMAGES[position];
				// Only the part after the last slash is stored, so an entry ending in
				// "imagebackground/bg6.jpg" is stored as "bg6.jpg".
				getSharedPreferences(MainPreferenceActivity.MY_PREFS, MODE_PRIVATE).edit()
						.putString("imagebackground", path.substring(path.lastIndexOf('/') + 1))
						.commit();
				// The device picture's key is overwritten with "" rather than removed, so
				// afterwards it exists and is empty.
				PreferenceManager.getDefaultSharedPreferences(GalleryBackground.this).edit()
						.putString("deviceimagebackground", "").commit();
				Toast.makeText(GalleryBackground.this, getString(R.string.set_wallpaper),
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
		setContentView(grid);
	}

	/**
	 * Adapter over Constants.IMAGES, with the position as each item's id.
	 */
	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return Constants.IMAGES.length;
		}

		@Override
		public Object getItem(int position) {
			return Constants.IMAGES[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views come back as ImageViews. Only a new view gets its scale type and a
			// row height of a third of the display height, so about three rows fit on a screen.
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = new ImageView(GalleryBackground.this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 3));
			}
			try {
				// The picture is decoded again on every getView call. If opening fails, a recycled
				// view keeps the picture it last showed.
				InputStream in = getAssets().open(Constants.IMAGES[position].substring(ASSETS_PREFIX.length()));
				imageView.setImageBitmap(BitmapFactory.decodeStream(in));
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return imageView;
		}
	}
}
