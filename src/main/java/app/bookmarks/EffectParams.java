package app.bookmarks;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.core.gl.ShaderRunner;
import app.decode.JsonValue;
import app.model.ProgressTask2;

/**
 * A node of the effect graph. Its named arguments are other nodes (constants are {@link ValueWrapper}
 * nodes); an evaluator evaluates the arguments first and hands their values to
 * {@link #eval(ProgressTask2, HashMap, String, ImageTransformTask)}. The SHA-1 of a node names its result: it
 * is computed from the node's name and its arguments' SHA-1s, so equal subgraphs share cached results.
 * <p>
 * Shader effects override the GPU hooks ({@link #completeProgram}, {@link #getProgramUid}, ...), which the
 * GPU base {@link BaseFilter} drives. The base is written in Java so that the Kotlin subclasses may
 * declare their parameters with either nullability.
 */
public abstract class EffectParams {

    public static final String TAG = EffectParams.class.getSimpleName();
    /** Priorities of asynchronous argument changes: 0 is applied before 1. */
    public static final int PRIORITY_0 = 0;
    public static final int PRIORITY_1 = 1;

    protected HashMap<String, EffectParams> args = new HashMap<>();
    /** SHA-1 of this node, its intensity and its arguments, kept up to date by {@link #computeSHA1()}. */
    public volatile String SHA1 = "";
    /** SHA-1 of the last full-size and the last preview evaluation. */
    public String lastEvaluatedSHA1;
    public String lastPreviewSHA1;

    private final ArrayList<ChangeListener> listeners = new ArrayList<>();
    private float intensity = 100.0f;

    public abstract String getName();

    public abstract EffectParams copy();

    /** Computes this node's value from the values of its arguments. */
    public abstract DigestValue eval(ProgressTask2 task, HashMap<String, DigestValue> inputs, String sha1,
            ImageTransformTask context) throws FilterException;

    /**
     * Estimates the result before evaluation: with no type known the estimate is the first input's type
     * and 1 ms.
     */
    public DigestedValue preEval(HashMap<String, DigestedValue> inputs, ImageTransformTask context) {
        JsonValue type = null;
        for (DigestedValue input : inputs.values()) {
            if (input != null && input.getType() != null) {
                type = input.getType();
                break;
            }
        }
        return new DigestedValue(null, null, type, 1.0);
    }

    // ---- arguments ----

    public synchronized EffectParams getArg(String name) {
        return args.get(name);
    }

    public synchronized int getArgCount() {
        return args.size();
    }

    /** The argument names in sorted order, so that an index names the same argument every time. */
    public synchronized String getArgName(int index) {
        return new TreeMap<>(args).keySet().toArray(new String[0])[index];
    }

    public void setArg(String name, EffectParams arg) {
        setArg(name, arg, null);
    }

    /** Sets an argument and tells the listeners, passing them {@code extra}. */
    public void setArg(String name, EffectParams arg, Object extra) {
        synchronized (this) {
            if (arg == null)
                args.remove(name);
            else
                args.put(name, arg);
            computeSHA1();
        }
        fireChange(extra);
    }

    /** Sets an argument as setArg does. */
    public void set(String name, EffectParams arg, Object extra) {
        setArg(name, arg, extra);
    }

    private static final java.util.concurrent.ExecutorService ARG_SETTER =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Sets an argument as setArg does, on a worker thread, in the order the calls came. */
    public void setArgAsync(String name, EffectParams arg, Object extra) {
        ARG_SETTER.execute(() -> setArg(name, arg, extra));
    }

    /** Sets several arguments at once; the listeners are told once, with {@code extra}. */
    public void setArgs(String[] names, EffectParams[] values, Object extra) {
        synchronized (this) {
            for (int i = 0; i < names.length; i++) {
                if (values[i] == null)
                    args.remove(names[i]);
                else
                    args.put(names[i], values[i]);
            }
            computeSHA1();
        }
        fireChange(extra);
    }

    /** Sets a constant argument; an effect node given here becomes an input, as with {@link #setArg(String, EffectParams)}. */
    public void setParam(String name, Object value) {
        // A node (an input effect, or a constant already wrapped) is the argument itself.
        setArg(name, value instanceof EffectParams ? (EffectParams) value : new ValueWrapper(value));
    }

    public void setFloatParam(String name, float value) {
        setParam(name, value);
    }

    /** Makes {@code source}'s argument {@code name} this node's argument of that name too (one node, shared). */
    public void exposeParameter(String name, EffectParams source) {
        setArg(name, source.getArg(name));
    }

    /** Turns the option (a boolean argument) {@code name} on. */
    public void enableOption(String name) {
        setParam(name, true);
    }

