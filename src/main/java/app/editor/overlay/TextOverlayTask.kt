/*
 * Sets up an overlay filter on top of DelegatedFilter. The base receives a supplier that builds
 * EffectParams from the model's preFilter. It also receives Parameters.Utils values and entries
 * read from ENCODED_STRINGS by offset and length with KEY. The init block then works on the
 * finished base object: it registers four model parameters under one shared group, a
 * ParameterControl for Window mode, an X translation for ScaleAndPanShape and mode parameters for
 * both modes. It ends by applying parameters with the same entry (offset 18, length 17) that the
 * base got as its last argument, so those two reads must stay in step.
 */
package app.editor.overlay

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.filter2.DelegatedFilter
import app.editor.FilterControls
import app.editor.controls.ParameterControl
import app.bookmarks.EffectParams
import app.render.RenderSupport
import app.render.blend.BlendNames
import app.render.blend.BlendSupport
import welsaren.program.WelsarenProgram
import app.render.shader.ShaderSupport
import app.render.surface.SurfaceSupport
import app.render.texture.TextureSupport
import app.render.uniform.UniformSupport
import app.usage.FilterModel
import app.util.FilterSupport
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import androidx.asynclayoutinflater.R as AsyncLayoutInflaterR
import androidx.drawerlayout.R as DrawerLayoutR
import androidx.legacy.coreui.R as CoreUiR
import androidx.legacy.v4.R as LegacyV4R
import androidx.vectordrawable.R as VectorDrawableR

class TextOverlayTask(model: FilterModel) :
	DelegatedFilter(
		CoreUiR.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 35, 21, KEY),
		object : ValueSupplier<EffectParams?> {
			/**
			 * The params are built inside eval rather than at construction, so they reflect
			 * model.preFilter as it is whenever the base calls eval. The declared EffectParams?
			 * type lets the result be null.
			 */
			override fun eval(): EffectParams? {
				return WelsarenProgram.create(model.preFilter, 3.0f)
			}
		},
		Parameters.Utils.TEX_ANGLE,
		FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
		BlendNames.Accessors.parameterName(Parameters.Utils),
		Parameters.Utils.OFFSET1D,
		PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
		TextureSupport.Bridge.decode(ENCODED_STRINGS, 6, 12, KEY),
		DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 18, 17, KEY)
	) {

	// This runs only after the DelegatedFilter constructor returns, which is why this can be
	// handed to the helpers below as an already built filter.
	init {
		val firstName = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 56, 12, KEY)
		// The group is read once (offset 68, length 4) and shared by all four model parameters
		// below.
		val group = SurfaceSupport.Strings.decode(ENCODED_STRINGS, 68, 4, KEY)
		ShaderSupport.Bridge.addModelParameter(this, model, firstName, group)
		ShaderSupport.Bridge.addModelParameter(this, model, DrawerLayoutR.string.`_۟ۥ۟`(ENCODED_STRINGS, 72, 5, KEY), group)
		ShaderSupport.Bridge.addModelParameter(
			this,
			model,
			FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 77, 5, KEY),
			group
		)
		// The fourth model parameter goes through a different helper with the same argument shape
		// of this, model, name and group.
		CoreUiR.drawable.`_ۘۚۛ`(this, model, kotlin.`_ۨ۟۬`(ENCODED_STRINGS, 82, 6, KEY), group)

		// The wrapped result is cast to FilterControls.Control below, so the cast throws
		// ClassCastException if this wrapper returns any other type.
		val control = kotlin.contracts.`_ۙۖۘ`(
			ParameterControl(
				DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 88, 7, KEY),
				BlendSupport.Strings.decode(ENCODED_STRINGS, 95, 7, KEY),
				true,
				DrawerLayoutR.string.`_۟ۥ۟`(ENCODED_STRINGS, 102, 11, KEY),
				RenderSupport.Strings.decode(ENCODED_STRINGS, 113, 11, KEY)
			),
			2.0f,
			2.0f
		)
		VectorDrawableR.layout.`_ۨۗۜ`(this, FragmentMain.DisplayMode.Window, control as FilterControls.Control)

		val translationName = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 124, 5, KEY)
		val translationLabel = UniformSupport.Strings.decode(ENCODED_STRINGS, 129, 5, KEY)
		val translationKey = kotlin.jdk7.`_ۖ۟ۛ`(ENCODED_STRINGS, 134, 9, KEY)
		// The translation targets ScaleAndPanShape, while the control above targets Window. Its
		// final 3.0f matches the 3.0f given to WelsarenProgram.create.
		addXTranslation(FragmentMain.DisplayMode.ScaleAndPanShape, translationName, translationLabel, true, translationKey, 3.0f)

		TextureSupport.Bridge.addModeParameters(
			this,
			FragmentMain.DisplayMode.Window,
			arrayOf(LegacyV4R.color.`_ۙۗۦ`(ENCODED_STRINGS, 143, 11, KEY)),
			true
		)
		// This mirrors the preceding call for the other display mode, again with a one-entry array
		// and true.
		AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
			this,
			FragmentMain.DisplayMode.ScaleAndPanShape,
			arrayOf(AsyncLayoutInflaterR.color.`_ۖۖۤ`(ENCODED_STRINGS, 154, 9, KEY)),
			true
		)
		// the last parameter name passed to the base constructor
		FilterSupport.applyParameters(this, arrayOf(DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 18, 17, KEY)))
	}

	// The reads tile the table without gaps, because each offset is the previous offset plus its
	// length (6+12=18, 18+17=35, 35+21=56, up to 154+9=163). The table holds 163 entries, so
	// inserting an entry shifts every later offset.
	private companion object {
		// encoded string table, read by offset and length together with KEY
		private val ENCODED_STRINGS = shortArrayOf(
			1379, 23967, 23965, 23958, 23959, 23966, 23967, 23965, 23940, 23959, 23987,
			23964, 23958, 23969, 23953, 23955, 23966, 23959, 23967, 23965, 23940, 23959, 23987, 23964, 23958, 23969,
			23953, 23955, 23966, 23959, 23969, 23962, 23955, 23938, 23959, 23974, 23936, 23963, 23955, 23964, 23957,
			23966, 23959, 24018, 23993, 23955, 23966, 23959, 23963, 23958, 23965, 23937, 23953, 23965, 23938, 23959,
			23955, 23937, 23938, 23959, 23953, 23942, 23981, 23936, 23955, 23942, 23963, 23965, 23942, 23962, 23963,
			23937, 23955, 23964, 23957, 23966, 23959, 23938, 23962, 23955, 23937, 23959, 23965, 23956, 23956, 23937,
			23959, 23942, 23967, 23965, 23958, 23959, 23966, 23981, 23946, 23967, 23965, 23958, 23959, 23966, 23981,
			23947, 23967, 23965, 23958, 23959, 23966, 23981, 23937, 23953, 23955, 23966, 23959, 23967, 23965, 23958,
			23959, 23966, 23981, 23955, 23964, 23957, 23966, 23959, 23942, 23959, 23946, 23981, 23946, 23942, 23959,
			23946, 23981, 23947, 23942, 23959, 23946, 23981, 23937, 23953, 23955, 23966, 23959, 23967, 23965, 23958,
			23959, 23966, 23981, 23937, 23953, 23955, 23966, 23959, 23942, 23959, 23946, 23981, 23937, 23953, 23955,
			23966, 23959
		)

		/**
		 * The same KEY goes with every table read in this class, so changing it affects all of
		 * them together.
		 */
		private const val KEY = 24050
	}
}
