/*
 * Wraps an EffectParams filter as a TransformBuilder step: apply merges the model's result filter
 * with an area-of-effect form of the stored filter, then runs the base apply. applyAction and
 * cancelAction add runnables to inherited lists and return this, so calls can be chained.
 */
package app.filter2

import android.view.View
import androidx.core.app.NotificationCompat
import app.bookmarks.EffectParams
import app.bookmarks.support.Helpers
import app.usage.FilterModel
import kotlin.contracts.ContractBuilderKt

class FilterAction(
    s: String,
    filter: EffectParams,
    vararg views: View,
) : TransformBuilder(s, *views) {
    @JvmField
    var filter: EffectParams

    init {
        this.filter = filter
    }

    /**
     * Priority 0 selects PRIORITY_0, and any other value (1 or 5, say) selects PRIORITY_1. The
     * merge runs before super.apply.
     */
    override fun apply(model: FilterModel, priority: Int) {
        val resultFilter = model.resultFilter
        val areaFilter = model.getFilterWithAreaOfEffect(filter)
        ContractBuilderKt.`_ۚۚ۠`(
            resultFilter,
            NotificationCompat.`_ۛۚۘ`(keys, 1, 6, 42892),
            areaFilter,
            if (priority == 0) EffectParams.PRIORITY_0 else EffectParams.PRIORITY_1
        )
        super.apply(model, priority)
    }

    override fun cancel() {
        super.cancel()
    }

    fun applyAction(runnable: Runnable): FilterAction {
        androidx.legacy.coreui.R.drawable.`_ۙۙۚ`(applyActions, runnable)
        return this
    }

    fun cancelAction(runnable: Runnable): FilterAction {
        Helpers.Lists.append(cancelActions, runnable)
        return this
    }

    override fun getFilter(): EffectParams {
        return filter
    }

    companion object {
        // Encoded string data
        private val keys = shortArrayOf(2659, -22529, -22557, -22535, -22530, -22545, -22551)
    }
}
