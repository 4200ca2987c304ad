/*
 * Selector value whose onModify stores its DisplayMode as the fragment's locusDelegationMode, then
 * refreshes the current effect.
 */
package com.solrerex.prozs.ui.util

import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.FragmentMain.DisplayMode

class ValueWithLocusDelegation(value: Any, val delegation: DisplayMode) : ValueForSelector(value) {
    override fun onModify(fragment: FragmentMain) {
        fragment.locusDelegationMode = this.delegation
        // Does nothing when currentEffect is null.
        fragment.currentEffect?.update()
    }
}
