/*
 * Fixed values for the background gallery: asset URIs of the selectable images, a developer-mode
 * switch and intent extra keys.
 */
package com.green.banana.app.lockscreenpassword.gallery;

public final class Constants {

	/**
	 * Private so the class holds only static constants.
	 */
	private Constants() {
	}

	/**
	 * Files in the same imagebackground asset folder that UnlockPatternActivity opens.
	 */
	public static final String[] IMAGES = 
		{
			"assets://imagebackground/bg3.png",
			"assets://imagebackground/bg6.jpg",
			"assets://imagebackground/bg7.jpg",
			"assets://imagebackground/bg8.jpg",

		};

	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

	public static class Extra {
		public static final String IMAGE_POSITION = "com.amapps.mobile.lockscreen.gallery.IMAGE_POSITION";
		public static final String SLIDER_INDEX = "com.amapps.mobile.lockscreen.gallery.SLIDER_INDEX";
		public static final String FRAGMENT_INDEX = "com.amapps.mobile.lockscreen.gallery.FRAGMENT_INDEX";
	}
}
