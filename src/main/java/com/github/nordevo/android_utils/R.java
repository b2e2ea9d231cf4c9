package com.github.nordevo.android_utils;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131951778;

        private string() {}
    }
}
