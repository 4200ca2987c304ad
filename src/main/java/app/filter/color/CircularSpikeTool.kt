/*
 * Defines a colour tool whose effect is built lazily by a brightness-adjust builder fed from the
 * model's pre-filter, the mode's name and a scale. Construction passes that supplier and a fixed
 * parameter list to DelegatedFilter. The init block then adds parameters according to the show
 * flags, optionally attaches a circular manipulator with start and release hooks, binds a run of
 * model values under one group, and registers shape settings. Every string is decoded from
 * ENCODED_STRINGS with KEY by an offset and length pair.
 */
package app.filter.color

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.core.util.StringArrays
import app.core.util.Strings
import app.usage.FilterModel
import app.usage.Dimension
import app.filter2.DelegatedFilter
import app.core.editor.filter.Filter
import app.bookmarks.EffectParams
import app.core.editor.program.Layouts
import app.core.editor.program.adjust.AdjustMode
import app.core.editor.program.adjust.ColorAdjustFilters
import app.core.editor.program.adjust.ModeNames
import app.core.editor.program.params.ModelLinks
import app.core.editor.program.params.Manipulators
import app.core.editor.program.binding.ParamLinks
import app.core.editor.program.strings.TextCodec
import app.core.editor.program.strings.TextTable
import app.core.editor.program.support.Support

/**
 * The show flags are independent, and each only adds its own parameter or manipulator in init.
 * With all defaults, only the angle parameter is added on top of the fixed list; scale reaches
 * only the effect supplier.
 */
