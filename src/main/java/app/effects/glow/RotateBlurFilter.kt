/*
 * Applies an image effect that copies the input bitmap and draws four families of anti-aliased
 * lines over the copy. The lines pass through a canvas matrix built from scale, offset and
 * rotation settings, and the stroke can have an optional blur. eval reads its settings from the
 * params map under keys decoded from the shared shorts table. create fills a new instance with
 * fixed values under other decoded keys, and getName returns a further decoded slice of the same
 * table. getName, eval and create each run as a loop over an Int state, with values passed between
 * branches in local variables, so a branch relies on the variables that earlier branches set.
 */
package app.effects.glow

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import java.util.HashMap

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import app.core.imaging.effects.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import welsaren.effect.HueSaturationFilter
import app.bookmarks.FilterException
import app.bookmarks.PerPixelTimeEstimator
import app.bookmarks.DigestValue
import app.filter.PatternEffect
import app.bookmarks.ImageTransformTask
import welsaren.effect3.PatternGenerator
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import welsaren.program2.FilterProgram2
import app.effect.transform.TransformEffect3
import app.bookmarks.BitmapTransform
import welsaren.program3.ColorBlendFilter
import app.core.imaging.effects.blend.ColorMatrixProgram as BlendColorMatrixProgram
import app.model.ProgressTask2

/**
 * Declares no instance fields, so getName, eval and copy work only from the companion table, the
 * params map and the arguments passed in.
 */
class RotateBlurFilter : BitmapTransform() {

