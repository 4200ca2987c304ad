package lib.imaging.filters.core

import android.content.Context
import app.bookmarks.ImageTransformTask
import app.model.DataProvider
import app.model.ProgressTask2

/** The evaluation context of a recompute: the spine's context with the model's data provider. */
class EvalContext(context: Context?, task: ProgressTask2?) : ImageTransformTask(context, task) {
    @JvmField var dataProvider: DataProvider? = null
    /** Runs memory-hungry steps again after freeing memory. */
    @JvmField var memoryManager: app.memory.RetryExecutor? = null
    /** The interaction the evaluation serves, whose state it gives; null for a plain evaluation. */
    @JvmField var interaction: com.solrerex.prozs.ui.util.ProgressiveInteraction? = null

    constructor() : this(null, null)
}

typealias ResultCache = app.bookmarks.MemoryCache
