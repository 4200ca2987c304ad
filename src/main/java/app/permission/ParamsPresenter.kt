/*
 * Sets up the parameter screen for one EffectModel. The constructor passes BaseParamsPresenter a
 * title decoded from a shared short table, ParamsFactory as the style producer, and a list of
 * parameter entries. The init block then walks a state loop that decodes further keys from the
 * same table, binds them to the model and to this presenter under a group key, and finally
 * registers accessors before breaking out. Values decoded in early states are kept in locals and
 * consumed by later states, so the order of states matters. One state throws RuntimeException,
 * which makes construction fail.
 */
package app.permission

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.drawerlayout.R
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import editor.core.common.Accessors
import editor.core.effects.render.support.Probe
import editor.core.effects.render.Codec
import editor.core.effects.render.binding.Switches
import welsaren.effect3.Binder
import editor.core.effects.render.pipeline.Stage
import editor.core.effects.render.state.Text
import editor.core.effects.render.values.Store
import editor.core.effects.render.tasks.Task
import editor.core.effects.model.EffectModel
import editor.core.effects.params.BaseParamsPresenter

/**
 * Each decode call takes the table, two ints and STRING_KEY. The title uses (18, 12) and the last
 * vararg entry uses (6, 12), the same pair that init registers at the end. From 30 onward, each
 * pair starts where the previous one ended (30+5=35, 35+4=39, and so on), reaching 121, the
 * table's length.
 */
