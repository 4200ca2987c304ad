package app.filter2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.bookmarks.EffectParams;
import app.usage.FilterModel;
import com.solrerex.prozs.ui.BitmapResultCallback;
import com.solrerex.prozs.ui.FragmentMain;
import com.solrerex.prozs.ui.PapActivity;

/**
 * An effect type of the editor: it names the effect, builds its filter, lists the parameters and
 * panels the editor shows for it and the on-image transforms registered per display mode.
 * Java, so that subclasses may override with either nullability.
 */
public abstract class TransformBuilder {

    /**
     * A transform driven by an on-image gesture: it moves arguments of the builder's delegation
     * filters by the gesture's offsets.
     */
    public abstract static class ScalingEntry {
        /** Name of the argument whose value scales the offsets, or null for none. */
        public String translationScalingField;
        /** Whether the offsets are used as given rather than against the gesture. */
        public boolean invert;
        protected final String name;

        public ScalingEntry(String name) {
            this(name, false, null);
        }

        public ScalingEntry(String name, boolean invert, String translationScalingField) {
            this.name = name;
            this.invert = invert;
            this.translationScalingField = translationScalingField;
        }

        public abstract void apply(TransformBuilder builder, FragmentMain.DisplayMode mode, FilterModel model,
                                   float startX, float startY, float endX, float endY, float deltaX, float deltaY);
    }

    public final String name;
    public final ArrayList<String> presetNames = new ArrayList<>();
    public final View[] displayModes;
    public final ArrayList<Runnable> applyActions = new ArrayList<>();
    public final ArrayList<Runnable> cancelActions = new ArrayList<>();
    /** Parameter name to its group, in registration order. */
    public final LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
    /** The parameter names as registered, once for each registration: the i-th is the argument the i-th kind sets. */
    public final ArrayList<String> registeredParameters = new ArrayList<>();
    public final HashMap<FragmentMain.DisplayMode, ArrayList<ScalingEntry>> entries = new HashMap<>();
    public final HashMap<FragmentMain.DisplayMode, ArrayList<String[]>> controls = new HashMap<>();
    /** The parameters the editor opens the effect with, set last when the effect is built. */
    public final ArrayList<String> mainParameters = new ArrayList<>();
    /** Parameters that the editor does not offer as controls. */
    public final ArrayList<String> hiddenParameters = new ArrayList<>();
    protected boolean pro;
    /** The height the effect's control panel takes under the picture, or null for the usual one. */
    public app.usage.Dimension panelHeight;
    /** The view the effect is drawn on, and the panel shown with it, or null. */
    public View canvas, panelView;

    public TransformBuilder(String name) {
        this(name, new View[0]);
    }

    public TransformBuilder(String name, ArrayList<String> presetNames) {
        this(name, new View[0]);
        if (presetNames != null)
            this.presetNames.addAll(presetNames);
    }

    public TransformBuilder(String name, View[] displayModes, String... presetNames) {
        this.name = name;
        this.displayModes = displayModes;
        Collections.addAll(this.presetNames, presetNames);
    }

    public TransformBuilder(String name, View... displayModes) {
        this(name, displayModes, new String[0]);
    }

    public TransformBuilder(String name, String... presetNames) {
        this(name, new View[0], presetNames);
    }

    public String getName() {
        return name;
    }

