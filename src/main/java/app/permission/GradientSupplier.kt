/*
 * Supplies an EffectConfig by calling EffectFilter.create with an opaque gray and the floats 0.0f
 * and 5.0f on every eval.
 */
package app.permission

import app.util.ValueSupplier
import app.bookmarks.EffectConfig
import welsaren.program3.EffectFilter

object GradientSupplier : ValueSupplier<EffectConfig> {

    override fun eval(): EffectConfig {
        // -7829368 is the opaque gray 0xFF888888.
        return EffectFilter.create(
            -7829368,
            0.0f,
            5.0f
        )
    }
}
