/*
 * Groups several ScalingEntry objects into one entry whose apply runs each of them in order with
 * the same arguments.
 */
package app.composite

import app.filter2.TransformBuilder
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain

/**
 * Entry that forwards [apply] to each of its sub-delegates in order.
 */
open class CompositeDelegate(vararg subDelegates: TransformBuilder.ScalingEntry) :
    TransformBuilder.ScalingEntry(null) {

    private lateinit var subDelegates: Array<out TransformBuilder.ScalingEntry>

    override fun apply(
        builder: TransformBuilder,
        mode: FragmentMain.DisplayMode,
        model: FilterModel,
        f0: Float,
        f1: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        f5: Float
    ) {
        // An empty sub-delegate array makes apply do nothing; each later entry sees the builder as
        // the earlier ones left it.
        for (idx in subDelegates.indices) {
            subDelegates[idx].apply(builder, mode, model, f0, f1, f2, f3, f4, f5)
        }
    }

    init {
        // The explicit this is needed because the constructor parameter has the same name as the
        // field.
        this.subDelegates = subDelegates
    }
}
