package com.solrerex.prozs.ui

import effects.core.selector.MultiModeColorSelector
import effects.core.filter.base.Filter
import app.bookmarks.ChangeListener

// Pushes the multi-mode color selector's state into the filter whenever the filter changes
class MultiModeSelectorListener (private val argName: String,val selector: MultiModeColorSelector): ChangeListener{
    override fun onChange(selectedValue: Filter, selectedValues: Any?) {
        // selectedValues is unused; every change goes to the same selector instance held here,
        // keyed by argName.
        Selectors.syncMultiModeColorSelectorToFilter(selectedValue, argName, selector)
    }
}
