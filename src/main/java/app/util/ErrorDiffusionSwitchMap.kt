/*
 * Maps each DiffusionType ordinal to a case number; only WEAK_SEMI_RANDOM gets 1, and every other
 * entry stays 0.
 */
package app.util

// Switch table for DiffusionType constants.
internal object ErrorDiffusionSwitchMap {
    val switchMap =
        IntArray(
            DiffusionConfig.DiffusionType.values().size
        )

    init {
        try {
            // If that constant is missing, the NoSuchFieldError is ignored and the table still
            // loads.
            switchMap[DiffusionConfig.DiffusionType.WEAK_SEMI_RANDOM.ordinal] = 1
        } 
        catch (ignored: NoSuchFieldError) {
        }
    }
}
