package app.bookmarks;

import android.graphics.Bitmap;

/**
 * A bitmap together with its nominal size, which may differ from its real pixel size; the ratio
 * between the two is the scale a filter applies to size-dependent arguments.
 */
public class SizedBitmap {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public SizedBitmap(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
