/*
 * Host-side placeholder for Android 16's class of this name: Robolectric 4.18.1's wallpaper shadow
 * names it, and android-all 15 lacks it, so WallpaperManager cannot load without it.
 */
package android.app.wallpaper;

/**
 * Has no members; only the class name has to resolve.
 */
public final class WallpaperDescription {
}
