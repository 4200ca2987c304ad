/*
 * Pairs an activation button with a selector view, given directly or built later by an evaluator
 * that init() runs on its first call.
 */
package com.solrerex.prozs.ui.util

import android.view.View
import app.util.Evaluator
import base.common.lang.Pair

class FunctionalViewGroup {

    var activationButton: View? = null
    var selector: View? = null
    private var initializer: Evaluator<Pair<View, View>>? = null
    var initialized = false

    constructor(activationButton: View?, selector: View?) {
        this.activationButton = activationButton
        this.selector = selector
        initialized = true
    }

    constructor(activationButton: View?) : this(activationButton, null)

    constructor(initializer: Evaluator<Pair<View, View>>) : this(null, null) {
        this.initializer = initializer
        // The delegated constructor set this to true, so resetting it lets init() run the
        // evaluator.
        initialized = false
    }

    /**
     * Resolves the views from the initializer once, if they were not given directly.
     */
    fun init() {
        if (initialized) return
        val i = initializer ?: return
        val v = i.eval()

        // This is set even when eval returns null, which leaves both views null and stops the
        // evaluator from running again.
        initialized = true
        activationButton = v?.left
        selector = v?.right
    }
}
