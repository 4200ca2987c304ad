/*
 * Turns an object into an ImageSize holding a Bitmap's pixel width and height, so it can serve
 * wherever an ObjectFunction is expected.
 */
package app.facedetect;

import android.graphics.Bitmap;

import app.util.ImageSize;
import app.util.ObjectFunction;
import app.effects.glow.GlowEffect;

public class BitmapSizeEvaluator implements ObjectFunction {
    public static final String TAG = GlowEffect.Companion.tagOf(BitmapSizeEvaluator.class);

    // Maps a Bitmap to its size; anything else yields null.
    @Override
    public Object eval(Object object) {
        // instanceof is false for null, so a null argument also returns null instead of throwing.
        if (!(object instanceof Bitmap)) return null;
        Bitmap bmp = (Bitmap) object;
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        return new ImageSize(w, h);
    }
}
