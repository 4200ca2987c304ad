/*
 * Sets up a filter-editor handler on top of LocusHandler. The constructor passes up the model, the
 * fragment, a name read from the ENCODED table with KEY, a factory that builds an effect from the
 * model's preFilter, and a topic list. The init block then reads more strings from the same table
 * and hands them, with this and the model, to binding and setup helpers in a fixed order. It ends
 * with the seventh topic and a closing call on this.
 */
package app.core.editor.presenter.filter

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.jdk7.AutoCloseableKt

import app.core.util.StringPool
import app.util.ValueSupplier
import app.core.editor.engine.Effect
import app.core.editor.engine.effect.EffectBindings
import app.core.editor.engine.effect.EffectBuilder
import app.core.editor.engine.effect.EffectStrings
import app.core.editor.engine.image.ImageKeys
import app.core.editor.engine.program.ProgramText
import app.core.editor.engine.render.RenderKeys
import app.core.editor.engine.render.RenderSession
import app.core.editor.engine.shader.ShaderKeys
import app.usage.FilterModel
import app.filter2.LocusHandler

class FilterEditorPresenter private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    topics: Array<String>
) : LocusHandler(
        model,
        fragment,
        name = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 43, 7, KEY),
        create = object : ValueSupplier<Effect> {
            /**
             * Reads model.preFilter each time eval runs, not once at construction, and always
             * passes 15.0f.
             */
            override fun eval(): Effect = EffectBuilder.create(model.preFilter, 15.0f)
        },
        topics = topics)
{
    // The primary constructor is private, so topics always come from topicsFor, which returns
    // exactly seven entries.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, topicsFor())

    // Runs after the LocusHandler constructor has finished, so every helper below gets an
    // initialized this.
    init {
        val source = EffectStrings.Decoder.decode(ENCODED, 50, 5, KEY)
        // This one binding value is shared by all four bind calls below.
        val binding = ParallelFlowable.`ۥۥۧ`(ENCODED, 55, 4, KEY)
        // The same helper runs twice with the same binding, first for source and then for
        // secondSource.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, source, binding)
        val secondSource = StringPool.Reader.decode(ENCODED, 59, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondSource, binding)
        EffectBindings.Binder.bind(this, model, EffectStrings.Decoder.decode(ENCODED, 64, 6, KEY), binding)
        EffectBindings.Binder.bind(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 70, 9, KEY), binding)
        // The three strings read here, of lengths 7, 7 and 11, are passed together in the next
        // call.
        val title = ProgramText.Decoder.decode(ENCODED, 79, 7, KEY)
        val label = EffectStrings.Decoder.decode(ENCODED, 86, 7, KEY)
        val detail = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 93, 11, KEY)
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.DisplayMode.Window, title, label, true, detail)
        // The key list has a single element, read from offsets 104 to 114.
        RenderSession.Launcher.start(this, FragmentMain.DisplayMode.Window,
            arrayOf(ImageKeys.Lookup.decode(ENCODED, 104, 11, KEY)), true)
        // Index 6 is the last of the seven topics, so this line depends on topicsFor keeping that
        // size.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(topics[6]))
        // Comes last, after every binding and window setup call above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Key and encoded string table passed to the decode helpers
        private const val KEY = 56940

        /**
         * The slices read in this class follow one another without gaps, running from index 14
         * through 114.
         */
        private val ENCODED = shortArrayOf(2469, -8703, -8701, -8696, -8695, -8704, -8694, -8674, -8691, -8693, -8703,
            -8695, -8702, -8680, -8703, -8701, -8678, -8695, -8659, -8702, -8696, -8641, -8689, -8691, -8704, -8695,
            -8672, -8701, -8689, -8679, -8673, -8703, -8701, -8678, -8695, -8659, -8702, -8696, -8641, -8689, -8691,
            -8704, -8695, -8661, -8691, -8704, -8704, -8699, -8679, -8703, -8689, -8701, -8679, -8702, -8680, -8680,
            -8700, -8699, -8673, -8676, -8700, -8691, -8673, -8695, -8673, -8701, -8679, -8674, -8689, -8695, -8699,
            -8702, -8680, -8695, -8702, -8673, -8699, -8680, -8683, -8703, -8701, -8696, -8695, -8704, -8653, -8684,
            -8703, -8701, -8696, -8695, -8704, -8653, -8683, -8703, -8701, -8696, -8695, -8704, -8653, -8673, -8689,
            -8691, -8704, -8695, -8703, -8701, -8696, -8695, -8704, -8653, -8673, -8689, -8691, -8704, -8695)

        // The last topic is also announced once the presenter is set up
        private fun topicsFor(): Array<String> = arrayOf(
            ShaderKeys.Lookup.keyOf(Parameters.Utils),
            androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
            Parameters.Utils.DISPLACEMENT_FIELD,
            RenderKeys.Lookup.keyOf(Parameters.Utils),
            ImageKeys.Lookup.keyOf(Parameters.Utils),
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 14, 17, KEY),
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 31, 12, KEY))
    }
}
