/*
 * Deletes the file at a given path when an extra check passes, then sends a broadcast intent whose
 * data is that file's URI.
 */
package com.ys.module.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.File;

public class FileUtils {

    public static void deleteFile(Context context, String path) {
        File file = new File(path);
        // Directories and missing paths fail isFile, so nothing is deleted or broadcast for them.
        if (file.isFile() && PathInterpolatorCompat._ۛۚۦ(file)) {
            file.delete();
            // This runs even if delete returns false, because that result is ignored.
            scanFileAsync(context, path);
        }
    }

    public static void scanFileAsync(Context context, String file) {
        // The intent action is kept encoded and decoded at runtime
        Intent scanIntent = new Intent(androidx.asynclayoutinflater.R.color._ۖۖۤ(KEYS, 1, 45, 2478));
        // Uri.fromFile gives a file-scheme URI for the path, used as the intent's data.
        Uri uri = Uri.fromFile(new File(file));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Only the action-decoding call in scanFileAsync reads this array.
     */
    private static final short[] KEYS = {3467, 2511, 2496, 2506, 2524, 2497, 2503, 2506, 2432, 2503, 2496, 2522, 2507, 2496, 2522, 2432, 2511, 2509, 2522, 2503, 2497, 2496, 2432, 2531, 2539, 2538, 2535, 2543, 2545, 2557, 2541, 2543, 2528, 2528, 2539, 2556, 2545, 2557, 2541, 2543, 2528, 2545, 2536, 2535, 2530, 2539};

}
