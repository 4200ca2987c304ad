package com.solrerex.prozs.ui

import android.app.Fragment
import app.filter2.TransformBuilder

/** Base of the editor screen: it keeps the effect type the user has chosen. */
open class FragmentBase : Fragment() {
    /** The chosen effect type, or null before one is chosen. */
    var currentEffectType: TransformBuilder? = null
        protected set

    /** Makes [effect] the chosen effect type; the one chosen before is left. */
    fun setCurrentEffect(effect: TransformBuilder?) {
        currentEffectType?.takeIf { it !== effect }?.cancel()
        currentEffectType = effect
    }
}
