package app.bookmarks;

import android.graphics.Bitmap;

import java.util.HashMap;

import app.decode.JsonValue;
import app.model.ProgressTask2;

/** A constant node of the effect graph: its value is the object it wraps. */
public class ValueWrapper extends EffectParams {

    private final Object value;
    private final JsonValue type;

    public ValueWrapper(Object value) {
        this(value, JsonValue.getType(value));
    }

    public ValueWrapper(Object value, JsonValue type) {
        this.value = value;
        this.type = type;
        computeSHA1();
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String getName() {
        return "Value";
    }

    @Override
    public EffectParams copy() {
        return new ValueWrapper(value, type);
    }

    @Override
    public DigestValue eval(ProgressTask2 task, HashMap<String, DigestValue> inputs, String sha1,
            ImageTransformTask context) {
        return DigestValue.createWithSHA1(value, SHA1);
    }

    @Override
    public DigestedValue preEval(HashMap<String, DigestedValue> inputs, ImageTransformTask context) {
        return DigestedValue.createWithSHA1(value, SHA1, type, 0.0);
    }

    /**
     * The SHA-1 of a constant is that of its JSON text, so equal constants share it; a bitmap is named by its
     * identity and size instead.
     */
    @Override
    public void computeSHA1() {
        String text;
        if (value instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) value;
            text = "Bitmap@" + System.identityHashCode(bitmap) + ":" + bitmap.getWidth() + "x" + bitmap.getHeight();
        } else {
            text = value == null ? "null" : value.getClass().getName() + DigestValue.GSON.toJson(value);
        }
        SHA1 = Sha1Util.getSHA1(text);
    }

    /** Sets [value] as the argument [name] of [filter], telling its listeners the priority. */
    public static void apply(EffectParams filter, String name, EffectParams value, int priority) {
        filter.setArg(name, value, priority);
    }
}