    // Control flow is dispatched through encoded state keys.
    override fun getName(): String? {
        // table and index feed the single read at index 128, and head, factor, product, square and
        // bias feed only the comparison in branch 1748973; nameData, nameOffset and key are the
        // inputs to the final decode.
        var table: ShortArray? = null
        var index = 0
        var head: Short = 0
        var factor = 0
        var product = 0
        var square = 0
        var bias = 0
        var key = 0
        var nameData: ShortArray? = null
        var nameOffset = 0
        // The starting state comes from the same lookup used for every transition, and the loop
        // has no exit except its return branches.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d8\u06e1")
        while (true) {
            when (state) {
                1737817 -> state = if (TextDelegate.`_ۢۙۥ` != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06dc")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06db\u06ec\u06d8")
                }
                // Decodes 23 entries of shorts starting at offset 129 with whichever key was set
                // last; 129 + 23 = 152, which is exactly the table length, so this slice ends at
                // the last entry.
                1738094 -> return UIntKt.`_ۨ۟۬`(nameData, nameOffset, 23, key)
                1738289 -> {
                    GifHeader.`_۠۠۬`()
                    state = if (GifHeader.`_۠۟ۦ` > 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06e5")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06dc")
                    }
                }
                1738311 -> {
                    // key gets one of two values here or in branch 1751276, and the decode at the
                    // return uses whichever assignment ran last.
                    key = 62281
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06e4")
                }
                1740960 -> state = if (!MemorySizeCalculator.`_ۨ۫۟`()) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06dc")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06dc")
                }
                1741144 -> state = if (RenderState.Flags.enabled) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06dc")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06db")
                }
                1741212 -> {
                    // index was set to 128, the single entry that sits between the slice ending at
                    // 127 in eval and the name slice starting at 129.
                    val value = table!![index]
                    if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e4\u06d8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e0\u06e5")
                        // factor and head are stored together so that branch 1759217 can form head
                        // * factor and head * head from them.
                        factor = 13388
                        head = value
                    }
                }
                1742127 -> if (!FrameCheck.Probe.isReady()) {
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06db\u06dc")
                } else {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e8\u06eb")
                    index = 128
                }
                1743239 -> state = if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e2")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e0\u06e7")
                }
                1746785 -> {
                    val data = shorts
                    if (BlendColorMatrixProgram.Flags.mode != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06e5")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e1\u06d9")
                        // nameOffset is paired with the 23-entry length passed at the return
                        // branch.
                        nameOffset = 129
                        nameData = data
                    }
                }
                1747521 -> state = if (!RenderState.Flags.enabled) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06db")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06e5")
                }
                // With factor 13388 and bias 44809636, product - (square + bias) equals -(head -
                // 6694)², because 6694² = 44809636; it is never positive, so this comparison
                // always picks the first lookup.
                1748973 -> state = if (product - (square + bias) <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e8\u06d9")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d8\u06e0")
                }
                1748987 -> {
                    Engine.LoadStatus.`_ۤ۫ۗ`()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06db")
                }
                1751276 -> {
                    key = 59188
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06e4")
                }
                // This is the only path that ends without decoding, and it gives null to the
                // caller.
                1752666 -> {
                    FrameCheck.Probe.isReady()
                    return null
                }
                1753685 -> if (BlendColorMatrixProgram.Flags.mode != 0) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e4\u06d8")
                } else {
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06d7")
                    bias = 44809636
                }
                1758367 -> state = if (UIntKt.`_ۤۛۧ` != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06db")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e2")
                }
                1759217 -> {
                    val headProduct = head * factor
                    val headSquare = head * head
                    if (!FrameCheck.Probe.isReady()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06db")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e8\u06d7")
                        square = headSquare
                        product = headProduct
                    }
                }
                else -> {
                    // Any state value without its own branch lands here, which points table at
                    // shorts before the read at index 128.
                    val data = shorts
                    if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06e5")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e6\u06e5")
                        table = data
                    }
                }
            }
        }
    }

    // Draws a rotated, scaled line grid onto a copy of the source bitmap.
    @Throws(FilterException::class)
    override fun eval(
        progressTask: ProgressTask2?,
        bitmap: Bitmap?,
        scaleX: Float,
        scaleY: Float,
        params: HashMap<String, DigestValue>?,
        name: String?,
        transformTask: ImageTransformTask?
    ): Bitmap? {
        // Each setting read from params, along with each loop counter, is kept in a local that a
        // later branch picks up; the defaults of 0 and null only matter if a branch reads a value
        // before its setter branch has run.
        var lineIndex = 0
        var blur = 0.0f
        var strokeWidth = 0.0f
        var density = 0
        var offsetX = 0.0f
        var offsetY = 0.0f
        var rowIndex = 0
        var scale = 0.0f
        var rotation = 0.0f
        var result: Bitmap? = null
        var degrees = 0.0
        var spacing = 0.0f
        // eval uses the same state-lookup scheme as getName, and it returns either the drawn copy
        // or null.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e5\u06df")
        var checkData: ShortArray? = null
        var countKey: String? = null
        var canvas: Canvas? = null
        var blurData: ShortArray? = null
        var paint: Paint? = null
        var matrix: Matrix? = null
        var colorData: ShortArray? = null
        var rotationData: ShortArray? = null
        var checkIndex = 0
        var columnIndex = 0
        var lineCount = 0
        var halfHeight = 0.0f
        var halfWidth = 0.0f
        var crossIndex = 0
        var height = 0.0f
        var divisor = 0.0f
        var defaultCount = 0
        var color = 0
        var key = 0
        var rotationOffset = 0
        var rotationLength = 0
        while (true) {
            when (state) {
                // This is the loop test for crossIndex; once it reaches lineCount, columnIndex is
                // reset to 0 so that the column loop starts fresh.
                1737915 -> if (crossIndex < lineCount) {
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06ec\u06dc")
                } else {
                    columnIndex = 0
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e1\u06e6")
                }
                1738139 -> {
                    // degrees holds 180 * rotation and is divided by π before preRotate, so a
                    // rotation setting of 1.0 gives 180 / 3.14159… ≈ 57.3 degrees, and 0 gives no
                    // rotation.
                    matrix!!.preRotate((degrees / 3.141592653589793).toFloat())
                    // The matrix must be fully built before this point, because setMatrix replaces
                    // the canvas transform that every later line draw relies on.
                    canvas!!.setMatrix(matrix)
                    // Stroke width scales with bitmap height: a strokeWidth of 20 on a
                    // 1000-pixel-high image gives 20 * 1000 * 5e-05 = 1.0 pixel.
                    SolrerexProgram.State.setStrokeWidth(paint, strokeWidth * height * 5e-05f)
                    // The blur branch runs only for a positive blur setting, which keeps the
                    // BlurMaskFilter radius positive for any positive height; with 0 or a negative
                    // value the paint keeps no mask filter.
                    state = if (blur > 0.0f) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e4\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d6\u06df\u06dc")
                    }
                }
                1738415 -> {
                    WheelOptions.`_ۤۚۤ`()
                    state = if (FrameCheck.Probe.isReady()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06d8\u06e8")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e4\u06d9")
                    }
                }
                1739056 -> {
                    // start is -halfHeight / 2, which is a quarter of the full height, so for a
                    // height of 1000 start is -250. Each line runs from (start + i*spacing, start)
                    // to (start, 250 - i*spacing).
                    val start = -halfHeight / divisor
                    val step = lineIndex * spacing
                    FilterProgram2.Tools.drawLine(canvas, start + step, start, start, halfHeight / divisor - step, paint)
                    lineIndex++
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06db")
                }
                // This is the column loop test; when columnIndex reaches lineCount, control moves
                // on to the next stage.
                1739068 -> state = TextDelegate.`_ۤ۫ۛ`(if (columnIndex < lineCount) "\u06d8\u06d9\u06e2" else "\u06e2\u06db\u06e1")
                1739383 -> {
                    // The line colour comes from params with -1 as the default, and the key is the
                    // six entries at offset 81.
                    val lineColor = com.solrerex.app.R.Codec.getInt(
                        com.solrerex.app.R.decode(colorData, 81, 6, key), params, -1
                    )
                    // The count key is decoded here but is read from params only later, in branch
                    // 1749947, where 15 is the fallback.
                    val decodedKey = Boxing.`_ۜۡ۫`(shorts, 87, 5, key)
                    if (TextDelegate.`_ۢۙۥ` != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e5")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06eb\u06e4")
                        countKey = decodedKey
                        color = lineColor
                        defaultCount = 15
                    }
                }
                1739777 -> {
                    // Column lines go from (start - i*spacing, start) to (-start, start -
                    // i*spacing), with start = halfHeight / 2.
                    val start = halfHeight / divisor
                    val position = start - columnIndex * spacing
                    FilterProgram2.Tools.drawLine(canvas, position, start, -halfHeight / divisor, position, paint)
                    columnIndex++
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e1\u06e6")
                }
                1739953 -> {
                    // This is one of two key values, the other being 442 in branch 1758226; every
                    // decode in eval uses whichever one was set.
                    key = 55908
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06d9\u06e5")
                }
                1740059 -> {
                    ParallelFlowable.`_ۛۤۚ`()
                    state = if (Boxing.`_ۨۚ۠`()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e4\u06df")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d6\u06eb\u06e4")
                    }
                }
                1740360 -> {
                    val start = halfHeight / divisor
                    // The cross lines mirror the lineIndex family, starting at the positive corner
                    // (start - i*spacing, start) and ending at (start, i*spacing - start).
                    val step = crossIndex * spacing
                    SafePublicationLazyImpl.Companion.`_۫ۜۛ`(canvas, start - step, start, start, step + -halfHeight / divisor, paint)
                    crossIndex++
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06db\u06e0")
                }
                1740741 -> {
                    // blur defaults to 0f when params has no entry under the four-entry key at
                    // offset 68, and with that default the blur branch is skipped.
                    val value = PathInterpolatorCompat.`_۟ۛ۫`(Dispatcher.Codec.decode(shorts, 68, 4, key), params, 0.0f)
                    val data = shorts
                    if (!SolrerexProgram.State.isActive()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06d6")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06ec\u06d6")
                        // blurData, and colorData, checkData and rotationData below, all hold the
                        // same shorts array and differ only in the offset each decode passes.
                        blur = value
                        blurData = data
                    }
                }
                1741005 -> {
                    FrameCheck.Probe.isReady()
                    state = if (GifHeader.`_۠۟ۦ` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e4\u06df")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e5")
                    }
                }
                1742725 -> {
                    // The rotation value is read from the eleven entries at offset 117, which were
                    // set in branch 1748803, and it defaults to 0f.
                    val value = PathInterpolatorCompat.`_۟ۛ۫`(
                        ContractBuilderKt.`_ۚۙۗ`(rotationData, rotationOffset, rotationLength, key), params, 0.0f
                    )
                    // Drawing happens on a mutable ARGB_8888 copy, so the bitmap passed in is
                    // never drawn on, and the copy becomes the result.
                    val copy = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val copyCanvas = Canvas(copy)
                    val linePaint = Paint()
                    // The paint gets the colour read earlier, which means branch 1739383 must have
                    // run before this one for the setting to take effect.
                    androidx.drawerlayout.R.string.`_۠ۦۨ`(linePaint, color)
                    PatternEffect.Paints.setAntiAlias(linePaint, true)
                    if (com.bumptech.glide.R.style.`_ۤ۫ۤ` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06d6")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e8\u06e4")
                        result = copy
                        rotation = value
                        paint = linePaint
                        canvas = copyCanvas
                    }
                }
                1743559 -> {
                    // checkIndex is 67, a single entry between the create slices, which end at 66,
                    // and the eval slices, which start at 68.
                    val value = checkData!![checkIndex]
                    val next = value + 1
                    // For any value v, 2v + 1 - (v + 1)² equals -v², which is never positive, so
                    // the first string is always chosen here.
                    state = TextDelegate.`_ۤ۫ۛ`(if (value * 2 + 1 - next * next <= 0) "\u06d8\u06df\u06d8" else "\u06eb\u06df\u06e6")
                }
                1743952 -> {
                    // The blur radius also scales with height: a blur of 50 on a height of 1000
                    // gives 50 * 1000 * 2e-05 = 1.0.
                    paint!!.setMaskFilter(BlurMaskFilter(blur * height * 2e-05f, BlurMaskFilter.Blur.NORMAL))
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06df\u06dc")
                }
                1746971 -> {
                    TransformEffect3.Flags.release(bitmap)
                    val newMatrix = Matrix()
                    // Two values are read from result and halved into centerX and centerY;
                    // fullHeight is kept whole because the stroke, blur and offset scaling all
                    // multiply by it.
                    val width = IntentCompat.`_ۧۥ۫`(result).toFloat()
                    val fullHeight = androidx.legacy.v4.R.color.`_ۘۢ۟`(result).toFloat()
                    val centerX = width / 2.0f
                    val centerY = fullHeight / 2.0f
                    if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06d6")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d9\u06e4")
                        halfWidth = centerX
                        height = fullHeight
                        matrix = newMatrix
                        // divisor is fixed at 2, so the line endpoints use halfHeight / 2 and the
                        // offsets use height / 2.
                        divisor = 2.0f
                        halfHeight = centerY
                    }
                }
                1747834 -> {
                    // This resets the row loop before its first test, in the same way that
                    // crossIndex and columnIndex are reset before their own loops.
                    rowIndex = 0
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06e2")
                }
                1748335 -> {
                    val start = -halfHeight / divisor
                    // Row lines go from (start + i*spacing, start) to (halfHeight / 2, start +
                    // i*spacing), with start = -halfHeight / 2.
                    val position = rowIndex * spacing + start
                    SafePublicationLazyImpl.Companion.`_۫ۜۛ`(canvas, position, start, halfHeight / divisor, position, paint)
                    rowIndex++
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06e2")
                }
                1748481 -> state = if (lineIndex < lineCount) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06da")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e5\u06df")
                }
                1748795 -> {
                    val data = shorts
                    if (!PerPixelTimeEstimator.Probe.isReady()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e5")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e2")
                        checkData = data
                        checkIndex = 67
                    }
                }
                1748803 -> {
                    // scale defaults to 1.0f, which gives an unscaled matrix when the eleven-entry
                    // key at offset 106 is absent from params.
                    val value = PathInterpolatorCompat.`_۟ۛ۫`(HueSaturationFilter.Codec.decode(shorts, 106, 11, key), params, 1.0f)
                    val data = shorts
                    if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06d6")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06db\u06e5")
                        rotationData = data
                        // This stores the offset and length of the rotation key instead of
                        // decoding it now; branch 1742725 decodes it later.
                        rotationOffset = 117
                        rotationLength = 11
                        scale = value
                    }
                }
                1749003 -> {
                    // strokeWidth is read with a 0f default from the nine entries at offset 72,
                    // and with that default the stroke width passed to the paint is 0.
                    val value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                        ColorMatrixProgram.Codec.decode(blurData, 72, 9, key), params, 0.0f
                    )
                    val data = shorts
                    if (RenderState.Flags.enabled) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e4\u06d9")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06eb\u06eb")
                        strokeWidth = value
                        colorData = data
                    }
                }
                // This returns the drawn copy, not the input bitmap.
                1749448 -> return result
                1749947 -> {
                    // density comes from params with a fallback of 15, and offsetX comes from the
                    // seven entries at offset 92 with a default of 0f.
                    val count = AutoCloseableKt.`_۟ۡۢ`(countKey, params, defaultCount)
                    val value = PathInterpolatorCompat.`_۟ۛ۫`(MemorySizeCalculator.`_ۧۗۨ`(shorts, 92, 7, key), params, 0.0f)
                    if (PaletteFilter.Codec.revision() >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06eb\u06e4")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06da\u06d8")
                        offsetX = value
                        density = count
                    }
                }
                // This is the row loop test, which draws lineCount rows and then moves to the next
                // stage.
                1751526 -> state = DisplayImageOptions.`_۠ۙۘ`(if (rowIndex < lineCount) "\u06e1\u06d6\u06e4" else "\u06e4\u06e2\u06ec")
                1751598 -> {
                    // crossIndex is reset here, so the cross family always starts from index 0
                    // even if this stage is reached again.
                    crossIndex = 0
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06db\u06e0")
                }
                1752608 -> {
                    androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06d8\u06e8")
                }
                1753252 -> {
                    // offsetY is read from the seven entries at offset 99 with a 0f default.
                    val value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                        TextDelegate.`ۥ۠ۘ`(shorts, 99, 7, key), params, 0.0f
                    )
                    if (ContractBuilderKt.`_ۙ۫ۖ`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e4\u06d9")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06e7")
                        offsetY = value
                    }
                }
                1755128 -> {
                    // This branch exits with null; the caller receives no bitmap even though a
                    // copy may already have been made.
                    PerPixelTimeEstimator.Probe.isReady()
                    return null
                }
                1755485 -> {
                    ColorBlendFilter.Hooks.tick()
                    state = if (!androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06d8\u06e8")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e4\u06df")
                    }
                }
                1758226 -> {
                    key = 442
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06d9\u06e5")
                }
                1758999 -> {
                    // The matrix is passed the center point first, then the offsets scaled by
                    // height / 2 (an offsetX of 0.1 on a height of 1000 gives 50), then scale for
                    // both axes, and preRotate is applied later in branch 1738139.
                    androidx.legacy.v4.R.color.`_ۡ۠ۚ`(matrix, halfWidth, halfHeight)
                    androidx.legacy.v4.R.color.`_ۡ۠ۚ`(matrix, offsetX * height / divisor, offsetY * height / divisor)
                    androidx.drawerlayout.R.string.`_۫ۚ۫`(matrix, scale, scale)
                    // The angle is stored as a Double and only later divided by π and narrowed
                    // back to Float for preRotate.
                    val angle = (180.0f * rotation).toDouble()
                    if (AutoCloseableKt.`_ۛۜۙ`() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e2\u06e7")
                        degrees = angle
                    }
                }
                else -> {
                    // lineCount is density + 1, and spacing splits halfHeight into that many
                    // steps: with the default density of 15 and a height of 1000, there are 16
                    // lines per family spaced 500 / 16 = 31.25 apart.
                    lineCount = density + 1
                    spacing = halfHeight / lineCount
                    lineIndex = 0
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06db")
                }
            }
        }
    }

    /**
     * Returns a fresh instance and relies on FilterProgram2.Tools.copyParams to carry this
     * instance's parameters across; no state machine is involved.
     */
    override fun copy(): EffectParams {
        val copy = RotateBlurFilter()
        FilterProgram2.Tools.copyParams(this, copy)
        return copy
    }

    /**
     * Holds the 152-entry table shared by getName, eval and create. The offset/length pairs used
     * in this file tile it from index 1 to 151, with only indices 0, 67 and 128 read as single
     * values, so inserting or removing entries would shift every later slice.
     */
    companion object {
        // Encoded string table; entries are decoded by offset, length and key.
        private val shorts = shortArrayOf(
            3316, 257, 285, 263, 256, 273, 279, 273, 285, 263, 284, 262, 277, 286, 285,
            261, 262, 282, 283, 273, 281, 284, 279, 257, 257, 273, 285, 286, 285, 256, 323, 287, 285, 278, 279, 286,
            301, 266, 287, 285, 278, 279, 286, 301, 267, 287, 285, 278, 279, 286, 301, 257, 273, 275, 286, 279, 287,
            285, 278, 279, 286, 301, 275, 284, 277, 286, 279, 4463, -9725, -9720, -9717, -9709, -9712, -9716, -9715,
            -9721, -9713, -9718, -9727, -9705, -9705, -9721, -9717, -9720, -9717, -9706, -9643, -9721, -9717, -9711,
            -9718, -9712, -9719, -9717, -9728, -9727, -9720, -9669, -9700, -9719, -9717, -9728, -9727, -9720, -9669,
            -9699, -9719, -9717, -9728, -9727, -9720, -9669, -9705, -9721, -9723, -9720, -9727, -9719, -9717, -9728,
            -9727, -9720, -9669, -9723, -9718, -9725, -9720, -9727, 4310, -3270, -3295, -3288, -3271, -3284, -3306,
            -3291, -3296, -3289, -3284, -3306, -3286, -3268, -3269, -3265, -3284, -3306, -3270, -3272, -3268, -3288,
            -3269, -3284
        )

        @JvmStatic
        fun create(params: EffectParams?): EffectParams? {
            var effect: RotateBlurFilter? = null
            var zero: Float? = null
            var twenty: Float? = null
            var color = 0
            var boxedColor: Int? = null
            var colorKey: String? = null
            var one: Float? = null
            var key = 0
            // key is set to 370 or 31200 in separate branches, and every decode in create uses
            // whichever value is current.
            var state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e1\u06dc")
            var zeroKey: String? = null
            var nameData: ShortArray? = null
            var keyData1: ShortArray? = null
            var keyData2: ShortArray? = null
            var keyData3: ShortArray? = null
            var offset3 = 0
            var length3 = 0
            var offset1 = 0
            var offset2 = 0
            var length2 = 0
            var head: Short = 0
            var headSquared = 0
            var bias = 0
            var nameLength = 0
            var nameOffset = 0
            var intValue = 0
            while (true) {
                when (state) {
                    1737847 -> {
                        key = 370
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e0\u06d9")
                    }
                    1738309 -> {
                        // This is the only exit that returns null, so callers must handle a null
                        // result.
                        R.layout.`ۥۡۙ`()
                        return null
                    }
                    1739085 -> {
                        // zero is built from 0.0f in branch 1751592 and is reused for several
                        // keys, at offsets 12, 31, 38 and 56.
                        PatternGenerator.Params.put(effect, zeroKey, zero)
                        val value = androidx.viewpager.R.integer.`_ۢۖۘ`(20.0f)
                        if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e7\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e8\u06e7")
                            twenty = value
                        }
                    }
                    1739880 -> {
                        TextDelegate.`_ۢ۫ۧ`()
                        state = if (!SolrerexProgram.State.isActive()) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e8\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06ec\u06d6")
                        }
                    }
                    1739985 -> {
                        // A new instance is created on each call, so two calls never share an
                        // effect object.
                        val created = RotateBlurFilter()
                        if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06dc\u06ec")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06d6")
                            nameData = shorts
                            // The name slice covers entries 1 to 6; entry 0 is read on its own in
                            // branch 1759239.
                            nameOffset = 1
                            nameLength = 6
                            effect = created
                        }
                    }
                    1740030 -> {
                        androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()
                        IntentCompat.`_ۤۛۢ`()
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e8\u06d7")
                    }
                    1742169 -> {
                        // twenty, built from 20.0f, is stored under the nine entries at offset 16
                        // before the colour is prepared.
                        GifHeader.`_۬ۢ۬`(effect, PaletteFilter.Codec.decode(shorts, 16, 9, key), twenty)
                        if (TextDelegate.`_ۢۙۥ` != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e7\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06e4")
                            // This constant Int is boxed in branch 1748986 and stored under the
                            // six-entry key at offset 25.
                            color = -16711936
                        }
                    }
                    1743053 -> {
                        val sum = headSquared + bias
                        val shifted = head + 15965
                        // With bias 254881225 = 15965², shifted² - 2 * (head² + bias) equals
                        // -(head - 15965)², so the test is never positive and the second string is
                        // always chosen.
                        state = DisplayImageOptions.`_۠ۙۘ`(if (shifted * shifted - (sum + sum) > 0) "\u06ec\u06d6\u06e8" else "\u06d6\u06d9\u06da")
                    }
                    1743842 -> {
                        // The key comes from the seven entries at offset 38 that the else branch
                        // recorded, and the value is again zero.
                        PatternGenerator.Params.put(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(keyData2, offset2, length2, key), zero)
                        val value = androidx.viewpager.R.integer.`_ۢۖۘ`(1.0f)
                        val data = shorts
                        if (TransformEffect3.Flags.counter <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06ec\u06d6")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e5\u06e8")
                            one = value
                            keyData3 = data
                            // This records the eleven-entry slice at offset 45 for the 1.0f value,
                            // which is stored just before returning.
                            offset3 = 45
                            length3 = 11
                        }
                    }
                    1744199 -> {
                        PatternGenerator.Params.put(effect, colorKey, boxedColor)
                        val data = shorts
                        if (androidx.viewpager.R.integer.`_ۤۤۖ`) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06ec\u06d6")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e6")
                            offset1 = 31
                            keyData1 = data
                        }
                    }
                    1747892 -> {
                        WheelOptions.`_ۤۚۤ`()
                        state = if (MemorySizeCalculator.`_ۨ۫۟`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06ec\u06d6")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06dc\u06ec")
                        }
                    }
                    1747918 -> {
                        // The name slice is decoded with the current key and handed, together with
                        // the new effect and params, to Engine.LoadStatus before any values are
                        // stored.
                        val effectName = AutoCloseableKt.`_ۖ۟ۛ`(nameData, nameOffset, nameLength, key)
                        Engine.LoadStatus.`ۦۨۖ`(effect, effectName, params)
                        if (HueSaturationFilter.Codec.revision() != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06dc\u06ec")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e8\u06d9")
                            // 45 is boxed and stored in branch 1752726 under the five-entry key at
                            // offset 7.
                            intValue = 45
                        }
                    }
                    1748986 -> {
                        boxedColor = androidx.asynclayoutinflater.R.color.`ۥۥۧ`(color)
                        colorKey = FilterProgram2.Tools.decode(shorts, 25, 6, key)
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06ec\u06d7")
                    }
                    1751592 -> {
                        val value = androidx.viewpager.R.integer.`_ۢۖۘ`(0.0f)
                        val decodedKey = PaletteFilter.Codec.decode(shorts, 12, 4, key)
                        if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e7\u06db")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e2\u06d8")
                            zero = value
                            zeroKey = decodedKey
                        }
                    }
                    1752726 -> {
                        val boxed = androidx.asynclayoutinflater.R.color.`ۥۥۧ`(intValue)
                        PatternGenerator.Params.put(effect, com.solrerex.app.R.Codec.decode(shorts, 7, 5, key), boxed)
                        state = if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e8\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e2\u06e6")
                        }
                    }
                    1754769 -> {
                        Boxing.`_ۨۚ۠`()
                        state = if (PathInterpolatorCompat.`_ۡۚ۟` > 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e8\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e1\u06e7")
                        }
                    }
                    1755531 -> {
                        PatternGenerator.Params.put(effect, TextDelegate.`ۥ۠ۘ`(keyData3, offset3, length3, key), one)
                        // The last store puts zero under the eleven entries at offset 56, which
                        // ends at index 66, just before the single entry at 67 that eval reads.
                        GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(shorts, 56, 11, key), zero)
                        // This is the only successful exit, and it returns the instance built in
                        // branch 1739985.
                        return effect
                    }
                    1758910 -> {
                        key = 31200
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e0\u06d9")
                    }
                    1759239 -> {
                        // Entry 0 is promoted to Int before squaring, so head * head cannot
                        // overflow the Short range.
                        val first = shorts[0]
                        val firstSquared = first * first
                        if (androidx.asynclayoutinflater.R.layout.`_ۗۡۚ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06ec\u06d6")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e6\u06d8")
                            head = first
                            headSquared = firstSquared
                            bias = 254881225
                        }
                    }
                    else -> {
                        // This decodes seven entries at offset 31 and stores zero under them, then
                        // records the slice at offset 38 for branch 1743842.
                        GifHeader.`_۬ۢ۬`(effect, NotificationCompat.`_ۛۚۘ`(keyData1, offset1, 7, key), zero)
                        val data = shorts
                        if (!TransformEffect3.Flags.isEnabled()) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06dc\u06ec")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e0\u06e6")
                            offset2 = 38
                            length2 = 7
                            keyData2 = data
                        }
                    }
                }
            }
        }
    }
}
