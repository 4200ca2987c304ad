/*
 * Produces the effect's Style by looping over integer states, where each branch makes a side call
 * or checks a flag and then picks the next state from a decoded string. Only two branches leave
 * the loop: one builds the style from the stored glow factory and four locals, and the other
 * clears Store.Reader and returns null. Locals set in earlier branches carry into the build step,
 * so the width, height and factory that step sees depend on the path taken to reach it.
 */
package app.permission

import androidx.core.database.CursorWindowCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import android.support.v4.media.MediaMetadataCompatApi21
import editor.core.common.Producer
import editor.core.effects.render.support.Guard
import editor.core.effects.render.Style
import editor.core.effects.render.pipeline.Stage
import editor.core.effects.render.values.Store
import editor.core.effects.render.styles.Palette
import editor.core.effects.render.styles.Glow

/**
 * Singleton handed to ParamsPresenter as its style producer; eval keeps every value in locals, so
 * each call starts again from the same defaults.
 */
internal object ParamsFactory : Producer<Style?> {

    override fun eval(): Style? {
        // No branch reassigns either radius, so the build step always receives 10 as postRadius
        // and 0 as preRadius.
        var postRadius = 10.0f
        var preRadius = 0.0f
        // Both sizes start at 0; width becomes -16777216 and height becomes -1 only in the two
        // branches that test androidx.fragment.R.style values.
        var imageWidth = 0
        var imageHeight = 0
        // Assigned only in the Glow.FACTORY branch when Tick returns 0; the build branch reads it,
        // so that branch must have run earlier in the same eval call.
        lateinit var glowFactory: Glow.Factory
        // The steps run as a state machine keyed by hashed strings.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d9\u06eb")
        while (true) {
            when (state) {
                // Arguments go in the order width, height, postRadius, preRadius; if neither size
                // branch has run, this is create(0, 0, 10.0, 0.0).
                1737939 -> return glowFactory.create(imageWidth, imageHeight, postRadius, preRadius)
                1738050 -> state = if (WheelOptions.`_ۜۜۧ` <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d9\u06e0")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06d7\u06eb")
                }
                1742569 -> state = if (Palette.Level.value() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d9\u06e0")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06d7\u06e4")
                }
                1742752 -> {
                    // Tick runs here only for its side effect, and its result is ignored; the next
                    // state depends on LoadStatus instead.
                    Stage.Tick.run()
                    state = if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e4\u06d9")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e4\u06e0")
                    }
                }
                1746684 -> {
                    // Second exit: the reader is cleared before null is returned, so the caller
                    // gets no style on this path.
                    Store.Reader.clear()
                    return null
                }
                1746843 -> state = if (AutoCloseableKt.`_ۛۜۤ` <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d9\u06e0")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e4\u06d9")
                }
                1748435 -> {
                    // The factory is read before Tick runs; a nonzero Tick result drops it and
                    // moves on, while zero keeps it for the build step.
                    val factory = Glow.FACTORY
                    if (Stage.Tick.run() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06df\u06dc")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e4\u06d6")
                        glowFactory = factory
                    }
                }
                1749716 -> state = if (!R.misc.active) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e4\u06d9")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e4\u06e0")
                }
                1751307 -> {
                    Guard.Step.next()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06df\u06dc")
                }
                1751641 -> {
                    androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()
                    state = if (androidx.asynclayoutinflater.R.layout.`_ۗۡۚ` >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06df\u06dc")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d9\u06e0")
                    }
                }
                1753171 -> state = if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e4\u06d9")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e4\u06e5")
                }
                1753627 -> {
                    if (androidx.fragment.R.style.`_ۡۘۜ`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e4\u06e0")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e4\u06db")
                        imageWidth = -16777216
                    }
                }
                1754139 -> state = if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06db\u06dc\u06e1")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e6\u06db")
                }
                1755497 -> state = if (UIntKt.`_ۢ۟ۧ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e4\u06e0")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06df\u06eb")
                }
                1759336 -> state = if (!androidx.lifecycle.R.`_ۘ۠ۜ`) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d9\u06e0")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06e4")
                }
                else -> {
                    // Any state not matched above lands here; when the flag is false, this branch
                    // also sets height to -1 before moving on.
                    if (androidx.fragment.R.style.`_ۡۗ۠`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06dc\u06e1")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06dc\u06d9")
                        imageHeight = -1
                    }
                }
            }
        }
    }
}
