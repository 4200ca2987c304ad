package app.bookmarks;

import android.graphics.Bitmap;

import java.util.HashMap;

import app.model.ProgressTask2;

/**
 * Base of the generator effects, which draw a new bitmap of a given size instead of changing an
 * input bitmap. Declared in Java so that subclasses may override the drawing method with their
 * own nullability.
 */
public abstract class BitmapScaler extends EffectParams {
    /** Side of the square drawn when the context sets no size limit. */
    public static final int DEFAULT_SIDE = 1024;

    /**
     * Draws the bitmap at width by height pixels; sx and sy are the ratios of nominal to real size.
     */
    public abstract Bitmap eval(ProgressTask2 task, int width, int height, float sx, float sy,
                                HashMap<String, DigestValue> args, String sha1, ImageTransformTask ctx)
            throws FilterException;

    /**
     * Draws a square whose pixel count stays within the context's size limit, e.g. a limit of
     * 1,000,000 pixels gives 1000 by 1000.
     */
    @Override
    public DigestValue eval(ProgressTask2 task, HashMap<String, DigestValue> inputs, String sha1,
                            ImageTransformTask ctx) throws FilterException {
        String signature = getSignatureFromValues(inputs);
        int side = ctx.maxBitmapSize > 0 ? Math.max(1, (int) Math.sqrt(ctx.maxBitmapSize)) : DEFAULT_SIDE;
        Bitmap bitmap = eval(task, side, side, 1.0f, 1.0f, inputs, Sha1Util.getSHA1(signature), ctx);
        return DigestValue.createWithSHA1(bitmap, Sha1Util.getSHA1(signature));
    }

    /** Copies the parameters of {@code source} into {@code target}, as a copy() does. */
    protected static void copyState(EffectParams source, EffectParams target) {
        source.copyParamsTo(target);
    }
}
