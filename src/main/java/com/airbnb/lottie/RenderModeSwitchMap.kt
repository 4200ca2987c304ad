package com.airbnb.lottie

/**
 * Lookup table used by switches over [RenderMode]: maps each mode's ordinal to its case index.
 */
internal object RenderModeSwitchMap {
    @JvmField
    val `$SwitchMap$com$airbnb$lottie$RenderMode`: IntArray = IntArray(RenderMode.values().size)

    init {
        val switchMap = `$SwitchMap$com$airbnb$lottie$RenderMode`
        // A constant missing at runtime throws NoSuchFieldError; catching it leaves that slot 0
        // and lets initialization finish.
        try {
            switchMap[RenderMode.HARDWARE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            switchMap[RenderMode.SOFTWARE.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            switchMap[RenderMode.AUTOMATIC.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }
}