class ParamsPresenter(model: EffectModel) : BaseParamsPresenter(
    DisplayImageOptions.`_ۨۡۨ`(ENCODED, 18, 12, STRING_KEY),
    ParamsFactory,
    *arrayOf(
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        Parameters.Utils.MODE_0_8191,
        Accessors.readName(Parameters.Utils),
        Store.Reader.readLabel(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        Parameters.Utils.POSTERIZE,
        Text.Decoder.decode(ENCODED, 6, 12, STRING_KEY)
    )
) {
    companion object {
        // Encoded string table, read with STRING_KEY.
        private val ENCODED = shortArrayOf(2269, -21746, -21748, -21753, -21754, -21745, -21746, -21748, -21739,
            -21754, -21726, -21747, -21753, -21712, -21760, -21758, -21745, -21754, -21728, -21749, -21754, -21760,
            -21752, -21754, -21743, -21759, -21748, -21758, -21743, -21753, -21760, -21748, -21745, -21748, -21743,
            -21737, -21749, -21750, -21744, -21760, -21748, -21738, -21747, -21737, -21746, -21748, -21753, -21754,
            -21741, -21749, -21758, -21744, -21754, -21741, -21748, -21744, -21737, -21754, -21743, -21750, -21735,
            -21754, -21758, -21744, -21741, -21754, -21760, -21737, -21700, -21743, -21758, -21737, -21750, -21748,
            -21746, -21748, -21753, -21754, -21745, -21700, -21733, -21746, -21748, -21753, -21754, -21745, -21700,
            -21734, -21746, -21748, -21753, -21754, -21745, -21700, -21744, -21760, -21758, -21745, -21754, -21746,
            -21748, -21753, -21754, -21745, -21700, -21758, -21747, -21756, -21745, -21754, -21746, -21748, -21753,
            -21754, -21745, -21700, -21744, -21760, -21758, -21745, -21754)

        // Key for the encoded strings, derived from the first table entry.
        private val STRING_KEY: Int = run {
            // With the table's first entry of 2269, square is 2269² + 65723449 = 70871810 and
            // shifted is 10376. The test then gives 107661376 - 141743620 = -34082244. That is
            // -(2269 - 8107)², so it is not positive and the key comes out as 43875.
            val head = ENCODED[0]
            val square = head * head + 65723449
            val shifted = head + 8107
            if (shifted * shifted - (square + square) > 0) 25856 else 43875
        }
    }

    /**
     * Each local is filled by one state and read by a later one; when a state takes its other
     * branch, the value stays null or false for every later use.
     */
    init {
        var firstKey: String? = null
        var group: String? = null
        var layer: FragmentMain.Layer? = null
        var titleKey: String? = null
        var summaryKey: String? = null
        var enabled = false
        var lowKey: String? = null
        var highKey: String? = null
        var targetLayer: FragmentMain.Layer? = null
        // The binding steps run as a state machine keyed by hashed strings.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e1\u06d9")
        loop@ while (true) {
            when (state) {
                1742899 -> {
                    // The decoded value is kept as firstKey only when the NotificationCompat flag
                    // is true; otherwise it is dropped and the next state differs.
                    val decoded = com.solrerex.app.R.misc.decode(ENCODED, 30, 5, STRING_KEY)
                    if (!NotificationCompat.`_ۧۚۛ`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06dc")
                        firstKey = decoded
                    }
                }
                1742902 -> {
                    val decoded = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 35, 4, STRING_KEY)
                    // The call receives firstKey as it stands, which may still be null if the
                    // previous state skipped its assignment.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, decoded)
                    if (com.bumptech.glide.R.style.`_ۤ۫ۤ` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06df\u06ec")
                        // group is set only when the glide style value is positive; the bind steps
                        // below pass group along even if it is still null.
                        group = decoded
                    }
                }
                1748622 -> {
                    // Binds the (39, 5) slice under group, then chooses the next state from the
                    // size of Codec.Table.
                    Binder.Calls.bind(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 39, 5, STRING_KEY), group)
                    state = if (Codec.Table.size <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e7\u06db\u06e6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e7\u06d7")
                    }
                }
                1739239 -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                        androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 44, 4, STRING_KEY), group)
                    state = if (androidx.legacy.v4.R.color.`_۠۬ۡ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d8\u06eb")
                    }
                }
                1747443 -> {
                    Binder.Calls.bind(this, model,
                        androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 48, 5, STRING_KEY), group)
                    state = if (SimpleArrayMap.`_ۛۢۘ` >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d8\u06d9")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06d9\u06e1")
                    }
                }
                1749386 -> {
                    // The longest binding slice here is (53, 9); the next state depends on whether
                    // Probe.Counter.current() is non-negative.
                    Binder.Calls.bind(this, model, MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 53, 9, STRING_KEY), group)
                    state = if (Probe.Counter.current() >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06db\u06d9\u06e8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06da\u06e1")
                    }
                }
                1746534 -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 62, 12, STRING_KEY), group)
                    // layer becomes Window only when the drawerlayout flag is false; the final
                    // call in this chain reads it.
                    val window = FragmentMain.Layer.Window
                    if (R.string.`_۫ۚۖ`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e0\u06e5")
                        layer = window
                    }
                }
                1755373 -> {
                    val decoded = androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 74, 7, STRING_KEY)
                    if (Task.Strings.cached) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06d9\u06e8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d9\u06d6")
                        // titleKey is set only when Task.Strings.cached is false; otherwise the
                        // decoded slice is discarded.
                        titleKey = decoded
                    }
                }
                1743609 -> {
                    val decoded = Codec.Table.decode(ENCODED, 81, 7, STRING_KEY)
                    if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e1\u06e1")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06d7\u06e2")
                        summaryKey = decoded
                        // summaryKey and enabled are set together on the same branch, so enabled
                        // is true only when a summary key was decoded.
                        enabled = true
                    }
                }
                1740676 -> {
                    // Low and high keys come from adjacent slices, (88, 11) and (99, 11); this
                    // state moves on without any check.
                    lowKey = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 88, 11, STRING_KEY)
                    highKey = Task.Strings.decode(ENCODED, 99, 11, STRING_KEY)
                    state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06df\u06e8")
                }
                1743813 -> {
                    // Receives the layer, both titles, the enabled flag and the low and high keys;
                    // any of these not reached earlier arrives as null or false.
                    ContractBuilderKt.`_۟ۨۤ`(this, layer, titleKey, summaryKey, enabled, lowKey, highKey)
                    val window = FragmentMain.Layer.Window
                    if (Switches.Flag.enabled) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d6\u06e4")
                        targetLayer = window
                    }
                }
                1751218 -> {
                    // Final step: targetLayer comes from the previous state, and the last slice
                    // (110, 11) is wrapped in a one-element array.
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, targetLayer,
                        arrayOf(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 110, 11, STRING_KEY)),
                        true)
                    // Registers the (6, 12) slice, the same one the constructor passed as its last
                    // parameter entry.
                    Accessors.register(this, arrayOf(Text.Decoder.decode(ENCODED, 6, 12, STRING_KEY)))
                    // This is the only state that ends the loop normally; leaving it here
                    // completes init.
                    break@loop
                }
                1754258 -> state = if (Accessors.isReady()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e1\u06e1")
                }
                1755400 -> {
                    Stage.Tick.run()
                    state = if (GifHeader.`_۠۟ۦ` <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d8\u06d9")
                    }
                }
                1747425 -> {
                    WheelOptions.`_ۤۚۤ`()
                    R.string.`_۬ۚۗ`()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                }
                1755048 -> {
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                    com.solrerex.app.R.touch()
                    // Reaching this state aborts construction with an exception, after the two
                    // calls above have run.
                    throw RuntimeException()
                }
                else -> state = if (ContractBuilderKt.`_ۧۨۜ`() == 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d6\u06d6")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06db\u06e6")
                }
            }
        }
    }
}
