package app.usage;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import app.bookmarks.DigestValue;
import app.bookmarks.EffectParams;
import app.bookmarks.Evaluator;
import app.bookmarks.FilterException;
import app.bookmarks.ImageTransformTask;
import app.bookmarks.ValueWrapper;
import app.model.DataProvider;
import app.model.ProgressTask2;
import app.util.Settings;
import lib.core.paplib.model.Model;

/**
 * The editor's model: the source picture as the graph's first node ({@link #preFilter}), the node
 * that receives the active effect ({@link #resultFilter}), the user's settings and the evaluator
 * that checks and runs effect graphs. Java, so that the graph nodes keep platform types for the
 * many Kotlin callers that pass them on as non-null.
 */
public class FilterModel extends Model {

    /** The source picture, as a constant node every effect is built on. */
    public EffectParams preFilter;
    /** Holds the active effect as its input; evaluating it gives the edited picture. */
    public final ResultNode resultFilter = new ResultNode();
    public final Settings settings = new Settings();
    /** The effects the on-image angle and perspective manipulators act on. */
    public final AtomicReference<EffectParams> angleRef = new AtomicReference<>();
    public final AtomicReference<EffectParams> perspectiveRef = new AtomicReference<>();
    private final HashMap<String, AtomicReference<EffectParams>> refs = new HashMap<>();
    public final EffectEvaluator mEvaluator = new EffectEvaluator();

    private Bitmap source;
    /** The image computed last, or null before one is. */
    public volatile Bitmap resultBitmap;
    /** The data effects read by key besides the picture. */
    public final DataProvider dataProvider = new DataProvider();

    /** Makes [bitmap] the picture every effect starts from. */
    public void setSource(Bitmap bitmap) {
        source = bitmap;
        preFilter = new ValueWrapper(bitmap);
    }

