/*
 * Builds a filter whose blend parameters come from a model, and registers that filter's editable
 * parameters as soon as it is constructed. The public constructor derives an integer key, decodes
 * a name with it, and passes both to the private primary constructor. The primary constructor
 * hands the superclass a decoded name, a lazy supplier of effect parameters and a set of labels.
 * The init block then runs a state loop that registers the model, a range parameter, window
 * settings and visibility rules on this instance, in that order, and finally binds the keys. Every
 * decoded text in the class comes from the shared ENCODED table, read at a fixed offset and length
 * with the same key.
 */
package app.ui.parameters

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.core.common.ParameterBinding
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.effect.transform.BlendFilter
import app.effect.transform.TransformEffect3
import welsaren.program3.ColorBlendFilter
import app.core.image.filters.color.ColorMatrixProgram
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.effect5.IntensityFilter
import app.core.image.filters.matrix.ColorMatrixProgram as MatrixProgram
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import welsaren.effect3.SolrerexProgram
import app.core.image.filters.programs.RenderProgram
import welsaren.program2.FilterProgram2
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The primary constructor is private, so the key and keysName always come through the secondary
 * constructors, which derive both from ENCODED.
 */
class ParameterPromptTask private constructor(
        model: FilterModel,
        key: Int,
        keysName: String
) : DelegatedFilter(
        IntensityFilter.Companion.decode(ENCODED, 35, 6, key),
        object : ValueSupplier<EffectParams?> {
            // Flattened control flow: each state is the hash of a marker string.
            override fun eval(): EffectParams? {
                // These locals collect what the final create call needs; each one starts empty and
                // is filled by a single state, so they must all be set before the returning state
                // runs.
                var creator: BlendFilter.Companion? = null
                var filterModel: FilterModel? = null
                var preFilter: EffectParams? = null
                var firstAmount = 0.0f
                var secondAmount = 0.0f
                // The loop starts from this state and moves between states until one of the two
                // return branches is reached.
                var state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06d9")
                while (true) {
                    when (state) {
                        // The model is stored in filterModel only on the branch that moves on, so
                        // the preFilter lookup later has something to read.
                        1738230 -> {
                            val current = model
                            if (ContractBuilderKt.`_ۙ۫ۖ`) {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06eb\u06d7")
                            } else {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e4\u06df")
                                filterModel = current
                            }
                        }
                        1740332 -> {
                            RenderProgram.Companion.prepare()
                            state = if (SolrerexProgram.Creator.enabled) {
                                TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e0\u06e1")
                            } else {
                                DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06eb\u06d7")
                            }
                        }
                        1742840 -> state = if (MemorySizeCalculator.`_ۡۨ۬`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06eb\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06ec")
                        }
                        1743208 -> state = if (Boxing.`_ۨۨۖ` >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06eb\u06e5")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06da\u06e5")
                        }
                        1744054 -> state = if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e8\u06e6")
                        }
                        1747499 -> state = if (PerPixelTimeEstimator.Sample.count <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06eb\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06db\u06df\u06dc")
                        }
                        // Keeps BlendFilter.Companion as the factory that the returning state will
                        // call.
                        1747518 -> {
                            val companion = BlendFilter.Companion
                            if (ContractBuilderKt.`_ۧۨۜ`() != 0) {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                            } else {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e7\u06e1")
                                creator = companion
                            }
                        }
                        // Fixes the two amounts passed to create: 20 as the first and 8 as the
                        // second.
                        1747546 -> {
                            if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                            } else {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e2\u06ec")
                                firstAmount = 20.0f
                                secondAmount = 8.0f
                            }
                        }
                        1748064 -> state = if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06eb\u06df")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e5\u06e5")
                        }
                        // One of the two exits. It returns no parameters, so callers of eval must
                        // handle null.
                        1753592 -> {
                            androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()
                            return null
                        }
                        1753700 -> state = if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06eb\u06df")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06db\u06eb\u06d8")
                        }
                        // Builds the result from the stored preFilter, the two amounts (20 and 8)
                        // and a fixed 5. Both the creator and the preFilter must have been set by
                        // earlier states, or the non-null assertions throw a NullPointerException.
                        1755442 -> return creator!!.create(preFilter!!, firstAmount, secondAmount, 5)
                        1758597 -> state = if (!ColorMatrixProgram.Companion.isReady()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e0\u06e1")
                        }
                        1759213 -> {
                            DisplayImageOptions.`ۦۚۘ`()
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                        }
                        // Reads preFilter from the stored model. This needs filterModel to be set,
                        // and the value is kept only on the branch that continues toward the
                        // return.
                        1759335 -> {
                            val current = filterModel!!.preFilter
                            if (ParameterBinding.level <= 0) {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06eb\u06df")
                            } else {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06dc\u06d6")
                                preFilter = current
                            }
                        }
                        else -> state = if (FragmentManager.FragmentLifecycleCallbacks.`_ۚۦۛ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06eb\u06e5")
                        }
                    }
                }
            }
        },
        *arrayOf(
                ColorMatrixProgram.Companion.labelOf(Parameters.Utils),

                Parameters.COUNT_1_10,
                PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
                TransformEffect3.Companion.decode(ENCODED, 6, 12, key),
                keysName
        )
) {
    // This is the only public entry point. It derives the key from the first element of ENCODED
    // before anything is decoded.
    constructor(model: FilterModel) : this(model, decodeKey())

    // Decodes keysName as 17 entries of ENCODED from offset 18, using the same key that all later
    // decoding uses.
    private constructor(model: FilterModel, key: Int) : this(
            model,
            key,
            PerPixelTimeEstimator.Sample.decode(ENCODED, 18, 17, key)
    )

    // Holds the data shared by every instance: the encoded table and the key derivation.
    private companion object
    {
        // Encoded string table; its first element selects the decoding key.
        private val ENCODED = shortArrayOf(8196, 27554, 27552, 27563, 27562, 27555, 27554, 27552, 27577, 27562, 27534,
                27553, 27563, 27548, 27564, 27566, 27555, 27562, 27554, 27552, 27577, 27562, 27534, 27553, 27563, 27548,
                27564, 27566, 27555, 27562, 27548, 27559, 27566, 27583, 27562, 27522, 27566, 27581, 27565, 27555, 27562,
                27583, 27559, 27566, 27580, 27562, 27579, 27559, 27558, 27580, 27558, 27553, 27579, 27562, 27553, 27580,
                27558, 27579, 27574, 27564, 27552, 27578, 27553, 27579, 27554, 27552, 27563, 27562, 27555, 27536, 27575,
                27554, 27552, 27563, 27562, 27555, 27536, 27574, 27554, 27552, 27563, 27562, 27555, 27536, 27580, 27564,
                27566, 27555, 27562, 27554, 27552, 27563, 27562, 27555, 27536, 27580, 27564, 27566, 27555, 27562, 27577,
                27558, 27562, 27576, 27536, 27575, 27577, 27558, 27562, 27576, 27536, 27574, 27577, 27558, 27562, 27576,
                27536, 27580, 27564, 27566, 27555, 27562, 27577, 27558, 27562, 27576, 27536, 27580, 27564, 27566, 27555,
                27562)

        // The key depends only on ENCODED[0], so it is the same for every instance. For 8196,
        // shifted is 25663. Then 8196 × 69868 = 572638128 and 25663² = 658589569. The difference
        // is −85951441, which is not above zero, so the first branch returns 27599. Both products
        // fit in an Int, so no overflow affects the comparison.
        private fun decodeKey(): Int {
            val first = ENCODED[0]
            val shifted = first + 17467
            return if (first * 69868 - shifted * shifted <= 0) {
                27599
            } else {
                58519
            }
        }
    }

    // Runs after the superclass constructor and registers this filter's parameters. Each
    // registration call receives this instance, and the loop leaves only through the state that
    // binds the keys.
    init {
        // Each registration reads its label, key, mode and decoded name from these locals, so each
        // local has to be set by an earlier state before it is read.
        var firstScaleMode: FragmentMain.DisplayMode? = null
        var rangeLabel: String? = null
        var rangeKey: String? = null
        // enabled stays false unless the state that decodes the range key runs, and both the range
        // parameter and the window parameter read it.
        var enabled = false
        var firstWindowMode: FragmentMain.DisplayMode? = null
        var windowLabel: String? = null
        var windowKey: String? = null
        // Flattened control flow: each state is the hash of a marker string.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06dc\u06e0")
        var modelLabel: String? = null
        var visibilityTable: ShortArray? = null
        var modelKey: String? = null
        var windowKeyTable: ShortArray? = null
        var secondScaleMode: FragmentMain.DisplayMode? = null
        var windowNameTable: ShortArray? = null
        var secondWindowMode: FragmentMain.DisplayMode? = null
        // The tables, offsets and lengths are stored now and decoded later, so each decode uses
        // the values chosen by the state that prepared it.
        var rangeNameOffset = 0
        var rangeNameTable: ShortArray? = null
        var rangeKeyTable: ShortArray? = null
        var modelKeyTable: ShortArray? = null
        var modelNameTable: ShortArray? = null
        var modelNameOffset = 0
        var modelNameLength = 0
        var rangeLabelTable: ShortArray? = null
        var rangeLabelOffset = 0
        var rangeNameLength = 0
        var visibilityOffset = 0
        var windowKeyOffset = 0
        var windowNameOffset = 0
        var windowNameLength = 0
        // The label lets the final registration state end the loop. Apart from that break, the
        // loop only ends through the throwing state.
        machine@ while (true) {
            when (state) {
                // Decodes the range label as 7 entries from the offset chosen by the default
                // state. The label and the key table are kept only on the branch that continues.
                1738251 -> {
                    val label = GlowEffect.Companion.decode(rangeLabelTable!!, rangeLabelOffset, 7, key)
                    if (androidx.viewpager.R.integer.`_ۘۨ۬`() >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e5")
                    } else {
                        rangeKeyTable = ENCODED
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06db\u06dc")
                        rangeLabel = label
                    }
                }
                // Prepares the model name as 5 entries from offset 59. The default state decodes
                // it when it registers the model.
                1738841 -> {
                    if (ColorBlendFilter.Companion.loaded) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e2\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06e8\u06db")
                        modelNameTable = ENCODED
                        modelNameOffset = 59
                        modelNameLength = 5
                    }
                }
                // Decodes the window key as 6 entries from offset 106, then sets up the window
                // name as 10 entries from offset 112.
                1739005 -> {
                    windowKey = ContractBuilderKt.`_ۚۙۗ`(windowKeyTable, windowKeyOffset, 6, key)
                    windowNameTable = ENCODED
                    windowNameOffset = 112
                    windowNameLength = 10
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d6\u06df")
                }
                // Applies a visibility rule for the scale-and-pan mode, using 11 decoded entries
                // from offset 89 and the flag true.
                1742742 -> {
                    val keys = arrayOf(TransformEffect3.Companion.decode(visibilityTable!!, visibilityOffset, 11, key))
                    PapProgram.Companion.setVisibility(this, secondScaleMode, keys, true)
                    state = if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d8\u06e6")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d8\u06da")
                    }
                }
                // The last registration. It applies the window-mode visibility rule with 10
                // entries from offset 122, then binds keysName on this instance before leaving the
                // loop.
                1746679 -> {
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, secondWindowMode,
                            arrayOf(MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 122, 10, key)), true)
                    ParameterBinding.bindKeys(this, arrayOf(keysName))
                    break@machine
                }
                // Registers the model a second time, with the 9 entries at offset 50 as its name
                // and the key decoded earlier.
                1746774 -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 50, 9, key), modelKey)
                    state = if (androidx.vectordrawable.R.layout.`_ۤۧ۬` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e5")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06dc")
                    }
                }
                1746957 -> state = if (ParallelFlowable.`_ۛۤۚ`() < 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06dc\u06e7")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e5")
                }
                // Chooses the window display mode and decodes its label as 6 entries from offset
                // 100. Both are kept only on the branch that continues, along with the key table
                // at offset 106.
                1747426 -> {
                    val mode = FragmentMain.DisplayMode.Window
                    val label = FilterProgram2.Companion.decode(ENCODED, 100, 6, key)
                    if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d8\u06e6")
                    } else {
                        windowKeyTable = ENCODED
                        windowKeyOffset = 106
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06df\u06e5")
                        firstWindowMode = mode
                        windowLabel = label
                    }
                }
                // Decodes the model label as 5 entries from offset 41. It is used when the model
                // is bound.
                1747556 -> {
                    val label = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 41, 5, key)
                    if (AutoCloseableKt.`_ۛۜۤ` <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06dc\u06e7")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e8\u06d7")
                        modelLabel = label
                        modelKeyTable = ENCODED
                    }
                }
                // This state never finishes normally. The forced dereference of null throws a
                // NullPointerException before the RuntimeException is reached.
                1749485 -> {
                    PatternEffect.Companion.release()
                    (null as SafePublicationLazyImpl.Companion?)!!.`_ۛ۟۬`()
                    throw RuntimeException()
                }
                // Binds the model with the label and a key decoded as 4 entries from offset 46.
                // The key is kept for the later model registrations only if the branch continues.
                1752724 -> {
                    val decodedKey = AutoCloseableKt.`_ۖ۟ۛ`(modelKeyTable, 46, 4, key)
                    RenderProgram.Companion.bindModel(this, model, modelLabel, decodedKey)
                    if (!IntensityFilter.Companion.initialized) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e2\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06d9")
                        modelKey = decodedKey
                    }
                }
                // Registers the window parameter with its mode, label, key, the shared enabled
                // flag and the decoded 10-entry name, then picks the window mode for the final
                // visibility rule.
                1753135 -> {
                    val name = Dispatcher.Companion.decode(windowNameTable, windowNameOffset, windowNameLength, key)
                    SimpleArrayMap.`_ۗ۬۠`(this, firstWindowMode, windowLabel, windowKey, enabled, name)
                    val mode = FragmentMain.DisplayMode.Window
                    if (!TransformEffect3.Companion.isActive()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e2\u06eb")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06df\u06d7")
                        secondWindowMode = mode
                    }
                }
                1753519 -> state = if (MatrixProgram.Companion.pending() >= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06dc\u06e7")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d8\u06e6")
                }
                // Decodes the range key as 7 entries from offset 71. The branch that continues
                // also sets enabled to true and sets up the range name as 11 entries from offset
                // 78.
                1755209 -> {
                    val decodedKey = TransformEffect3.Companion.decode(rangeKeyTable!!, 71, 7, key)
                    if (AutoCloseableKt.`_ۛۜۤ` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e2\u06eb")
                    } else {
                        rangeNameTable = ENCODED
                        rangeNameOffset = 78
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e1\u06d7")
                        rangeKey = decodedKey
                        enabled = true
                        rangeNameLength = 11
                    }
                }
                1758009 -> {
                    MatrixProgram.Companion.pending()
                    state = if (com.solrerex.app.R.flags.isSet()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e5")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06e8\u06d6")
                    }
                }
                // Adds the range parameter from the values gathered by earlier states, then sets
                // up the scale-and-pan visibility rule at offset 89.
                1759234 -> {
                    PerPixelTimeEstimator.Sample.addRangeParameter(this, firstScaleMode, rangeLabel, rangeKey, enabled,
                            PerPixelTimeEstimator.Sample.decode(rangeNameTable!!, rangeNameOffset, rangeNameLength, key))
                    val mode = FragmentMain.DisplayMode.ScaleAndPanShape
                    if (com.solrerex.app.R.revision <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e5")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06dc\u06d7")
                        secondScaleMode = mode
                        visibilityTable = ENCODED
                        visibilityOffset = 89
                    }
                }
                1759279 -> {
                    GlowEffect.Companion.flush()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06dc\u06e7")
                }
                else -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            TextDelegate.`ۥ۠ۘ`(modelNameTable, modelNameOffset, modelNameLength, key), modelKey)
                    firstScaleMode = FragmentMain.DisplayMode.ScaleAndPanShape
                    rangeLabelTable = ENCODED
                    rangeLabelOffset = 64
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e6\u06db")
                }
            }
        }
    }
}
