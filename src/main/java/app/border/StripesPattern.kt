/*
 * Produces the inside shader code for the stripes shape through a state machine in getInsideCode
 * that loops until it returns a pattern string or null. The integer st picks a branch; each branch
 * does some work, checks a runtime flag or counter, and gets the next state from the TextDelegate
 * or DisplayImageOptions helper. Locals declared before the loop carry values between branches:
 * tables taken from codes, the offset pxy, decoded text and derived numbers. The final
 * buildPattern call reads borderWidth and pxy as earlier branches left them, so they are still
 * null and 0 if those branches never ran.
 */
package app.border

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.nostra13.universalimageloader.core.DisplayImageOptions
import java.util.HashMap
import kotlin.contracts.ContractBuilderKt
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import photo.art.editor.core.config.Options
import app.filter.PatternEffect
import app.effects.glow.ShaderCodeBuilder
import photo.art.editor.core.shape.ShapeSettings
import app.effects.glow.ShapeType
import photo.art.editor.core.signal.Signals
import photo.art.editor.core.state.Session
import photo.art.editor.core.text.Labels
import photo.art.editor.core.util.Metrics
import photo.art.editor.core.work.Tasks

/**
 * Gives the shader builder the stripes shape's display name and its generated inside code; it
 * keeps no instance state.
 */
class StripesPattern : ShaderCodeBuilder() {

    /**
     * The label comes from the shared shape label lookup keyed by STRIPES1, so this class holds no
     * text of its own.
     */
    override fun getName(): String = Labels.Shapes.nameOf(ShapeType.STRIPES1)

