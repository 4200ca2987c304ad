package com.solrerex.prozs.ui

import effects.core.selector.HueSelector
import effects.core.filter.base.Filter
import app.bookmarks.ChangeListener

// Pushes the hue selector's state into the filter whenever the filter changes
class HueSelectorListener (private val argName: String,val selector: HueSelector): ChangeListener{
    override fun onChange(selectedValue: Filter, selectedValues: Any?) {
        // selectedValues is ignored; only the changed filter and this listener's argName reach the
        // sync call.
        Selectors.syncHueSelectorToFilter(selectedValue, argName, selector)
    }
}
