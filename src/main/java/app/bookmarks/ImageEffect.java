package app.bookmarks;

import android.graphics.Bitmap;

import java.util.HashMap;

import app.model.ProgressTask2;

/**
 * An effect that turns a bitmap into a bitmap. Declared in Java so that its subclasses may declare the
 * parameters of {@link #eval(ProgressTask2, Bitmap, float, float, HashMap, String, ImageTransformTask)} with either
 * nullability.
 */
public abstract class ImageEffect extends EffectParams {

    /** Renders the filter on the source bitmap, whose nominal size is scaled by xram and yram. */
    public abstract Bitmap eval(ProgressTask2 task, Bitmap source, float xram, float yram,
            HashMap<String, DigestValue> inputs, String sha1, ImageTransformTask context) throws FilterException;
}
