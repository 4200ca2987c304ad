/*
 * Defines an effect parameter with three operands. Two are read by fixed names as floats, with
 * defaults 0 and 100, and the third is the one other map entry. eval works on DigestValue maps and
 * tags its result with a signature taken from the inputs. preEval repeats the same steps on
 * DigestedValue maps and wraps the result without one. create builds a configured instance under a
 * parent, and copy duplicates one.
 */
package app.expression;

import androidx.collection.SimpleArrayMap;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.lifecycle.R;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.UIntKt;

import app.model.ProgressTask2;
import app.bookmarks.DigestedValue;
import app.bookmarks.EffectParams;
import app.bookmarks.FilterException;
import app.bookmarks.DigestValue;
import app.bookmarks.ImageTransformTask;
import app.core.render.params.StringSupport;
import app.core.render.params.boxing.BoxingCalls;
import app.core.render.params.collections.IterSupport;
import app.core.render.params.color.ColorMapProgram;
import app.core.render.params.copy.CopySupport;
import app.core.render.params.strings.StringPool;
import app.core.render.params.strings.StringTable;
import app.core.render.params.support.MapSupport;
import app.core.render.params.support.ParamStore;
import app.core.render.params.text.TextSupport;

public class FunctionExpression extends EffectParams {
    // Encoded parameter names and the expression name, decoded on use with per-method keys
    private static final short[] CODES = {5918, -26936, -26940, -26915, -26936, -26932, -26933, 6953, 4673, 4685,
            4692, 4673, 4677, 4674, 575, 23781, 23784, 23794, 23785, 23779, 23778, 23779, 23768, 23777, 23787, 23784,
            23782, 23795, 735, -12844, -12840, -12863, -12844, -12848, -12841};

    /**
     * Builds a new instance and passes it with the given string and parent to R._ۜ۠ۤ. It then
     * stores floatValue and maxValue as boxed Floats under two names decoded from CODES entries
     * 1–3 and 4–6, using the same key 38565 for both.
     */
    public static FunctionExpression create(String string, EffectParams parent, float floatValue, float maxValue) {
        FunctionExpression effectParam = new FunctionExpression();
        R._ۜ۠ۤ(effectParam, string, parent);
        Float value = androidx.viewpager.R.integer._ۢۖۘ(floatValue);
        String name = FingerprintManagerCompat.AuthenticationCallback._ۤۙۦ(CODES, 1, 3, 38565);
        GifHeader._۬ۢ۬(effectParam, name, value);
        Float maxBoxed = BoxingCalls.Floats.box(maxValue);
        ParamStore.Writer.putParam(effectParam, StringTable.Decoder.decode(CODES, 4, 3, 38565), maxBoxed);
        return effectParam;
    }

    @Override
    public String getName() {
        return StringPool.Decoder.decode(CODES, 15, 13, 23687);
    }

    @Override
    public DigestValue eval(ProgressTask2 context, HashMap<String, DigestValue> values, String name,
            ImageTransformTask processor) throws FilterException {
        // Computed before any branch so that every return from eval carries the same signature.
        String signature = getSignatureFromValues(values);
        String firstKey = MapSupport.Access.decode(CODES, 8, 3, 4652);
        float first = getFloat(firstKey, values, 0.0F);
        String secondKey = SimpleArrayMap.ۥۥۗ(CODES, 11, 3, 4652);
        float second = getFloat(secondKey, values, 100.0F);
        // Any map without exactly three entries yields the first operand as it is. For example, a
        // map holding only the second operand returns the default 0.
        if (MapSupport.Access.size(values) != 3) {
            return DigestValue.createWithSig(androidx.viewpager.R.integer._ۢۖۘ(first), signature);
        }
        // The third operand is the entry whose key is neither of the two named ones
        Iterator iterator = IterSupport.Iteration.iterator(R._ۨۨۛ(values));
        DigestValue other = null;
        // If a named key is missing, two entries qualify and the one visited last wins, which
        // depends on HashMap iteration order.
        while (DisplayImageOptions._۟ۢ۠(iterator)) {
            String key = (String) IterSupport.Iteration.next(iterator);
            if (!StringSupport.Comparison.sameText(key, firstKey)
                    && !StringSupport.Comparison.sameText(key, secondKey)) {
                other = (DigestValue) SimpleArrayMap._۠۠۠(values, key);
            }
        }
        // A third value that is not a Number falls through, and only the first operand is
        // returned.
        if (com.solrerex.app.R.ValueReader.getValue(other) instanceof Number) {
            // The first operand and the third value, converted by _ۖ۠۫, go into combine. That
            // result, together with the second operand, goes into _۬ۖۙ before boxing.
            float combined = IterSupport.Iteration.combine(first,
                    androidx.asynclayoutinflater.R.layout._ۖ۠۫(
                            (Number) com.solrerex.app.R.ValueReader.getValue(other)));
            return DigestValue.createWithSig(
                    androidx.viewpager.R.integer._ۢۖۘ(androidx.legacy.v4.R.color._۬ۖۙ(combined, second)), signature);
        }
        return DigestValue.createWithSig(androidx.viewpager.R.integer._ۢۖۘ(first), signature);
    }

    @Override
    public DigestedValue preEval(HashMap<String, DigestedValue> values, ImageTransformTask processor) {
        // Decodes the two operand names from entries 29–34 with key 52665, apart from eval's
        // ranges, and otherwise follows eval's steps on pre-values.
        String firstKey = UIntKt._ۨ۟۬(CODES, 29, 3, 52665);
        float first = getFloatPreValue(firstKey, values, 0.0F);
        String secondKey = ParallelFlowable.ۥۥۧ(CODES, 32, 3, 52665);
        float second = getFloatPreValue(secondKey, values, 100.0F);
        if (MapSupport.Access.size(values) != 3) {
            Float boxed = androidx.viewpager.R.integer._ۢۖۘ(first);
            // Each DigestedValue built here takes null, ColorMapProgram.INSTANCE and 0.0 besides
            // the value, and no signature is attached.
            return new DigestedValue(boxed, null, ColorMapProgram.INSTANCE, 0.0);
        }
        // The third operand is the entry whose key is neither of the two named ones
        Iterator iterator = IterSupport.Iteration.iterator(Engine.LoadStatus._ۚۘۨ(values));
        DigestedValue other = null;
        while (DisplayImageOptions._۟ۢ۠(iterator)) {
            String key = (String) TextSupport.Traversal.next(iterator);
            if (!SimpleArrayMap.ۥ۠ۧ(key, firstKey) && !StringSupport.Comparison.sameText(key, secondKey)) {
                other = (DigestedValue) SimpleArrayMap._۠۠۠(values, key);
            }
        }
        if (other.getValue() instanceof Number) {
            Number value = (Number) other.getValue();
            float combined = TextSupport.Traversal.combine(first, androidx.asynclayoutinflater.R.layout._ۖ۠۫(value));
            float result = androidx.legacy.v4.R.color._۬ۖۙ(combined, second);
            return new DigestedValue(androidx.viewpager.R.integer._ۢۖۘ(result), null, ColorMapProgram.INSTANCE, 0.0);
        }
        Float boxed = BoxingCalls.Floats.box(first);
        return new DigestedValue(boxed, null, ColorMapProgram.INSTANCE, 0.0);
    }

    @Override
    public EffectParams copy() {
        // The fresh instance receives this one's state through CopySupport.Copier.copyInto, so the
        // copy stays a FunctionExpression behind the EffectParams return type.
        FunctionExpression copy = new FunctionExpression();
        CopySupport.Copier.copyInto(this, copy);
        return copy;
    }
}
