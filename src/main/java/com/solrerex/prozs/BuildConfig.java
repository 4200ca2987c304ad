package com.solrerex.prozs;

import guard.runtime.support.base.text.StringCodec;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;

    private static final short[] encoded = {
            8140, 26945, 26966, 26975, 26966, 26962, 26944, 26966, 26960, 26972,
            26974, 26909, 26970, 26975, 26970, 26955, 26962, 26909, 26947, 26962,
            26947, 26975, 26970, 26961
    };

    static {
        // Both strings are packed in the table above: (offset, length, key)
        BUILD_TYPE = StringCodec.Shorts.decode(encoded, 1, 7, 26931);
        LIBRARY_PACKAGE_NAME = androidx.legacy.coreui.R.drawable._ۜ۬ۤ(encoded, 8, 16, 26931);
    }
}
