/*
 * Builds a DelegatedFilter set up with Parameters.Utils.POSTERIZE and tied to a FilterModel. The
 * constructors pass the superclass a paint supplier and several keys taken from Parameters.Utils.
 * The init block then binds the model, registers further entries and adds the extra name. Every
 * string argument is an offset and length into the shared ENCODED table, read together with KEY,
 * so both companion values must be ready before any instance is built.
 */
package app.permission

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing
import app.core.common.CharTable
import app.core.common.FilterNames
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.editor.base.binding.Bindings
import app.effects.glow.PapProgram
import app.core.editor.base.keys.ParamKeys
import app.core.editor.base.text.ShortTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel

class ParamsLauncher private constructor(model: FilterModel, extraName: String) : DelegatedFilter(
	androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 18, 19, KEY),
	PaintProvider,
	PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
	FilterNames.keyOf(Parameters.Utils),
	ParamKeys.Lookup.keyOf(Parameters.Utils),
	FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
	Parameters.Utils.POSTERIZE,
	extraName
) {

	/**
	 * This public constructor fills extraName from the table slice at offset 6, length 12, which
	 * ends at 18, where the primary constructor's own slice of length 19 begins.
	 */
	constructor(model: FilterModel) : this(
		model,
		FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 6, 12, KEY)
	)

	/**
	 * Runs after the superclass constructor. tag and group are read first because the bind call
	 * and the three registrations after it all reuse group.
	 */
	init {
		val tag = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 37, 5, KEY)
		val group = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 42, 4, KEY)
		Bindings.Binder.bind(this, model, tag, group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NotificationCompat.`_ۛۚۘ`(ENCODED, 46, 5, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, CharTable.Codec.decode(ENCODED, 51, 9, KEY), group)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShortTable.Codec.decode(ENCODED, 60, 12, KEY), group)
		// The slices keep running back to back: 72+7=79, 79+7=86, 86+11=97 and 97+11=108. The
		// final slice at 108 with length 11 ends exactly at entry 119, the table's full length.
		Boxing.`_ۗۘۙ`(
			this,
			FragmentMain.DisplayMode.Window,
			WheelOptions.`ۥۜ۠`(ENCODED, 72, 7, KEY),
			SimpleArrayMap.`ۥۥۗ`(ENCODED, 79, 7, KEY),
			true,
			MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 86, 11, KEY),
			androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 97, 11, KEY)
		)
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
			this,
			FragmentMain.DisplayMode.Window,
			arrayOf(GifHeader.`_۠ۜۡ`(ENCODED, 108, 11, KEY)),
			true
		)
		// This step comes last, so the name supplied by either constructor is added only after all
		// the bindings and registrations above.
		FilterNames.addNames(this, arrayOf(extraName))
	}

	companion object {
		/**
		 * Must stay declared above KEY, because companion properties initialise in order and KEY
		 * reads ENCODED[0] during that pass.
		 */
		private val ENCODED = shortArrayOf(3491, 26305, 26307, 26312, 26313, 26304, 26305, 26307, 26330, 26313, 26349,
			26306, 26312, 26367, 26319, 26317, 26304, 26313, 26340, 26307, 26334, 26309, 26326, 26307, 26306, 26328,
			26317, 26304, 26252, 26347, 26334, 26317, 26312, 26309, 26313, 26306, 26328, 26319, 26307, 26304, 26307,
			26334, 26328, 26308, 26309, 26335, 26332, 26308, 26317, 26335, 26313, 26332, 26307, 26335, 26328, 26313,
			26334, 26309, 26326, 26313, 26317, 26335, 26332, 26313, 26319, 26328, 26355, 26334, 26317, 26328, 26309,
			26307, 26305, 26307, 26312, 26313, 26304, 26355, 26324, 26305, 26307, 26312, 26313, 26304, 26355, 26325,
			26305, 26307, 26312, 26313, 26304, 26355, 26335, 26319, 26317, 26304, 26313, 26305, 26307, 26312, 26313,
			26304, 26355, 26317, 26306, 26315, 26304, 26313, 26305, 26307, 26312, 26313, 26304, 26355, 26335, 26319,
			26317, 26304, 26313)

		// Key for the encoded string table, derived from its first entry.
		private val KEY: Int = run {
			val seed = ENCODED[0].toInt()
			val base = seed + 12143
			// With seed 3491, base is 15634. Its square is 244421956, and 3491 times 48572 is
			// 169564852, so the difference is positive and KEY is 26284. Both products fit in an
			// Int.
			if (base * base - seed * 48572 < 0) 35235 else 26284
		}
	}
}

/**
 * Given to the superclass as its value supplier. Each eval call runs PapProgram.Factory.create
 * again, with a zero float as the third argument.
 */
private object PaintProvider : ValueSupplier<EffectParams?> {
	override fun eval(): EffectParams? {
		// Opaque black and white.
		return PapProgram.Factory.create(-16777216, -1, 0.0f)
	}
}
