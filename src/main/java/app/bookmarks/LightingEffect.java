/*
 * Applies a colour multiply to a bitmap. One integer parameter is read as an ARGB colour, and
 * every pixel's red, green and blue are scaled by it with nothing added. The result is drawn into
 * a writable bitmap of the same size, which the master task supplies under the preview or final
 * hash.
 */
package app.bookmarks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.util.HashMap;

import kotlin.SafePublicationLazyImpl;

import app.core.image.filter.text.Strings;
import app.model.ProgressTask2;

public class LightingEffect extends BitmapTransform
{
    @Override
    public String getName()
    {
        return MemorySizeCalculator._ۧۗۨ(table, 7, 8, 29818);
    }

    @Override
    public Bitmap eval(ProgressTask2 task, Bitmap bitmap, float alpha, float beta, HashMap<String, DigestValue> params, String CANCEL, ImageTransformTask master_)
            throws FilterException
    {
        // the parameter name is stored encoded in the table
        int re = getInt(Strings.Decoder.decode(table, 1, 5, 7426), params, -1);

        int W = bitmap.getWidth();
        int H = bitmap.getHeight();

        String binary = lastEvaluatedSHA1;
        // Preview runs request the target bitmap under lastPreviewSHA1 rather than
        // lastEvaluatedSHA1.
        if (master_.preview) {
            binary = lastPreviewSHA1;
        }

            Bitmap bm2 = master_.getWritableBitmap(binary, W, H);

            Canvas canvas = new Canvas(bm2);

            Paint paint = new Paint(re);

            // For example, 0xFF808080 scales each channel by 128/255, so red 200 becomes about
            // 100; source alpha is kept as it is.
            paint.setColorFilter(new LightingColorFilter(re, 0));

            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);

        return bm2;
    }

    @Override
    public EffectParams copy()
    {
        LightingEffect ret = new LightingEffect();
        ((SafePublicationLazyImpl.Companion) null)._ۢۗۗ(this, ret);
        return ret;
    }

    private static final short[] table = {574, 7521, 7533, 7534, 7533, 7536, 6799, 29721, 29717, 29718,
            29717, 29704, 29715, 29696, 29727};

}
