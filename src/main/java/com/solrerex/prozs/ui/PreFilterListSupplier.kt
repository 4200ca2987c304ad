/*
 * Supplies a one-entry filter list pairing a decoded label with the model's pre-filter.
 */
package com.solrerex.prozs.ui

import app.bookmarks.FilterEntry
import app.usage.FilterModel
import app.util.Evaluator

internal class PreFilterListSupplier(private val model: FilterModel) : Evaluator<ArrayList<FilterEntry>> {
    override fun eval(): ArrayList<FilterEntry> {
        val list = ArrayList<FilterEntry>()
        // the entry's label is stored encoded and decoded at runtime
        val label = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_TEXT, 1, 4, 46325)
        // The pre-filter is read on each eval, so every call gets a new list reflecting the
        // model's current value.
        list.add(FilterEntry(label, model.preFilter))
        return list
    }

    private companion object {
        private val ENCODED_TEXT = shortArrayOf(3378, -19322, -19312, -19303, -19309)
    }
}