    public Bitmap getSource() {
        return source;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    /** The on-image interaction under way, whose state evaluations after a change give, or null. */
    public volatile com.solrerex.prozs.ui.util.ProgressiveInteraction interaction;

    /** Counts the effect runs. */
    public final UsageStats usageStats = new UsageStats();

    /** Told of each image computed, on the thread that computed it. */
    public interface ResultListener {
        void onResult(Bitmap bitmap);
    }

    /** The editor that shows the image computed last, or null. */
    public volatile ResultListener resultListener;

    /** Keeps [bitmap] as the image computed last and hands it to the result listener. */
    public void setResult(Bitmap bitmap) {
        resultBitmap = bitmap;
        ResultListener listener = resultListener;
        if (listener != null && bitmap != null)
            listener.onResult(bitmap);
    }

    /** Records [sha1], the signature of the values [bitmap] was computed from, as the result filter's last evaluated one. */
    public void computeSourceProperties(String sha1, Bitmap bitmap) {
        resultFilter.lastEvaluatedSHA1 = sha1;
    }

    /** The filter as applied to the picture: the model has no area restriction, so it is the filter itself. */
    public EffectParams getFilterWithAreaOfEffect(EffectParams filter) {
        return filter;
    }

    /**
     * Export sizes from the source's own pixel count down by halves of the side, the largest
     * first; null before a picture is opened.
     */
    public ExportResult getExportConfigurations(Activity activity) {
        if (source == null)
            return null;
        int pixels = source.getWidth() * source.getHeight();
        ArrayList<ExportConfiguration> configurations = new ArrayList<>();
        configurations.add(new ExportConfiguration(false, pixels, pixels));
        int max = settings.maxOutputPixelCount;
        for (int count = pixels / 4; count >= 1 && configurations.size() < 6; count /= 4)
            configurations.add(new ExportConfiguration(true, count, Math.min(count, max)));
        ExportResult result = new ExportResult(configurations);
        Bitmap computed = resultBitmap;
        if (computed != null && computed.getWidth() * computed.getHeight() == pixels) {
            configurations.get(0).recompute = false;
            configurations.get(0).bitmap = computed;
            result.bestResultForLeastComputeIndex = 0;
        }
        return result;
    }

    /** One export size: the pixel count asked for and the one the output really has. */
    public static class ExportConfiguration {
        public boolean scale;
        public int expectedPixelCount;
        public int actualPixelCount;
        /** Whether the image must be computed anew at this size; when not, [bitmap] is it. */
        public boolean recompute = true;
        public Bitmap bitmap;

        public ExportConfiguration() {
        }

        public ExportConfiguration(boolean scale, int expectedPixelCount, int actualPixelCount) {
            this.scale = scale;
            this.expectedPixelCount = expectedPixelCount;
            this.actualPixelCount = actualPixelCount;
        }
    }

    /** The export sizes offered for the current picture. */
    public static class ExportResult {
        public final ArrayList<ExportConfiguration> exportConfigurations;
        /** The configuration that needs no computing (the image computed last), or -1 when there is none. */
        public int bestResultForLeastComputeIndex = -1;

        public ExportResult(ArrayList<ExportConfiguration> exportConfigurations) {
            this.exportConfigurations = exportConfigurations;
        }

        /** Index of the configuration whose expected pixel count is nearest to [pixelCount]. */
        public int getConfigurationIndexClosestToPixelCount(int pixelCount) {
            int best = 0;
            long bestDistance = Long.MAX_VALUE;
            for (int i = 0; i < exportConfigurations.size(); i++) {
                long distance = Math.abs((long) exportConfigurations.get(i).expectedPixelCount - pixelCount);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            return best;
        }
    }

    /** Checks effect arguments against the picture and runs evaluations one at a time. */
    public class EffectEvaluator extends Evaluator {
        /** The error an evaluation that ran out of memory reports. */
        public static final String OUT_OF_MEMORY = "out of memory";
        private final ExecutorService queue = Executors.newSingleThreadExecutor();

        /** Lets [effect] correct its arguments for the source size and an output of at most [maxPixelCount] pixels. */
        public boolean validateArgs(FilterModel model, EffectParams effect, int maxPixelCount) {
            Bitmap bitmap = model.source;
            if (bitmap == null || effect == null)
                return false;
            return effect.validateArgs(bitmap.getWidth(), bitmap.getHeight(), maxPixelCount, new HashMap<>());
        }

        /** Runs [task] after every task queued before it; [name] names the job in a failure. */
        public void runOnQueue(String name, Runnable task) {
            queue.execute(task);
        }

        private final java.util.concurrent.LinkedBlockingQueue<Task> waiting = new java.util.concurrent.LinkedBlockingQueue<>();

        /** Runs [task] after every task queued before it; it sees the tasks queued behind it. */
        public void runOnQueue(String name, Task task) {
            waiting.add(task);
            queue.execute(() -> {
                waiting.remove(task);
                task.run(waiting);
            });
        }

        /** Evaluates [effect] and its arguments, depth first, in [context]. */
        public DigestValue evaluate(EffectParams effect, ImageTransformTask context) throws FilterException {
            HashMap<String, DigestValue> inputs = new HashMap<>();
            for (int i = 0; i < effect.getArgCount(); i++) {
                String name = effect.getArgName(i);
                EffectParams arg = effect.getArg(name);
                if (arg != null)
                    inputs.put(name, evaluate(arg, context));
            }
            effect.computeSHA1();
            return effect.eval(context.task, inputs, effect.getSHA1(), context);
        }

        /**
         * Evaluates [effect] in [context] on the queue; [callback] gets the value, or the reason it
         * failed (a cancelled task, a missing input, no memory).
         */
        public void eval(EffectParams effect, String threadid, ImageTransformTask context, Evaluator.Callback callback) {
            runOnQueue(threadid, () -> {
                DigestValue value;
                try {
                    value = evaluate(effect, context);
                } catch (FilterException e) {
                    callback.onEvalError(this, threadid, String.valueOf(e.getMessage()));
                    return;
                } catch (OutOfMemoryError e) {
                    callback.onEvalError(this, threadid, OUT_OF_MEMORY);
                    return;
                }
                if (context.task != null && context.task.isCanceled())
                    callback.onEvalError(this, threadid, "canceled");
                else
                    callback.onEvalResult(this, threadid, value);
            });
        }

        /** The picture [effect] gives at no more than [maxBitmapSize] pixels, or null when it gives none. */
        public Bitmap computeBitmap(Activity activity, EffectParams effect, int maxBitmapSize, boolean preview)
                throws FilterException {
            // A task of its own: the bitmap effects report their progress to one.
            ImageTransformTask context = new ImageTransformTask(activity, new ProgressTask2());
            context.maxBitmapSize = maxBitmapSize;
            context.preview = preview;
            DigestValue value = evaluate(effect, context);
            return value != null && value.getValue() instanceof Bitmap ? (Bitmap) value.getValue() : null;
        }
    }

    /** The node that passes on the one effect set as its input. */
    public static class ResultNode extends EffectParams {
        /** Passes a change of an input's parameters on as a change of this node, so the result is computed anew. */
        private final app.bookmarks.ChangeListener inputListener = (filter, extra) -> fireChange(extra);

        @Override
        public void setArg(String name, EffectParams arg, Object extra) {
            EffectParams old = getArg(name);
            if (old != null)
                old.removeListener(inputListener);
            if (arg != null)
                arg.addListener(inputListener);
            super.setArg(name, arg, extra);
        }

        /** Sets [input] as the argument [name]; [priority] (PRIORITY_0 or PRIORITY_1) goes to the listeners. */
        public void addInput(String name, EffectParams input, int priority) {
            setArg(name, input, priority);
        }

        @Override
        public String getName() {
            return getClass().getSimpleName();
        }

        @Override
        public EffectParams copy() {
            ResultNode copy = new ResultNode();
            copyParamsTo(copy);
            return copy;
        }

        @Override
        public DigestValue eval(ProgressTask2 task, HashMap<String, DigestValue> inputs, String sha1,
                                ImageTransformTask context) throws FilterException {
            return inputs.isEmpty() ? null : inputs.values().iterator().next();
        }
    }

    /** The reference named [name], made on first use, that the editor keeps an effect in. */
    public synchronized AtomicReference<EffectParams> getRef(String name) {
        AtomicReference<EffectParams> ref = refs.get(name);
        if (ref == null)
            refs.put(name, ref = new AtomicReference<>());
        return ref;
    }

    /** The noise picture effects take when none is chosen: a noise of seed 0. */
    public EffectParams getDefaultNoiseFilter() {
        return new welsaren.program3.NoiseBlurEffect();
    }
}
