/*
 * Stores ten arguments, all but resId and proMode nullable, and passes them unchanged and in
 * declaration order to Selectors.Utils.makeBookmarkSelector when run() is called, so nothing is
 * built at construction time.
 */
package com.solrerex.prozs.ui

import android.view.View
import app.zoom.ButtonPanel
import app.util.Evaluator
import app.util.Evaluator2
import app.bookmarks.EffectParams

// Builds the bookmark selector later, with the arguments captured here.
internal class BookmarkSelectorTask constructor(
    private val selectorName: String?, private val fragment: FragmentMain?,
    private val toolbar: ButtonPanel?, private val placer: Evaluator2<View>?,
    private val name: String?, private val extraFilters: Evaluator<*>?,
    private val filter: EffectParams?, private val argName: String?,
    private val resId: Int, private val proMode: Boolean
) : Runnable {

    override fun run() {
        // Each run repeats this call with the same stored values.
        Selectors.Utils.makeBookmarkSelector(
            selectorName, fragment, toolbar, placer, name,
            extraFilters, filter, argName, resId, proMode
        )
    }
}
