/*
 * Builds a three-color image filter on demand from the model's pre-filter and connects it to the
 * main fragment's interface. The constructor gives the superclass a supplier and a list of
 * parameter names. The init block then creates three circular manipulators over the fragment's
 * object layer view and registers a task that toggles them. It also prepares a runnable that
 * releases them and clears the color buttons' extra toggle actions. After that it passes the model
 * to three calls, two of them bindParameter, under one shared name, and sets a scale-and-pan
 * manipulation mode. Every displayed text is decoded from slices of one shared table.
 */
package app.filter.color

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.filter2.DelegatedFilter
import app.core.filter.graphics.GraphicsText
import app.core.filter.graphics.ImageFilter
import app.core.filter.graphics.codec.CodecText
import app.core.filter.graphics.params.ParameterNames
import app.core.filter.graphics.shader.ShaderText
import app.core.filter.graphics.shader.TriColorFilter
import app.core.filter.graphics.task.FilterBindings
import app.core.filter.graphics.task.FilterTasks
import app.core.filter.graphics.text.TextStore
import app.core.filter.graphics.text.TextTable
import app.usage.FilterModel
import app.core.filter.model.Sizes
import app.core.util.Texts
import app.util.ValueSupplier
import app.zoom.ColorSwatchView
import app.zoom.ViewAction
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import com.solrerex.prozs.ui.util.FunctionalViewGroup
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable

/**
 * The supplier runs only when eval is called, so model.preFilter is read at that moment and not
 * when the object is built.
 */
