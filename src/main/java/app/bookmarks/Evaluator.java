package app.bookmarks;

import app.usage.FilterModel;

/** What an evaluation on the model's queue reports to. */
public class Evaluator {

    /** A job for the evaluator's queue, run in [evalContext]; [queue] holds the tasks waiting behind it. */
    public abstract class Task {
        public final ImageTransformTask evalContext;
        public final Callback callback;

        public Task(ImageTransformTask evalContext, Callback callback) {
            this.evalContext = evalContext;
            this.callback = callback;
        }

        public abstract void run(java.util.concurrent.BlockingQueue<Task> queue);
    }

    public abstract static class Callback {
        /** [result] is the value the effect gave. */
        public abstract void onEvalResult(FilterModel.EffectEvaluator engine, String threadid, DigestValue result);

        /** The evaluation failed or was cancelled; [error] says why. */
        public abstract void onEvalError(FilterModel.EffectEvaluator engine, String threadid, String error);

        /** A value on the way to the result; by default it is passed over. */
        public void onEvalPartialResult(FilterModel.EffectEvaluator engine, String threadid, DigestValue result) {
        }
    }
}
