/*
 * Wraps any non-null value, with an overridable hook that receives a FragmentMain.
 */
package com.solrerex.prozs.ui.util

import com.solrerex.prozs.ui.FragmentMain

open class ValueForSelector(public val value: Any) {

    open fun onModify(fragment: FragmentMain) {
        // No-op by default.
    }

}
