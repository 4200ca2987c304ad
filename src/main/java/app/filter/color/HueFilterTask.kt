/*
 * Builds a filter task whose effect is an HSL filter created from the model's pre-filter input and
 * registered under the hue parameter, then binds model inputs to the task during construction.
 */
package app.filter.color

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.fragment.app.FragmentManager
import app.core.effects.HslFilter
import app.core.params.ParameterKeys
import app.core.support.Bindings
import app.core.support.Strings
import app.filter.FilterTask
import app.usage.FilterModel
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing

class HueFilterTask(model: FilterModel) : FilterTask(
        Boxing.`_ۜۡ۫`(stringTable, 6, 16, 24894),
        {
            /**
             * The lambda reads model.preFilter only when it is invoked, not when the task is
             * constructed.
             */
            HslFilter.createWithHue(model.preFilter, 100F, 180F)
        },
        ParameterKeys.Resolver.keyOf(Parameters.Utils), Parameters.Utils.HUE) {

        init {
            // Both names are decoded from fixed slices of stringTable
            val key = Strings.Codec.decode(stringTable, 22, 3, 24894)
            val alias = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(stringTable, 25, 4, 24894)
            // This runs in init, after the FilterTask constructor has finished.
            Bindings.Inputs.bind(this, model, key, alias)
            // Reuses the same alias as the binding above.
            androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(stringTable, 29, 9, 24894), alias)
        }

        companion object {
            /**
             * Held in the companion so every instance shares one table.
             */
            private val stringTable = shortArrayOf(305, 24915, 24913, 24922, 24923, 24914, 24950, 24907, 24923, 24862, 24920, 24919, 24914, 24906, 24923, 24908, 24923, 24922, 24862, 24956, 24856, 24937, 24918, 24907, 24923, 24906, 24918, 24919, 24909, 24919, 24912, 24906, 24923, 24912, 24909, 24919, 24906, 24903)
        }
}
