/*
 * Maps each Model.BlendMode ordinal to an int, setting INTENSITY to 1 and leaving other modes 0; a
 * missing INTENSITY constant at runtime is ignored.
 */
package com.solrerex.prozs.ui

import lib.core.paplib.model.Model

internal class BlendModeMap {

    companion object {

        @JvmField
        val blendModeMap = IntArray(Model.BlendMode.values().size)

        init {
            try {
                blendModeMap[Model.BlendMode.INTENSITY.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
        }

    }
}
