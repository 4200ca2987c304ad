package app.bookmarks;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import app.model.ProgressTask2;

/**
 * The context of one evaluation of an effect graph: where it runs, the task that asked for it, the largest
 * bitmap it may make, whether it is a preview, and the cache of results it may reuse.
 */
public class ImageTransformTask {

    public Context context;
    public ProgressTask2 task;
    /** Largest pixel count of a result; zero or less means no limit. */
    public int maxBitmapSize = -1;
    public boolean preview;
    public AbstractCache cache;

    private final HashMap<String, Bitmap> writableBitmaps = new HashMap<>();

    public ImageTransformTask() {
    }

    public ImageTransformTask(Context context, ProgressTask2 task) {
        this.context = context;
        this.task = task;
    }

    /**
     * A mutable bitmap of the given size for the result named {@code sha1}: the one handed out before under that
     * name when its size still fits, else a new one.
     */
    public synchronized Bitmap getWritableBitmap(String sha1, int width, int height) {
        Bitmap bitmap = writableBitmaps.get(sha1);
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            writableBitmaps.put(sha1, bitmap);
        }
        return bitmap;
    }
}
