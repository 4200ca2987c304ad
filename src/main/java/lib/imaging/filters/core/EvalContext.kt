package lib.imaging.filters.core

import android.content.Context
import app.bookmarks.ImageTransformTask
import app.model.DataProvider
import app.model.ProgressTask2

/** The evaluation context of a recompute: the spine's context with the model's data provider. */
class EvalContext(context: Context?, task: ProgressTask2?) : ImageTransformTask(context, task) {
    @JvmField var dataProvider: DataProvider? = null
}

typealias ResultCache = app.bookmarks.MemoryCache
