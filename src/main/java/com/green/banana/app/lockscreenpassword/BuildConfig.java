package com.green.banana.app.lockscreenpassword;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
