/*
 * Decodes a picture from a content URI in two passes. A bounds-only decode learns its size, and a
 * real decode then uses a power-of-two sample size.
 */
package com.green.banana.app.lockscreenpassword.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class Utils {

	/**
	 * Decodes the picture at the URI, halved as often as it stays at least width x height. A size
	 * of 0 decodes it whole. Returns null when the picture cannot be read.
	 */
	public static Bitmap getDownsampledBitmap(Context context, Uri uri, int width, int height) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(context, uri, options);
			int sampleSize = 1;
			if (width > 0 && height > 0) {
				// Doubles while one more halving would still keep both sides at or above the asked
				// size. For 1000 x 800 asked at 400 x 300: 500 >= 400 and 400 >= 300 gives 2, then
				// 250 < 400 stops, so 500 x 400 comes back.
				while (options.outWidth / (sampleSize * 2) >= width
						&& options.outHeight / (sampleSize * 2) >= height) {
					sampleSize *= 2;
				}
			}
			// New options drop inJustDecodeBounds, so this pass returns pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			return decode(context, uri, options);
		} catch (IOException | SecurityException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options)
			throws IOException {
		InputStream in = context.getContentResolver().openInputStream(uri);
		// openInputStream can return null; it is turned into an IOException so it takes the same
		// null return as a failed open.
		if (in == null) {
			throw new IOException("No picture at " + uri);
		}
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
