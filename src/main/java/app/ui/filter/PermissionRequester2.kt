/*
 * Builds a DelegatedFilter from a decoded string, a lazily run ProgramEffect13 factory and a label
 * list. The public constructor makes four labels and passes them to the private one. The init
 * block then makes four calls with the model that all share one decoded key, two window-mode setup
 * calls, and a final naming step. Every decoded string is read from DATA with KEY.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.engine.data.Keys
import welsaren.effect3.ProgramEffect13
import app.engine.format.Labels
import app.engine.text.StringPool
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FilterSupport
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt

/**
 * The lambda captures model, so model.preFilter is read only when the base class invokes the
 * factory, not when this constructor runs.
 */
class PermissionRequester2 private constructor(model: FilterModel, labels: Array<String>) : DelegatedFilter(
	NotificationCompat.`_ۛۚۘ`(DATA, 18, 7, KEY),
	{ ProgramEffect13.create(model.preFilter, 1.0f) },
	*labels
) {

	// This is the only way in, and it always yields exactly four labels, so init can safely read
	// labels[3].
	constructor(model: FilterModel) : this(
		model,
		arrayOf(
			androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
			StringPool.Decoder.textOf(Parameters.Utils),
			ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
			MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 6, 12, KEY)
		)
	)

	init {
		val firstKey = com.solrerex.app.R.decode(DATA, 25, 5, KEY)
		// Decoded once and reused as the last argument of all four following calls.
		val sharedKey = PathInterpolatorCompat.`_ۤۜۜ`(DATA, 30, 4, KEY)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, sharedKey)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
			this, model,
			androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(DATA, 34, 9, KEY), sharedKey
		)
		val thirdKey = androidx.lifecycle.R.`_۬ۦ۬`(DATA, 43, 5, KEY)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdKey, sharedKey)
		androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
			this, model,
			PathInterpolatorCompat.`_ۤۜۜ`(DATA, 48, 12, KEY), sharedKey
		)

		// Both setup calls pass FragmentMain.DisplayMode.Window and true.
		ContractBuilderKt.`_۟ۨۤ`(
			this,
			FragmentMain.DisplayMode.Window,
			Labels.Decoder.decode(DATA, 60, 7, KEY),
			StringPool.Decoder.decode(DATA, 67, 7, KEY),
			true,
			Keys.Decoder.decode(DATA, 74, 11, KEY),
			ContractBuilderKt.`_ۚۙۗ`(DATA, 85, 11, KEY)
		)

		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
			this,
			FragmentMain.DisplayMode.Window,
			arrayOf(com.solrerex.app.R.decode(DATA, 96, 11, KEY)),
			true
		)
		// Takes the label decoded from DATA in the secondary constructor, not one of the three
		// Parameters.Utils labels. The index holds only because the private constructor receives
		// exactly four labels.
		FilterSupport.applyNames(this, arrayOf(labels[3]))
	}

	companion object {
		// Encoded string table, read in slices together with KEY.
		private val DATA = shortArrayOf(
			1497, -17414, -17416, -17421, -17422, -17413, -17414, -17416, -17439,
			-17422, -17450, -17415, -17421, -17468, -17420, -17418, -17413, -17422, -17468, -17409, -17410, -17423,
			-17437, -17481, -17499, -17433, -17409, -17418, -17436, -17422, -17437, -17409, -17410, -17436, -17410,
			-17415, -17437, -17422, -17415, -17436, -17410, -17437, -17426, -17420, -17416, -17438, -17415, -17437,
			-17418, -17436, -17433, -17422, -17420, -17437, -17464, -17435, -17418, -17437, -17410, -17416, -17414,
			-17416, -17421, -17422, -17413, -17464, -17425, -17414, -17416, -17421, -17422, -17413, -17464, -17426,
			-17414, -17416, -17421, -17422, -17413, -17464, -17436, -17420, -17418, -17413, -17422, -17414, -17416,
			-17421, -17422, -17413, -17464, -17418, -17415, -17424, -17413, -17422, -17414, -17416, -17421, -17422,
			-17413, -17464, -17436, -17420, -17418, -17413, -17422
		)

		private const val KEY = 48023
	}
}
