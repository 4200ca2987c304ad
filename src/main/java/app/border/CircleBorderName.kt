/*
 * Builds the inside code for the circle border shape. getName reports the name that
 * IntensityFilter.Names gives ShapeType.CIRCLE_BORDER. getInsideCode runs a loop that turns a
 * state string into an integer code, runs the matching step, and picks the next state. Locals set
 * in earlier steps (key, seed, bound, offset, textKey and the source arrays) are read by later
 * ones. The loop ends by returning text read from the shared ENCODED_TEXT array through
 * CursorWindowCompat.`_ۗ۠ۨ`, or null when the ParallelFlowable step is reached.
 */
package app.border

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import java.util.HashMap

import app.util.Settings
import welsaren.effect.PaletteFilter
import app.bookmarks.PerPixelTimeEstimator
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.Dispatcher
import app.effect.transform.TransformEffect3
import welsaren.effect5.IntensityFilter
import app.effects.glow.PapProgram
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType

/**
 * Holds no instance state, so every call to getInsideCode starts from the same initial state
 * string.
 */
class CircleBorderName : ShaderCodeBuilder() {
    override fun getName(): String =
        IntensityFilter.Names.nameOf(ShapeType.CIRCLE_BORDER)

    /**
     * The returning call receives only codeSource, the numbers 16 and 215, and textKey. args and
     * evalContext are only handed to R.layout.`_۠ۗۦ` along the way.
     */
    override fun getInsideCode(
        args: HashMap<String, DigestValue>,
        evalContext: ImageTransformTask
    ): String? {
        // Filled by the four-argument decode of keySource and later passed with args; stays null
        // if that decode step is skipped.
        var key: String? = null
        // seedSource receives ENCODED_TEXT; seed and seedSquare then hold its first element and
        // that element squared.
        var seedSource: ShortArray? = null
        var seed: Short = 0
        var seedSquare = 0
        // bound becomes twice (225090009 + seedSquare) and offset becomes 15003; both stay 0 if
        // their steps do not run, which changes the comparison in step 1755343.
        var bound = 0
        var offset = 0
        // Set to 44456 or 22219 depending on which step runs, then passed to every decode and to
        // the final call.
        var textKey = 0
        // keySource, keyStart and keyLength describe the slice decoded into key (start 1, length 4
        // once set).
        var keySource: ShortArray? = null
        var keyStart = 0
        var keyLength = 0
        // contextSource starts being read at index 5, and 11 values are decoded from it for
        // evalContext.
        var contextSource: ShortArray? = null
        var contextStart = 0
        // Must be set before step 1743242 runs, because the final call receives it as it stands.
        var codeSource: ShortArray? = null
        var state = "\u06d6\u06e5\u06da"
        // Steps from state to state until one of them returns.
        outer@ while (true) {
            // continue@outer recomputes the code from state through DisplayImageOptions.`_۠ۙۘ`,
            // while continue@inner keeps a code that a branch has already computed.
            var stateCode = DisplayImageOptions.`_۠ۙۘ`(state)
            inner@ while (true) {
                // A branch either yields a state string, which the last line of the inner loop
                // converts, or sets stateCode or state itself and continues.
                val nextState: String = when (stateCode) {
                    1737795 -> {
                        // Decodes 11 values from contextSource at contextStart with textKey and
                        // hands them, with evalContext, to R.layout.`_۠ۗۦ`.
                        R.layout.`_۠ۗۦ`(evalContext, TransformEffect3.Strings.decode(contextSource, contextStart, 11, textKey))
                        if (PaletteFilter.State.level >= 0) {
                            "\u06e4\u06db\u06df"
                        } else {
                            state = "\u06d9\u06d7\u06eb"
                            continue@outer
                        }
                    }
                    1738190 -> {
                        // Runs before the check, so args is passed on with whatever key holds at
                        // this point, possibly null.
                        R.layout.`_۠ۗۦ`(args, key)
                        val source = ENCODED_TEXT
                        if (Dispatcher.Counter.value() >= 0) {
                            "\u06db\u06e7\u06ec"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d7\u06e4")
                            contextSource = source
                            contextStart = 5
                            continue@inner
                        }
                    }
                    1738219 -> {
                        if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            "\u06db\u06e7\u06ec"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06eb\u06da")
                            continue@inner
                        }
                    }
                    1740124 -> {
                        // Both outcomes restart the outer loop, so the next code comes from
                        // DisplayImageOptions.`_۠ۙۘ`.
                        state = if (!R.layout.`ۥۡۙ`()) {
                            "\u06e2\u06e7\u06e5"
                        } else {
                            "\u06e2\u06d7\u06da"
                        }
                        continue@outer
                    }
                    1740685 -> {
                        val source = ENCODED_TEXT
                        // When the check is non-negative, codeSource is left unassigned on this
                        // path.
                        if (IntentCompat.`_ۤۛۢ`() >= 0) {
                            state = "\u06e2\u06d7\u06da"
                            continue@outer
                        }
                        stateCode = TextDelegate.`_ۤ۫ۛ`("\u06db\u06ec\u06db")
                        codeSource = source
                        continue@inner
                    }
                    1742143 -> {
                        val source = ENCODED_TEXT
                        if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) {
                            "\u06d8\u06e4\u06e8"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06db\u06db")
                            keySource = source
                            keyStart = 1
                            keyLength = 4
                            continue@inner
                        }
                    }
                    1743104 -> {
                        DisplayImageOptions.`ۦۚۘ`()
                        state = "\u06e2\u06e7\u06e5"
                        continue@outer
                    }
                    // One of the two exits from the loop; the other is step 1749824.
                    1743242 -> return CursorWindowCompat.`_ۗ۠ۨ`(codeSource, 16, 215, textKey)
                    // This step and step 1754652 lead to the same next state with different
                    // textKey values, so every later decode depends on which of them ran.
                    1748058 -> {
                        textKey = 44456
                        "\u06da\u06e7\u06ec"
                    }
                    1749317 -> {
                        Settings.Guard.tick()
                        if (R.layout.`ۥۡۙ`()) {
                            state = "\u06e2\u06e7\u06e5"
                            continue@outer
                        }
                        "\u06db\u06e7\u06ec"
                    }
                    1749824 -> {
                        ParallelFlowable.`_ۛۤۚ`()
                        return null
                    }
                    1751368 -> {
                        IntentCompat.`_ۤۛۢ`()
                        if (!PerPixelTimeEstimator.Gate.isOpen()) {
                            state = "\u06e2\u06d7\u06da"
                            continue@outer
                        }
                        "\u06d8\u06e4\u06e8"
                    }
                    1751859 -> {
                        val source = ENCODED_TEXT
                        if (!androidx.lifecycle.R.`_ۘ۠ۜ`) {
                            "\u06e4\u06db\u06df"
                        } else {
                            stateCode = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e4\u06e0")
                            seedSource = source
                            continue@inner
                        }
                    }
                    // Example: with seed 9103 (the first element of ENCODED_TEXT), seedSquare is
                    // 82864609, so sum is 307954618 and doubled is 615909236.
                    1752558 -> {
                        val sum = 225090009 + seedSquare
                        val doubled = sum + sum
                        if (ParallelFlowable.`_ۛۤۚ`() >= 0) {
                            "\u06d8\u06e4\u06e8"
                        } else {
                            stateCode = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e5\u06d6")
                            bound = doubled
                            continue@inner
                        }
                    }
                    1754247 -> {
                        // The decoded value reaches key only on the else path; otherwise it is
                        // dropped.
                        val decoded = SolrerexProgram.Strings.decode(keySource, keyStart, keyLength, textKey)
                        if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                            "\u06db\u06e7\u06ec"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e4\u06dc")
                            key = decoded
                            continue@inner
                        }
                    }
                    1754552 -> {
                        if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                            "\u06e4\u06db\u06df"
                        } else {
                            stateCode = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06df\u06e6")
                            offset = 15003
                            continue@inner
                        }
                    }
                    1754654 -> {
                        textKey = 22219
                        "\u06da\u06e7\u06ec"
                    }
                    // 225090009 is 15003 squared, so with offset 15003 and bound from step 1752558
                    // the test value is (seed+offset)^2 − 2(seed^2+offset^2) = −(seed−offset)^2.
                    // That is never positive unless the Int arithmetic overflows. For seed 9103
                    // this gives 581099236 − 615909236 = −34810000. If offset or bound was left at
                    // 0, the result differs.
                    1755343 -> {
                        val sum = seed + offset
                        if (sum * sum - bound <= 0) {
                            "\u06e0\u06ec\u06e6"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e8\u06df")
                            continue@inner
                        }
                    }
                    else -> {
                        // This branch also handles every code not listed above. The `!!` throws
                        // NullPointerException if no step has stored ENCODED_TEXT in seedSource.
                        // Short times Short gives an Int, so square cannot wrap at Short range.
                        val first = seedSource!![0]
                        val square = first * first
                        if (PapProgram.Counter.value() <= 0) {
                            "\u06e4\u06db\u06df"
                        } else {
                            stateCode = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e2\u06eb")
                            seed = first
                            seedSquare = square
                            continue@inner
                        }
                    }
                }
                // Uses TextDelegate.`_ۤ۫ۛ` to turn the yielded string into a code, while the outer
                // loop uses DisplayImageOptions.`_۠ۙۘ`.
                stateCode = TextDelegate.`_ۤ۫ۛ`(nextState)
            }
        }
    }

    companion object {
        /**
         * Every reading step passes this whole array together with its own start, length and
         * textKey.
         */
        private val ENCODED_TEXT = shortArrayOf(9103, -21047, -21030, -21041, -21029, -21043, -21026, -21047, -21052,
            -21013, -21049, -21050, -21028, -21043, -21040, -21028, -21086, -21112, -21112, -21112, -21112, -21112,
            -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21042, -21052, -21049, -21047, -21028, -21112,
            -21052, -21043, -21050, -21112, -21099, -21112, -21052, -21043, -21050, -21041, -21028, -21056, -21120,
            -21027, -21119, -21101, -21086, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112,
            -21112, -21112, -21112, -21042, -21052, -21049, -21047, -21028, -21112, -21029, -21045, -21047, -21052,
            -21043, -21112, -21099, -21112, -21095, -21114, -21096, -21112, -21115, -21112, -21096, -21114, -21096,
            -21095, -21118, -21027, -21001, -20996, -21056, -21055, -21045, -21053, -21050, -21043, -21029, -21029,
            -21101, -21086, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112,
            -21112, -21042, -21052, -21049, -21047, -21028, -21112, -21055, -21050, -21029, -21055, -21044, -21043,
            -21112, -21099, -21112, -21120, -21052, -21043, -21050, -21112, -21100, -21099, -21112, -21095, -21114,
            -21096, -21112, -21106, -21106, -21112, -21052, -21043, -21050, -21112, -21098, -21099, -21112, -21029,
            -21045, -21047, -21052, -21043, -21119, -21112, -21097, -21112, -21095, -21114, -21096, -21112, -21102,
            -21112, -21096, -21114, -21096, -21101, -21086, -21112, -21112, -21112, -21112, -21112, -21112, -21112,
            -21112, -21112, -21112, -21112, -21112, -21030, -21043, -21028, -21027, -21030, -21050, -21112, -21026,
            -21043, -21045, -21092, -21120, -21096, -21114, -21096, -21116, -21112, -21096, -21114, -21096, -21116,
            -21112, -21096, -21114, -21096, -21116, -21112, -21055, -21050, -21029, -21055, -21044, -21043, -21119,
            -21101, -21086, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112, -21112,
            -21112)
    }
}
