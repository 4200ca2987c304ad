package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.usage.EncodedSummary
import app.usage.FilterModel
import com.solrerex.prozs.ui.util.SelectorBuilder

/**
 * The constructor is internal, so only code in this module can build one, and list goes straight
 * to ColorListAdapter.
 */
class FilterArgSelector internal constructor(
    private val filter: EffectParams,
    private val argName: String,
    private val colorSet: ArrayList<*>,
    list: ArrayList<*>
) : SelectorBuilder.ColorListAdapter(list as ArrayList<Int>) {

    // This selector leaves the parameters unchanged.
    override fun modifyParameters(parameters: EncodedSummary?, o: Any?) {
    }

    // Wraps the selected value and hands it to the filter argument, using the map for the given priority.
    override fun modifyModel(model: FilterModel?, o: Any?, priority: Int) {
        // Only priority 0 selects SELECTOR_PRIORITY_0; every other value, including negative ones,
        // falls through to SELECTOR_PRIORITY_1.
        filter.setArgAsync(
            argName,
            ValueWrapper(o),
            if (priority == 0) FragmentMain.SELECTOR_PRIORITY_0 else FragmentMain.SELECTOR_PRIORITY_1
        )
    }
}