    /**
     * The loop has no exit besides the two return branches, and every other branch assigns st, so
     * the result depends only on which states the dispatch helpers and flags lead through.
     */
    override fun getInsideCode(
        args: HashMap<String, DigestValue>,
        evalContext: ImageTransformTask): String? {
        // These locals outlive single iterations, so a value set in one branch is what a later
        // branch reads; zero and null are their values before any branch sets them.
        var textures: ShortArray? = null
        // The starting state comes from the same helper used for later transitions, not from a
        // literal.
        var st = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e0")
        var colorText = 0
        var glowIntensity = 0
        var glowColor: ShortArray? = null
        var strokeAlpha = 0
        var borderWidth: ShortArray? = null
        var sourceCodes: ShortArray? = null
        var textGlowColor = 0
        var tValue: Short = 0
        var valText: String? = null
        var pxy = 0

        // Flattened control flow: every state picks the next one through the dispatch helpers.
        do {
            when (st) {
                1737917 -> {
                    // This branch and the one that sets 14954 lead to the same next state; they
                    // differ only in the offset later passed to the decoding helpers and to
                    // buildPattern.
                    pxy = 52132
                    st = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06e8")
                }
                1740184 -> {
                    IntentCompat.`_ۤۛۢ`()
                    if (R.layout.`_ۗۤۙ`() <= 0) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d9")
                    } else {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d6\u06d7")
                    }
                }
                1742577 -> {
                    TextDelegate.`_ۢ۫ۧ`()
                    if (!ShapeSettings.Flags.isEnabled()) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d8")
                    } else {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e6")
                    }
                }
                1743906 -> {
                    // Passes borderWidth even if it was never assigned, together with 16, 267 and
                    // the current pxy.
                    return PatternEffect.Factory.buildPattern(borderWidth, 0x10, 267, pxy)
                }
                1747426 -> {
                    androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, valText)
                    // table refers to the companion array itself; Kotlin arrays are references, so
                    // no copy is made here.
                    val table = codes
                    if (Metrics.Tracker.current() != 0) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d6\u06ec")
                    } else {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06eb\u06e6")
                        // glowColor and textGlowColor are set only when the tracker reads 0, so
                        // the state at 1759559 sees null and 0 otherwise.
                        glowColor = table
                        textGlowColor = 5
                    }
                }
                1747749 -> {
                    // Short plus Int yields Int; with tValue 0, shifted is 5305 and squared is
                    // 28143025, and even at the Short extremes the square stays below
                    // Int.MAX_VALUE.
                    val shifted = tValue + 5305
                    val squared = shifted * shifted
                    if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e6")
                    } else {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e8\u06d6")
                        // glowIntensity keeps its old value unless the style check passes, which
                        // decides the sign test in state 1753684.
                        glowIntensity = squared
                    }
                }
                1747859 -> {
                    Signals.Hub.run()
                    TextDelegate.`_ۢ۫ۧ`()
                    // The only path that returns null, after running the signal hub and the
                    // TextDelegate helper.
                    return null
                }
                1748060 -> {
                    val table = codes
                    if (Options.Runtime.enabled) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d8")
                    } else {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d6\u06e4")
                        // textures, strokeAlpha and colorText are filled together, so state
                        // 1757945 sees either all three set or its zero and null defaults.
                        textures = table
                        strokeAlpha = 1
                        colorText = 4
                    }
                }
                1753231 -> {
                    val table = codes
                    if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d8")
                    } else {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e2\u06e8")
                        // borderWidth is assigned only here, and only when the builder helper
                        // returns a positive value.
                        borderWidth = table
                    }
                }
                1753298 -> {
                    st = if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e0\u06d6")
                    }
                }
                1753684 -> {
                    // With tValue 0 and glowIntensity 28143025 the difference is positive, so the
                    // second key is passed to the dispatcher.
                    st = DisplayImageOptions.`_۠ۙۘ`(
                        if (glowIntensity - tValue * 21220 < 0) "\u06d6\u06db\u06e2" else "\u06e8\u06d9\u06eb")
                }
                1754088 -> {
                    FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
                    if (com.solrerex.app.R.counter > 0) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d9")
                    } else {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d8")
                    }
                }
                1755162 -> {
                    pxy = 14954
                    st = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06e8")
                }
                1755577 -> {
                    ContractBuilderKt.`_ۧۨۜ`()
                    Tasks.Worker.run()
                    st = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d9")
                }
                1755740 -> {
                    st = if (WheelOptions.`_ۜۜۧ` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d6\u06ec")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e7")
                    }
                }
                1757945 -> {
                    // The decoded result is kept in valText only when shape flags are enabled, so
                    // state 1747426 may receive null.
                    val decoded = WheelOptions.`ۥۜ۠`(textures, strokeAlpha, colorText, pxy)
                    if (!ShapeSettings.Flags.isEnabled()) {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d6\u06d7")
                    } else {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d8\u06da")
                        valText = decoded
                    }
                }
                1757968 -> {
                    // Requires sourceCodes to have been set by the else branch; with it still
                    // null, !! throws NullPointerException before the check below.
                    val first = sourceCodes!![0]
                    if (!com.solrerex.app.R.checks.isActive()) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d8")
                    } else {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e2\u06e7")
                        tValue = first
                    }
                }
                1759559 -> {
                    // Sends evalContext along with the helper's result for glowColor,
                    // textGlowColor, 11 and pxy, so those locals must already hold their intended
                    // values.
                    androidx.vectordrawable.R.layout.`_۠ۗۦ`(evalContext,
                        R.layout.`_ۤۚۙ`(glowColor, textGlowColor, 11, pxy))
                    st = if (Session.Info.value >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06d9\u06e2")
                    }
                }
                else -> {
                    // Handles every state not listed, including unmatched keys; sourceCodes is
                    // assigned only when the factory level is negative.
                    val table = codes
                    if (PatternEffect.Factory.level >= 0) {
                        st = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d6\u06ec")
                    } else {
                        st = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d7\u06dc")
                        sourceCodes = table
                    }
                }
            }
        } while (true)
    }

    companion object {
        /**
         * Shared read-only table that several branches hand to the helpers as borderWidth,
         * textures, glowColor or sourceCodes; state 1757968 reads its first element.
         */
        private val codes = shortArrayOf(
            7163, 14859, 14872, 14861, 14873, 14863, 14876, 14859, 14854, 14889, 14853, 14852, 14878, 14863, 14866, 14878, 14944, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14860, 14854, 14853, 14859, 14878, 14922, 14851, 14852, 14862, 14863, 14866, 14922, 14935, 14922, 14860, 14854, 14853, 14853, 14872, 14914, 14879, 14916, 14867, 14917, 14936, 14916, 14938, 14915, 14929, 14944, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14860, 14854, 14853, 14859, 14878, 14922, 14876, 14859, 14872, 14922, 14935, 14922, 14879, 14901, 14908, 14859, 14872, 14851, 14859, 14856, 14851, 14854, 14851, 14878, 14867, 14912, 14938, 14916, 14938, 14939, 14922, 14912, 14922, 14872, 14859, 14852, 14862, 14936, 14872, 14863, 14854, 14905, 14863, 14863, 14862, 14863, 14862, 14914, 14876, 14863, 14857, 14936, 14914, 14851, 14852, 14862, 14863, 14866, 14918, 14922, 14851, 14852, 14862, 14863, 14866, 14915, 14918, 14922, 14879, 14901, 14905, 14863, 14863, 14862, 14915, 14916, 14866, 14922, 14912, 14922, 14936, 14916, 14938, 14929, 14944, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14860, 14854, 14853, 14859, 14878, 14922, 14851, 14852, 14873, 14851, 14862, 14863, 14922, 14935, 14922, 14914, 14860, 14855, 14853, 14862, 14914, 14879, 14916, 14867, 14918, 14922, 14936, 14916, 14938, 14915, 14922, 14934, 14922, 14939, 14916, 14938, 14913, 14876, 14859, 14872, 14915, 14922, 14933, 14922, 14939, 14916, 14938, 14922, 14928, 14922, 14938, 14916, 14938, 14929, 14944, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14872, 14863, 14878, 14879, 14872, 14852, 14922, 14876, 14863, 14857, 14942, 14914, 14938, 14916, 14938, 14918, 14922, 14938, 14916, 14938, 14918, 14922, 14938, 14916, 14938, 14918, 14922, 14851, 14852, 14873, 14851, 14862, 14863, 14915, 14929, 14944, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922, 14922
        )
    }
}