    /** Whether the effect needs the pro version: it does when one of its parameters is a pro kind. */
    public boolean isPro() {
        if (pro)
            return true;
        for (String preset : presetNames)
            if (preset != null && preset.endsWith("_PRO"))
                return true;
        return false;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    /** The filter this effect type stands for. */
    public abstract EffectParams getFilter();

    public EffectParams getPreviewFilter() {
        return getFilter();
    }

    public EffectParams build() {
        return getFilter();
    }

    public EffectParams getParams() {
        return getFilter();
    }

    public EffectParams getProgram() {
        return getFilter();
    }

    /** The filters a transform in [mode] acts on; by default the filter itself. */
    public EffectParams[] getDelegationFilters(FragmentMain.DisplayMode mode) {
        return new EffectParams[]{getFilter()};
    }

    /** Makes this effect the model's current one; runs the registered apply actions. */
    public void apply(FilterModel model, int priority) {
        for (Runnable action : applyActions)
            if (action != null)
                action.run();
    }

    /** Leaves the effect; runs the registered cancel actions. */
    public void cancel() {
        for (Runnable action : cancelActions)
            if (action != null)
                action.run();
    }

    public TransformBuilder addParameter(FilterModel model, String name, String group) {
        registeredParameters.add(name);
        parameters.put(name, group);
        return this;
    }

    /** Sets the parameters the editor opens the effect with. */
    public TransformBuilder setMainParameters(String... names) {
        mainParameters.clear();
        Collections.addAll(mainParameters, names);
        return this;
    }

    public TransformBuilder addControl(FragmentMain.DisplayMode mode, String label, String key) {
        controlsOf(mode).add(new String[]{label, key});
        return this;
    }

    public TransformBuilder addEntry(FragmentMain.DisplayMode mode, ScalingEntry entry) {
        ArrayList<ScalingEntry> list = entries.get(mode);
        if (list == null)
            entries.put(mode, list = new ArrayList<>());
        list.add(entry);
        return this;
    }

    /** Runs every entry registered for [mode] with one gesture's coordinates. */
    public void applyEntries(FragmentMain.DisplayMode mode, FilterModel model, float startX, float startY,
                             float endX, float endY, float deltaX, float deltaY) {
        ArrayList<ScalingEntry> list = entries.get(mode);
        if (list != null)
            for (ScalingEntry entry : list)
                entry.apply(this, mode, model, startX, startY, endX, endY, deltaX, deltaY);
    }

    /**
     * Registers the translation of the two arguments [name] and [value] (x and y) in [mode]: a drag
     * on the picture moves them, as addScaled2xTranslationAndScaling's do without a scale argument
     * (the first commit's SlideTransition passes its x, y and the arguments it scales).
     */
    public TransformBuilder add2xTranslation(FragmentMain.DisplayMode mode, String name, String value, boolean isPx,
                                             String prefix, String postfix) {
        controlsOf(mode).add(new String[]{name, value, prefix, postfix});
        return addEntry(mode, new Translation(name, value, null, false, true));
    }

    public TransformBuilder add2xTranslation(FragmentMain.DisplayMode mode, String name, String value, boolean isPx) {
        return add2xTranslation(mode, name, value, isPx, null, null);
    }

    public TransformBuilder add2xTranslation(FragmentMain.DisplayMode mode, String name, String value, boolean isPx,
                                             String prefix) {
        return add2xTranslation(mode, name, value, isPx, prefix, null);
    }

    /** The same registrations without a display mode (SlideTransition's): they go under the null mode. */
    public TransformBuilder add2xTranslation(String name, String value, boolean isPx, String... labels) {
        return add2xTranslation(null, name, value, isPx, labels.length > 0 ? labels[0] : null,
                labels.length > 1 ? labels[1] : null);
    }

    public TransformBuilder addScaling(String[] names, boolean proportional) {
        return addScaling(null, names, proportional);
    }

    public TransformBuilder addScaling(FragmentMain.DisplayMode mode, String[] names) {
        return addScaling(mode, names, true);
    }

    public TransformBuilder setPanelHeight(app.usage.Dimension height) {
        panelHeight = height;
        return this;
    }

    public void setCanvas(View canvas) {
        this.canvas = canvas;
    }

    public void setPanelView(View panelView) {
        this.panelView = panelView;
    }

    public void hideParameters(String[] names) {
        hiddenParameters.addAll(Arrays.asList(names));
    }

    /** Ends the set-up of the controls: a hidden parameter gets none. */
    public void initControls() {
        for (ArrayList<String[]> list : controls.values())
            list.removeIf(control -> hiddenParameters.contains(control[0]));
    }

    /** Registers a scaling gesture over the arguments [names] in [mode]. */
    public TransformBuilder addScaling(FragmentMain.DisplayMode mode, String[] names, boolean proportional) {
        controlsOf(mode).add(names);
        return this;
    }

    public TransformBuilder addScaled2xTranslationAndScaling(FragmentMain.DisplayMode mode, String x, String y,
                                                             String scale, boolean invert, boolean within) {
        return addEntry(mode, new Translation(x, y, scale, invert, true));
    }

    public TransformBuilder addScaled2xTranslationAndNonProportionalScaling(FragmentMain.DisplayMode mode, String x,
                                                                            String y, String scale, boolean invert,
                                                                            boolean within) {
        return addEntry(mode, new Translation(x, y, scale, invert, false));
    }

    // Other names the code gives the registrations above, with the same arguments (the twin
    // PermissionPresenter2 makes the same calls through the hidden helpers of these members).
    public TransformBuilder bindParameter(FilterModel model, String name, String group) {
        return addParameter(model, name, group);
    }

    public TransformBuilder bindSelector(FilterModel model, String name, String group) {
        return addParameter(model, name, group);
    }

    public TransformBuilder registerControl(FragmentMain.DisplayMode mode, String name, String value, boolean isPx,
                                            String prefix, String postfix) {
        return add2xTranslation(mode, name, value, isPx, prefix, postfix);
    }

    public TransformBuilder attachTo(FragmentMain.DisplayMode mode, String[] names, boolean proportional) {
        return addScaling(mode, names, proportional);
    }

    public void registerKeys(String[] names) {
        hideParameters(names);
    }

    public void initialize() {
        initControls();
    }

    // More names of the registrations above, as the editor entries of app/blur, app/effects and
    // app/editor/overlay call them (their twins make the same calls through the hidden helpers).
    public TransformBuilder addTranslationAndScaling(FragmentMain.DisplayMode mode, String x, String y, String scale,
                                                     boolean invert, boolean within) {
        return addScaled2xTranslationAndScaling(mode, x, y, scale, invert, within);
    }

    public TransformBuilder addTranslation(FragmentMain.DisplayMode mode, String name, String value, boolean isPx,
                                           String prefix) {
        return add2xTranslation(mode, name, value, isPx, prefix);
    }

    public TransformBuilder addControl(FragmentMain.DisplayMode mode, String name, String value, boolean isPx) {
        return add2xTranslation(mode, name, value, isPx);
    }

    public TransformBuilder addLinkedControl(FragmentMain.DisplayMode mode, String name, String value, boolean isPx,
                                             String prefix, String postfix) {
        return add2xTranslation(mode, name, value, isPx, prefix, postfix);
    }

    public TransformBuilder addControls(FragmentMain.DisplayMode mode, String[] names, boolean proportional) {
        return addScaling(mode, names, proportional);
    }

    public TransformBuilder addControlGroup(FragmentMain.DisplayMode mode, String[] names, boolean proportional) {
        return addScaling(mode, names, proportional);
    }

    public TransformBuilder bindModelParameter(FilterModel model, String name, String group) {
        return addParameter(model, name, group);
    }

    public TransformBuilder bindModelToggle(FilterModel model, String name, String group) {
        return addParameter(model, name, group);
    }

    /** A translation gesture of [x] and [y] whose offsets count [multiplier] times. */
    public TransformBuilder addXTranslation(FragmentMain.DisplayMode mode, String x, String y, boolean invert,
                                            String scale, float multiplier) {
        return addEntry(mode, new app.composite.TranslationScaler(x, y, invert, scale).setTranslationMultipliers(multiplier));
    }

    /** Adds the parameter kind [kind] to the effect's kinds (as the constructor's list gives them). */
    public TransformBuilder addParameter(String kind) {
        presetNames.add(kind);
        return this;
    }

    /** Adds the parameter kind [kind] to the effect's kinds and shows it: it is no longer hidden. */
    public TransformBuilder showParameter(String kind) {
        if (!presetNames.contains(kind))
            presetNames.add(kind);
        hiddenParameters.remove(kind);
        return this;
    }

    /**
     * A border of [color], [width] wide, around [source] (FilterPreferences' effect under this name:
     * {@link welsaren.effect6.BorderEffect}, the first by path of the three border effects, which
     * the tree does not tell apart).
     */
    public static EffectParams create(EffectParams source, int color, float width) {
        return welsaren.effect6.BorderEffect.BorderFactory.create(source, color, width);
    }

    private ArrayList<String[]> controlsOf(FragmentMain.DisplayMode mode) {
        ArrayList<String[]> list = controls.get(mode);
        if (list == null)
            controls.put(mode, list = new ArrayList<>());
        return list;
    }

    /**
     * Computes the effect's preview on the activity's picture, at no more than width x height
     * pixels, on a worker thread; [callback] gets the bitmap, or null when none could be made.
     */
    public void computePreviewBitmap(Activity activity, int width, int height, BitmapResultCallback callback) {
        final FilterModel model = ((PapActivity) activity).getModel();
        model.mEvaluator.runOnQueue(name, () -> {
            Bitmap result = null;
            try {
                result = model.mEvaluator.computeBitmap(activity, getPreviewFilter(), Math.max(1, width * height), true);
            } catch (Exception e) {
                ((PapActivity) activity).sendGoogleAnalyticsException(e, false);
            }
            callback.onResult(result);
        });
    }

    /** Moves the x and y arguments by the gesture's offsets, times the scale argument when named. */
    static class Translation extends ScalingEntry {
        final String x, y;
        final boolean proportional;

        Translation(String x, String y, String scale, boolean invert, boolean proportional) {
            super(null, invert, scale);
            this.x = x;
            this.y = y;
            this.proportional = proportional;
        }

        @Override
        public void apply(TransformBuilder builder, FragmentMain.DisplayMode mode, FilterModel model, float startX,
                          float startY, float endX, float endY, float deltaX, float deltaY) {
            float sign = invert ? 1f : -1f;
            for (EffectParams filter : builder.getDelegationFilters(mode)) {
                if (filter == null)
                    continue;
                float scale = translationScalingField == null ? 1f : filter.getArgAsFloat(translationScalingField, 1f);
                Float cx = filter.getArgAsFloatOrNull(x);
                Float cy = filter.getArgAsFloatOrNull(y);
                if (cx != null)
                    filter.setParam(x, cx - sign * 2f * deltaX * scale);
                if (cy != null)
                    filter.setParam(y, cy - sign * 2f * deltaY * scale);
            }
        }
    }
}
