/*
 * init takes a source bitmap, an EncodedSummary and an int; compute returns a bitmap for a task.
 */
package app.model;

import android.graphics.Bitmap;

import app.usage.EncodedSummary;

public abstract class BitmapProcessor {
    public abstract Bitmap compute(ProgressTask2 progressTask2);

    public abstract void init(Bitmap bitmap, EncodedSummary encodedSummary, int i);
}