    /** Sets a constant argument, as {@link #setParam(String, Object)} does. */
    public void setArg(String name, Object value) {
        setParam(name, value);
    }

    public void setParameter(String name, Object value) {
        setParam(name, value);
    }

    public void setValue(String name, Object value) {
        setParam(name, value);
    }

    /** Sets a constant integer argument. */
    public void setIntParam(String name, int value) {
        setParam(name, value);
    }

    /** Sets a constant float argument. */
    public void setFloat(String name, float value) {
        setParam(name, value);
    }

    /** Sets the effect that feeds the input [name]. */
    public void setInputFilter(String name, EffectParams input) {
        setArg(name, input);
    }

    /** The constant value of an argument, or null when it is missing or not a constant. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String name) {
        EffectParams arg = args.get(name);
        return arg instanceof ValueWrapper ? (T) ((ValueWrapper) arg).getValue() : null;
    }

    /** The constant value of an argument as a float, or null when it is missing or not a number. */
    public Float getArgAsFloatOrNull(String name) {
        Object value = get(name);
        return value instanceof Number ? ((Number) value).floatValue() : null;
    }

    public float getArgAsFloat(String name, float defaultValue) {
        Float value = getArgAsFloatOrNull(name);
        return value == null ? defaultValue : value;
    }

    public Float getFloat(String name) {
        return getArgAsFloatOrNull(name);
    }

    public void setInput(String name, EffectParams input) {
        setArg(name, input);
    }

    /**
     * Whether the arguments, as known before evaluation, can be evaluated for an input of the given size within
     * {@code maxSize} pixels (zero or less: any size).
     */
    public boolean validateArgs(int inputWidth, int inputHeight, int maxSize, HashMap<String, DigestedValue> args) {
        return true;
    }

    public EffectParams getRef(String name) {
        return getArg(name);
    }

    /** Gives {@code target} this node's arguments (the argument nodes are shared, not copied). */
    public void copyParamsTo(EffectParams target) {
        HashMap<String, EffectParams> copy;
        synchronized (this) {
            copy = new HashMap<>(args);
        }
        synchronized (target) {
            target.args = copy;
            target.computeSHA1();
        }
    }

    public void copyTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copyParametersTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copyArgsTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copyInputsTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copyStateTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copySettingsTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void copyPropertiesTo(EffectParams target) {
        copyParamsTo(target);
    }

    public void setSetting(String name, Object value) {
        setParam(name, value);
    }

    public void setProperty(String name, Object value) {
        setParam(name, value);
    }

    /** The strength the effect is blended with when its arguments name none, in percent. */
    public float getIntensity() {
        return intensity;
    }

    /** The intensity is part of the signature, so a change is signed and told as an argument change is. */
    public void setIntensity(float intensity) {
        synchronized (this) {
            this.intensity = intensity;
            computeSHA1();
        }
        fireChange(null);
    }

    /** What an intensity-like argument falls back to when the arguments name none: the intensity. */
    public float getDefaultValue() {
        return intensity;
    }

    /** The same fallback, as some effects name it. */
    public float getDefaultArgValue() {
        return getDefaultValue();
    }

    public float getFallbackValue() {
        return getDefaultValue();
    }

    /** Called once every argument is set: brings what is derived from them up to date. */
    public void initParams() {
        computeSHA1();
    }

    public void prepare() {
        initParams();
    }

    public void commitParams() {
        initParams();
    }

    public void update() {
        initParams();
    }

    /**
     * Called by create() once every argument is set, as {@link #initParams()}; {@code count} is how many of
     * the arguments are on-image point (locus) fields, which a copy takes over with the arguments.
     */
    public void initLocusFields(int count) {
        initParams();
    }

    // ---- signatures ----

    public synchronized void computeSHA1() {
        StringBuilder builder = new StringBuilder(getClass().getName()).append('|').append(intensity);
        for (Map.Entry<String, EffectParams> entry : new TreeMap<>(args).entrySet())
            builder.append('|').append(entry.getKey()).append('=').append(entry.getValue().SHA1);
        SHA1 = Sha1Util.getSHA1(builder.toString());
    }

    public synchronized String getSHA1() {
        return SHA1;
    }

    /** The signature of a result computed from {@code values}: this class and the values' SHA-1s. */
    public String getSignatureFromValues(HashMap<String, DigestValue> values) {
        StringBuilder builder = new StringBuilder(getClass().getName());
        for (Map.Entry<String, DigestValue> entry : new TreeMap<>(values).entrySet())
            builder.append('|').append(entry.getKey()).append('=')
                    .append(entry.getValue() == null ? null : entry.getValue().getSHA1());
        return builder.toString();
    }

    // ---- listeners ----