class CircularSpikeTool
(
	model                 : FilterModel,
	fragment              : FragmentMain,
	name                  : String,
	mode                  : AdjustMode,
	showAngleParam        : Boolean = true,
	showRegularityParam   : Boolean = false,
	showThicknessParam    : Boolean = false,
	showSeparationParam   : Boolean = false,
	showSpikeParam        : Boolean = false,
	showCountParam        : Boolean = false,
	showCircleManipulator : Boolean = false,
	scale                 : Float = 1.0f,
	isPro                 : Boolean = false
)
:
DelegatedFilter
(
	name,
	object : ValueSupplier<EffectParams?> {
		// Reads model.preFilter on each call rather than at construction, so a pre-filter changed
		// later is picked up the next time the effect is evaluated.
		override fun eval() : EffectParams? {
			return ColorAdjustFilters.createBrightnessAdjust(model.preFilter, ModeNames.Lookup.nameOf(mode), scale, 0.0f, 0.0f, 40.0f, 0.0f)
		}
	},
	*arrayOf(
		ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
		Parameters.Utils.getBRIGHTNESS_IN(),
		Parameters.Utils.getBRIGHTNESS_OUT(),
		Parameters.Utils.getCONTRAST_IN(),
		Parameters.Utils.getCONTRAST_OUT(),
		Parameters.Utils.getSATURATION_IN(),
		Parameters.Utils.getSATURATION_OUT(),
		Parameters.Utils.getHUE_SHIFT_IN(),
		Parameters.Utils.getHUE_SHIFT_OUT(),
		AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 22, 17, KEY)
	)
)
{
	// Runs after the DelegatedFilter constructor has taken the fixed parameter list, so each call
	// here extends an already built base filter.
	init
	{
		if (showAngleParam) WheelOptions.`_ۚۘۘ`(this, ParallelFlowable.`_۠ۘۘ`(Parameters.Utils))
		// Regularity contributes two entries: one added like the other optional parameters and one
		// registered as a linked parameter.
		if (showRegularityParam)
		{
			WheelOptions.`_ۚۘۘ`(this, GifHeader.`_ۗۥۗ`(Parameters.Utils))
			ParamLinks.Registry.addLinkedParam(this, MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils))
		}
		if (showThicknessParam) WheelOptions.`_ۚۘۘ`(this, ModelLinks.Binder.getThicknessParam(Parameters.Utils))
		if (showSeparationParam) WheelOptions.`_ۚۘۘ`(this, Parameters.Utils.getSEPARATION())
		if (showSpikeParam) WheelOptions.`_ۚۘۘ`(this, Parameters.Utils.getSPIKE_COUNT())
		if (showCountParam) ParamLinks.Registry.addLinkedParam(this, FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils))
		// The manipulator exists only under this flag, so the hooks and the larger height do too.
		// Its four strings come from consecutive slices (189+4=193, 193+7=200, 200+7=207).
		if (showCircleManipulator)
		{
			val manipulator = CircularManipulator(fragment.objectLayerView2, this,
				TextCodec.Decoder.decode(ENCODED_STRINGS, 189, 4, KEY),
				Support.Decoder.decode(ENCODED_STRINGS, 193, 7, KEY),
				androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 200, 7, KEY),
				ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 207, 11, KEY))
			// Both hooks wrap the same manipulator instance, so the one started is the one
			// released.
			Manipulators.Hooks.setStartAction(this, ManipulatorStarter(manipulator))
			androidx.asynclayoutinflater.R.color.`_۟۠ۧ`(this, ManipulatorReleaser(manipulator))
			Layouts.Sizes.setDimension(this, Dimension.HEIGHT2)
		}

		// model values bound to this filter, all in the same group
		val firstKey = R.text.decode(ENCODED_STRINGS, 39, 5, KEY)
		// Offsets run back to back from 39: 39+5=44 for the group, then 44+4=48, 48+5=53 and so on
		// up to 129+10=139, where the shape settings below begin.
		val group = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 44, 4, KEY)
		ModelLinks.Binder.bindModelValue(this, model, firstKey, group)
		ModelLinks.Binder.bindModelValue(this, model, Strings.Decoder.decode(ENCODED_STRINGS, 48, 5, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(ENCODED_STRINGS, 53, 5, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 58, 6, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 64, 9, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 73, 10, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextCodec.Decoder.decode(ENCODED_STRINGS, 83, 8, KEY), group)
		ModelLinks.Binder.bindModelValue(this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 91, 10, KEY), group)
		ModelLinks.Binder.bindModelValue(this, model, Manipulators.Hooks.decode(ENCODED_STRINGS, 101, 3, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParamLinks.Registry.decode(ENCODED_STRINGS, 104, 10, KEY), group)
		ModelLinks.Binder.bindModelValue(this, model, WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 114, 6, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextTable.Decoder.decode(ENCODED_STRINGS, 120, 9, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 129, 10, KEY), group)

		TextDelegate.`_۬ۥۙ`(this, FragmentMain.Tool.ScaleAndPanShape,
			SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 139, 7, KEY),
			StringArrays.decode(ENCODED_STRINGS, 146, 7, KEY), false)
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Tool.ScaleAndPanShape,
			arrayOf(ModeNames.Lookup.decode(ENCODED_STRINGS, 153, 11, KEY)), false)
		// Reuses the slice at 22 with length 17, the same one decoded as the last entry of the
		// superclass parameter list.
		StringArrays.registerParams(this, arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 22, 17, KEY)))
		// Applied last, after all parameters and bindings exist, and only for pro instances.
		if (isPro) androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
	}

	// As a nested rather than inner class, it holds only the manipulator and no reference to the
	// tool, so the stored start hook does not keep the tool alive.
	private class ManipulatorStarter internal constructor(private val manipulator : CircularManipulator) : Runnable
	{
		override fun run()
		{
			ParamLinks.Registry.startManipulator(manipulator)
		}
	}

	// Counterpart to ManipulatorStarter, registered as the second hook in init, and likewise holds
	// no reference to the tool.
	private class ManipulatorReleaser internal constructor(private val manipulator: CircularManipulator) : Runnable
	{
		override fun run()
		{
			Boxing.`_ۗۨۦ`(manipulator)
		}
	}

	// Companion properties become static fields initialised when the class loads, which is why
	// ENCODED_STRINGS and KEY can already be read in the DelegatedFilter constructor arguments.
	companion object
	{
		// Index 0 feeds KEY, and the other entries are read in slices by offset and length.
		// Shifting or changing any entry alters every decoded string whose slice covers it.
		private val ENCODED_STRINGS = shortArrayOf(5624, -16080, -16078, -16071, -16072, -16079, -16069, -16081, -16068,
			-16070, -16080, -16072, -16077, -16087, -16077, -16068, -16080, -16072, -16080, -16078, -16071, -16072,
			-16080, -16078, -16085, -16072, -16100, -16077, -16071, -16114, -16066, -16068, -16079, -16072, -16114,
			-16075, -16068, -16083, -16072, -16066, -16078, -16088, -16077, -16087, -16087, -16075, -16076, -16082,
			-16066, -16078, -16079, -16078, -16081, -16083, -16075, -16068, -16082, -16072, -16082, -16078, -16088,
			-16081, -16066, -16072, -16076, -16077, -16087, -16072, -16077, -16082, -16076, -16087, -16092, -16065,
			-16081, -16076, -16070, -16075, -16087, -16077, -16072, -16082, -16082, -16066, -16078, -16077, -16087,
			-16081, -16068, -16082, -16087, -16082, -16068, -16087, -16088, -16081, -16068, -16087, -16076, -16078,
			-16077, -16075, -16088, -16072, -16081, -16072, -16070, -16088, -16079, -16068, -16081, -16076, -16087,
			-16092, -16081, -16068, -16077, -16071, -16078, -16080, -16087, -16075, -16076, -16066, -16074, -16077,
			-16072, -16082, -16082, -16082, -16072, -16083, -16068, -16081, -16068, -16087, -16076, -16078, -16077,
			-16080, -16078, -16071, -16072, -16079, -16126, -16091, -16080, -16078, -16071, -16072, -16079, -16126,
			-16092, -16080, -16078, -16071, -16072, -16079, -16126, -16082, -16066, -16068, -16079, -16072, -16069,
			-16081, -16068, -16070, -16080, -16072, -16077, -16087, -16013, -16078, -16065, -16073, -16072, -16066,
			-16087, -16111, -16068, -16092, -16072, -16081, -16117, -16076, -16072, -16086, -16017, -16087, -16075,
			-16076, -16082, -16080, -16078, -16071, -16072, -16079, -16126, -16091, -16080, -16078, -16071, -16072,
			-16079, -16126, -16092, -16080, -16078, -16071, -16072, -16079, -16126, -16082, -16066, -16068, -16079,
			-16072)

		// key for decoding ENCODED_STRINGS, derived from its first entry
		private val KEY : Int = ENCODED_STRINGS[0].let { s -> if (s * s + 337897924 - s * 36764 < 0) 32752 else 49501 }
	}
}