class ViewHost(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
    kotlin.`_ۨ۟۬`(ENCODED_STRINGS, 31, 12, STRING_KEY),
    object : ValueSupplier<ImageFilter> {
        // Three ARGB colors (red, green, blue) followed by the filter's float settings
        override fun eval(): ImageFilter = TriColorFilter.create(
            model.preFilter,
            -65536, -16711936, -16776961,
            75.0f, 50.0f, 0.3f, -0.3f, 1.0f, -0.3f, -0.3f, 1.0f, 0.0f, 0.5f, 1.0f
        )
    },
    *arrayOf(
        ParameterNames.Lookup.leadingParameterName(Parameters.Utils),
        Parameters.Utils.SATURATION,
        Texts.middleParameterName(Parameters.Utils),
        ParameterNames.Lookup.colorParameterName(Parameters.Utils),
        Parameters.Utils.COLOR3A,
        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 14, 17, STRING_KEY)
    )
) {
    // Finds the named group in the fragment's map and returns with no change if the group or its
    // activation button is missing. Otherwise it casts the button to ColorSwatchView, which throws
    // if the button is another type, and sets the extra toggle action. The cleanup runnable passes
    // null here.
    fun setToggleActionOnColorButton(
        fragment: FragmentMain,
        name: String,
        action: ViewAction?) {
        val group = SimpleArrayMap.`_۠۠۠`(fragment.functionalViewGroups, name) as FunctionalViewGroup? ?: return
        val activationButton = group.activationButton ?: return
        (activationButton as ColorSwatchView).setExtraToggleAction(
            R.decode(ENCODED_STRINGS, 236, 15, TOGGLE_STRING_KEY), action
        )
    }

    // Runs after the superclass constructor, so this is already a full DelegatedFilter when it is
    // handed to the manipulators and registries.
    init {
        // All three manipulators share the view and this filter. Their four texts come from
        // consecutive slices, here 68+4=72, 72+2=74, 74+2=76 and 76+6 ending before 82.
        val firstManipulator = CircularManipulator(
            fragment.objectLayerView2,
            this,
            Texts.decode(ENCODED_STRINGS, 68, 4, STRING_KEY),
            ShaderText.Decoder.decode(ENCODED_STRINGS, 72, 2, STRING_KEY),
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 74, 2, STRING_KEY),
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 76, 6, STRING_KEY)
        )
        // The slices continue where the first manipulator's end, covering 82 through 95.
        val secondManipulator = CircularManipulator(
            fragment.objectLayerView2,
            this,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 82, 4, STRING_KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 86, 2, STRING_KEY),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 88, 2, STRING_KEY),
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 90, 6, STRING_KEY)
        )
        // The slices cover 96 through 109, so the next decoded text at 110 follows directly.
        val thirdManipulator = CircularManipulator(
            fragment.objectLayerView2,
            this,
            CodecText.Decoder.decode(ENCODED_STRINGS, 96, 4, STRING_KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 100, 2, STRING_KEY),
            GraphicsText.Decoder.decode(ENCODED_STRINGS, 102, 2, STRING_KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 104, 6, STRING_KEY)
        )
        // ManipulatorToggleTask receives all three manipulators and the fragment, so each
        // manipulator must be built before this call.
        FilterTasks.Registry.registerTask(
            this,
            ManipulatorToggleTask(this, firstManipulator, secondManipulator, thirdManipulator, fragment)
        )

        // Releases the manipulators and clears the extra toggle action of the three color buttons
        val toggleButtonsTask = Runnable {
            kotlin.coroutines.jvm.internal.`_ۗۨۦ`(firstManipulator)
            kotlin.coroutines.jvm.internal.`_ۗۨۦ`(secondManipulator)
            kotlin.contracts.`_ۡۨۧ`(thirdManipulator)
            // A name that has no matching group, or whose group has no activation button, is
            // skipped through the helper's early returns.
            setToggleActionOnColorButton(fragment, ParallelFlowable.`_ۘۨۧ`(Parameters.Utils), null)
            setToggleActionOnColorButton(fragment, ParameterNames.Lookup.colorParameterName(Parameters.Utils), null)
            setToggleActionOnColorButton(fragment, Parameters.Utils.COLOR3A, null)
        }
        // The runnable is only handed over here and does not run yet. Its closure keeps the three
        // manipulators and the fragment reachable.
        androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, toggleButtonsTask)
        SimpleArrayMap.`_ۤۙۚ`(this, Sizes.HEIGHT2)

        // Decoded once and reused, so all three following calls receive the same name string.
        val sharedName = TextTable.Decoder.decode(ENCODED_STRINGS, 119, 4, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 110, 9, STRING_KEY), sharedName
        )
        // The names for these three calls come from slices 110 to 118, 123 to 132 and 133 to 137.
        // The shared name sits between them at 119 to 122.
        FilterBindings.Binder.bindParameter(
            this, model, TextTable.Decoder.decode(ENCODED_STRINGS, 123, 10, STRING_KEY), sharedName
        )
        FilterBindings.Binder.bindParameter(
            this, model, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 133, 5, STRING_KEY), sharedName
        )
        // The two trailing false arguments are positional. The decoded texts come from slices
        // starting at 138, 140 and 142, with lengths 2, 2 and 6.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ManipulationMode.ScaleAndPanShape,
            TextStore.Decoder.decode(ENCODED_STRINGS, 138, 2, STRING_KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 140, 2, STRING_KEY),
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 142, 6, STRING_KEY),
            false,
            false
        )
        // Uses the same slice, offset 14 and length 17, as the last constructor parameter name, so
        // it decodes to the same text.
        ParallelFlowable.`_ۤۦۙ`(
            this,
            arrayOf(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 14, 17, STRING_KEY))
        )
    }

    // Each decode call names an offset, a length and a key into the one shared table below.
    companion object {
        // Keys for decoding the entries of ENCODED_STRINGS
        private const val STRING_KEY = 59363
        /**
         * Used only for the toggle action text at offset 236. Every other decode in the class uses
         * STRING_KEY.
         */
        private const val TOGGLE_STRING_KEY = 35896

        /**
         * Offsets used in this class run from 14 up to 250, which is 236 plus 15 minus 1.
         */
        private val ENCODED_STRINGS = shortArrayOf(
            2935, -6258, -6260, -6265, -6266, -6257, -6267, -6255, -6270, -6268, -6258,
            -6266, -6259, -6249, -6258, -6260, -6251, -6266, -6238, -6259, -6265, -6224, -6272, -6270, -6257, -6266,
            -6224, -6261, -6270, -6253, -6266, -6217, -6255, -6262, -6194, -6272, -6260, -6257, -6260, -6255, -6262,
            -6247, -6266, -6267, -6255, -6270, -6268, -6258, -6266, -6259, -6249, -6195, -6260, -6271, -6263, -6266,
            -6272, -6249, -6225, -6270, -6246, -6266, -6255, -6219, -6262, -6266, -6252, -6191, -6249, -6261, -6262,
            -6256, -6245, -6190, -6246, -6190, -6256, -6272, -6270, -6257, -6266, -6190, -6249, -6261, -6262, -6256,
            -6245, -6191, -6246, -6191, -6256, -6272, -6270, -6257, -6266, -6191, -6249, -6261, -6262, -6256, -6245,
            -6192, -6246, -6192, -6256, -6272, -6270, -6257, -6266, -6192, -6262, -6259, -6249, -6266, -6259, -6256,
            -6262, -6249, -6246, -6249, -6261, -6262, -6256, -6256, -6270, -6249, -6250, -6255, -6270, -6249, -6262,
            -6260, -6259, -6272, -6260, -6257, -6260, -6255, -6245, -6190, -6246, -6190, -6256, -6272, -6270, -6257,
            -6266, -6190, 159, -29602, -29622, -29607, -29601, -29611, -29603, -29610, -29620, -29610, -29607, -29611,
            -29603, -29610, -29619, -29612, -29612, -29672, -29605, -29607, -29610, -29610, -29609, -29620, -29672,
            -29606, -29603, -29672, -29605, -29607, -29621, -29620, -29672, -29620, -29609, -29672, -29610, -29609,
            -29610, -29675, -29610, -29619, -29612, -29612, -29672, -29620, -29631, -29624, -29603, -29672, -29605,
            -29609, -29611, -29674, -29615, -29612, -29615, -29632, -29607, -29674, -29601, -29619, -29615, -29674,
            -29588, -29609, -29609, -29612, -29606, -29607, -29622, -29588, -29609, -29601, -29601, -29612, -29603,
            -29573, -29609, -29612, -29609, -29622, -29574, -29619, -29620, -29620, -29609, -29610, -29604, -29603,
            -29612, -29603, -29601, -29607, -29620, -29603, -29593, -29605, -29616, -29607, -29610, -29601, -29603
        )
    }
}