    public void addListener(ChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(ChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void fireChange(Object extra) {
        ArrayList<ChangeListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (ChangeListener listener : copy)
            listener.onChange(this, extra);
    }

    // ---- argument values ----

    private static Object valueOf(String name, HashMap<String, DigestValue> args) {
        DigestValue value = args == null ? null : args.get(name);
        return value == null ? null : value.getValue();
    }

    public static float getFloat(String name, HashMap<String, DigestValue> args, float defaultValue) {
        Object value = valueOf(name, args);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public static int getInt(String name, HashMap<String, DigestValue> args, int defaultValue) {
        Object value = valueOf(name, args);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static boolean getBoolean(String name, HashMap<String, DigestValue> args, boolean defaultValue) {
        Object value = valueOf(name, args);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static String getString(String name, HashMap<String, DigestValue> args, String defaultValue) {
        Object value = valueOf(name, args);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static int getColor(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return getInt(name, args, defaultValue);
    }

    public static Bitmap getBitmap(String name, HashMap<String, DigestValue> args) {
        Object value = valueOf(name, args);
        return value instanceof Bitmap ? (Bitmap) value : null;
    }

    public static float getFloatArg(String name, HashMap<String, DigestValue> args, float defaultValue) {
        return getFloat(name, args, defaultValue);
    }

    public static float floatArg(String name, HashMap<String, DigestValue> args, float defaultValue) {
        return getFloat(name, args, defaultValue);
    }

    public static int getIntArg(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return getInt(name, args, defaultValue);
    }

    public static int getIntParam(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return getInt(name, args, defaultValue);
    }

    public static int getColorArg(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return getInt(name, args, defaultValue);
    }

    public static String getStringArg(String name, HashMap<String, DigestValue> args, String defaultValue) {
        return getString(name, args, defaultValue);
    }

    public static float getFloatParam(String name, HashMap<String, DigestValue> args, float defaultValue) {
        return getFloat(name, args, defaultValue);
    }

    public static int getColorParam(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return getColor(name, args, defaultValue);
    }

    public static String getStringParam(String name, HashMap<String, DigestValue> args, String defaultValue) {
        return getString(name, args, defaultValue);
    }

    /** The value of an input before evaluation, if it is already known and of the given class. */
    public static <T> T getPreValue(Class<T> type, String name, HashMap<String, DigestedValue> args, T defaultValue) {
        DigestedValue value = args == null ? null : args.get(name);
        return value != null && type.isInstance(value.getValue()) ? type.cast(value.getValue()) : defaultValue;
    }

    public static float getFloatPreValue(String name, HashMap<String, DigestedValue> args, float defaultValue) {
        Float value = getPreValue(Float.class, name, args, null);
        return value == null ? defaultValue : value;
    }

    // ---- GPU hooks: shader effects override these; BaseFilter calls them ----

    /** Sets the uniforms and textures of the shader program from the arguments. */
    public void completeProgram(ShaderRunner.Program program, HashMap<String, DigestValue> args, float outWidth,
            float outHeight, ImageTransformTask context) throws FilterException {
    }

    /** Identifies the compiled shader program that the arguments need. */
    public long getProgramUid(HashMap<String, DigestValue> args) {
        return getClass().getName().hashCode();
    }

    public String getProgramFileName() {
        return null;
    }

    public boolean isIntensityBlendable() {
        return false;
    }

    public boolean supplyInverseModelTransform() {
        return false;
    }

    public boolean supplyInverseViewTransform() {
        return false;
    }

    public boolean doInverseModelTransform() {
        return false;
    }

    public boolean mirrorTexture() {
        return false;
    }

    public boolean isBlendable() {
        return false;
    }

    public boolean isPreviewable() {
        return true;
    }

    @Override
    public synchronized String toString() {
        return getName() + args;
    }

    /** The program's own helpers under this name. */
    public static class Setup {
        /** Registers a scaled two-finger translation of (x, y) with proportional scaling of scale in mode. */
        public static app.filter2.TransformBuilder addParameter(Object builder, Object mode, Object x, Object y,
                                                                Object scale, boolean invert, boolean within) {
            return ((app.filter2.TransformBuilder) builder).addScaled2xTranslationAndScaling(
                    (com.solrerex.prozs.ui.FragmentMain.DisplayMode) mode, (String) x, (String) y, (String) scale,
                    invert, within);
        }
    }

    /** The program's own helpers under this name. */
    public static class Binder {
        /** Adds the parameter name of model's effect to filter's controls, in group. */
        public static void bindParameter(Object filter, Object model, Object name, Object group) {
            ((app.filter2.TransformBuilder) filter).addParameter((app.usage.FilterModel) model, (String) name,
                    (String) group);
        }
    }
}
