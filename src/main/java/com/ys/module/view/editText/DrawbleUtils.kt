/*
 * Converts a Drawable into a Bitmap and makes a rescaled copy of a Drawable, through one Kotlin
 * object whose functions can be called statically. Each function runs a loop that dispatches on an
 * integer state. Each branch does one step, keeps its partial result in a local variable, and
 * picks the next state from values returned by helper calls. zoomDrawable relies on
 * drawableToBitmap: it renders the source at its intrinsic size, builds a scaled bitmap through a
 * Matrix and wraps it in a BitmapDrawable. Each function ends either by returning its result or by
 * returning null from a separate branch.
 */
package com.ys.module.view.editText

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompatApi21

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.legacy.v4.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import app.util.FileUtils
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.Dispatcher
import welsaren.program3.ColorBlendFilter
import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.effect.transform.TransformEffect3

/**
 * Holds no fields of its own; each call keeps all of its partial results in locals.
 */
object DrawbleUtils {
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        // Width, height and config start as placeholders and are filled in by separate branches;
        // the branch that creates the bitmap reads whatever values they hold when it runs.
        var width = 0
        var height = 0
        var config: Bitmap.Config? = null
        var bitmap: Bitmap? = null
        var canvas: Canvas? = null
        // The starting state comes from a helper call, so which branch runs first is decided at
        // runtime, not here.
        var state: Int = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06da")
        // Apart from thrown exceptions, only the two return branches leave this loop; every other
        // branch assigns a new state and loops again.
        while (true) {
            when (state) {
                1738292 -> {
                    PatternEffect.Factory.reset()
                    state = if (IntensityFilter.Companion.enabled) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e0") else TextDelegate.`_ۤ۫ۛ`(
                        "\u06d7\u06ec\u06dc"
                    )
                }

                1738293 -> {
                    val newBitmap = NotificationCompat.`_ۤۤۤ`(width, height, config)
                    if (androidx.fragment.R.style.`_ۡۗ۠`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e5")
                    } else {
                        // The Canvas draws straight into newBitmap's pixels, which is why the
                        // later draw call fills the bitmap that gets returned.
                        val newCanvas = Canvas(newBitmap)
                        if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d8\u06d7")
                        } else {
                            // Canvas and bitmap are stored only on this path; on the other paths
                            // the new bitmap is dropped and both locals keep their earlier values.
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06df\u06d7")
                            canvas = newCanvas
                            bitmap = newBitmap
                        }
                    }
                }

                1739399 -> {
                    FileUtils.refresh()
                    if (MemorySizeCalculator.`_ۡۨ۬`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e0")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e2")
                    }
                }

                1740054 -> {
                    PaletteFilter.Companion.count()
                    GlowEffect.Companion.release()
                    // This exit returns null instead of a bitmap, so any caller that uses the
                    // result has to check for null.
                    return null
                }

                1740731 -> {
                    state = if (NotificationCompat.`_ۢۦۛ`() != 0) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e0") else TextDelegate.`_ۤ۫ۛ`(
                        "\u06e6\u06e5\u06e4"
                    )
                }

                1741296 -> {
                    if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d8\u06d7")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e2\u06db")
                    }
                }

                1741752 -> {
                    // The opacity result decides which state comes next; drawable!! throws
                    // NullPointerException here if a null drawable was passed in.
                    state =
                        if (drawable!!.getOpacity() != PixelFormat.OPAQUE) TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e0\u06df") else TextDelegate.`_ۤ۫ۛ`(
                            "\u06e0\u06df\u06db"
                        )
                }

                1743006 -> {
                    state = if (Dispatcher.Binder.priority >= 0) DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e5") else DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06dc")
                }

                1743130 -> {
                    if (ContractBuilderKt.`_ۧۨۜ`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e2")
                    }
                }

                1747644 -> {
                    // RGB_565 stores 2 bytes per pixel and no alpha, so a 100x100 bitmap takes
                    // 20,000 bytes, and any transparent area drawn into it loses its transparency.
                    config = Bitmap.Config.RGB_565
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e7\u06e6")
                }

                1749562 -> {
                    // Setting the bounds to the whole bitmap makes the drawable scale to fill all
                    // width x height pixels; this also overwrites any bounds the caller had set on
                    // this same drawable object.
                    drawable!!.setBounds(0, 0, width, height)
                    drawable.draw(canvas!!)
                    // The returned bitmap is the one the canvas was created on, so it now holds
                    // the drawn pixels.
                    return bitmap
                }

                1752673 -> {
                    IntensityFilter.Companion.update()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e0")
                }

                1753605 -> {
                    // Intrinsic sizes are -1 for drawables without a natural size, such as a plain
                    // color, and that value is stored unchanged.
                    val intrinsicHeight: Int = drawable!!.getIntrinsicHeight()
                    if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06db\u06d9")
                        // Height is written only on this path; the other path leaves it at its
                        // earlier value, which is the same pattern width follows further down.
                        height = intrinsicHeight
                    }
                }

                1754406 -> {
                    // ARGB_8888 stores 4 bytes per pixel with alpha, so the same 100x100 bitmap
                    // takes 40,000 bytes but keeps its transparent areas.
                    config = Bitmap.Config.ARGB_8888
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e7\u06e6")
                }

                1754525 -> {
                    val intrinsicWidth: Int = drawable!!.getIntrinsicWidth()
                    if (PaletteFilter.Companion.count() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e5")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e8\u06e7")
                        width = intrinsicWidth
                    }
                }

                1758898 -> {
                    state =
                        if (IntentCompat.`_ۚۜۚ`) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e2\u06e0") else TextDelegate.`_ۤ۫ۛ`("\u06d9\u06d9\u06db")
                }

                1759269 -> {
                    state =
                        if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d8\u06d7") else DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e4\u06e7")
                }

                else -> {
                    state =
                        if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e5")
                }
            }
        }
    }

    /**
     * 缩放bitmap
     */
    @JvmStatic
    fun zoomDrawable(drawable: Drawable?, newWidth: Int, newHeight: Int): Drawable? {
        // The source size, the scale factors and the Matrix are filled in by separate branches
        // before the branch that builds the scaled bitmap reads them.
        var width = 0
        var height = 0
        var bitmap: Bitmap? = null
        var matrix: Matrix? = null
        // scaleWidth first holds newWidth itself, not a ratio; the else branch later divides it by
        // width to get scaleX.
        var scaleWidth = 0.0f
        var scaleX = 0.0f
        var scaleY = 0.0f
        var state: Int = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d7\u06e5")
        while (true) {
            when (state) {
                1742837 -> {
                    // Copies the region (0, 0, width, height) of the source through the matrix,
                    // with filtering on for smoother resampling. The region matches the source
                    // only because the bitmap was rendered at the drawable's intrinsic size.
                    // bitmap!! throws if drawableToBitmap returned null.
                    val scaledBitmap = Bitmap.createBitmap(
                        bitmap!!,
                        0,
                        0,
                        width,
                        height,
                        matrix,
                        true
                    )
                    if (PapProgram.Companion.version() <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d8\u06df")
                    } else {
                        // Only this return yields a drawable; the caller's drawable is not scaled
                        // itself, though drawableToBitmap has reset its bounds.
                        return BitmapDrawable(null, scaledBitmap)
                    }
                }

                1743520 -> {
                    val intrinsicWidth: Int = drawable!!.getIntrinsicWidth()
                    if (PatternEffect.Factory.offset >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e6")
                        width = intrinsicWidth
                    }
                }

                1747561 -> {
                    // The matrix passed here is the same object later given to createBitmap, and
                    // this step reads scaleX and scaleY as they stand when it runs.
                    SolrerexProgram.Creator.scale(
                        matrix,
                        scaleX,
                        scaleY
                    )
                    if (R.color.`_ۘۜۢ`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06da\u06e4")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e2\u06e5")
                    }
                }

                1748337 -> {
                    // Float division: a newHeight of 50 over a source height of 100 gives 0.5. A
                    // height of 0 gives Infinity, or NaN when newHeight is also 0, instead of
                    // throwing.
                    val mScaleHeight = newHeight.toFloat() / height
                    if (GifHeader.`_۠۠۬`() <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d8\u06df")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06dc\u06e5")
                        scaleY = mScaleHeight
                    }
                }

                1748367 -> {
                    state = if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e4\u06d8") else TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d6\u06d6")
                }

                1748646 -> {
                    AutoCloseableKt.`_ۛۜۙ`()
                    state = if (PapProgram.Companion.version() <= 0) TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e4\u06d8")
                }

                1748757 -> {
                    TransformEffect3.Factory.load()
                    state = if (androidx.fragment.R.style.`_ۡۘۜ`()) TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d8\u06df") else TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e2")
                }

                1749282 -> {
                    state =
                        if (androidx.drawerlayout.R.string.`_۫ۚۖ`) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e0\u06e5") else DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d6\u06da")
                }

                1749420 -> {
                    ColorBlendFilter.Holder.prepare()
                    TransformEffect3.Factory.load()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e2")
                }

                1749669 -> {
                    state = if (TransformEffect3.Factory.ready) TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d8\u06df") else DisplayImageOptions.`_۠ۙۘ`("\u06db\u06df\u06d9")
                }

                1752704 -> {
                    Boxing.`_ۨۚ۠`()
                    // This exit returns null without scaling, so callers have to check the result.
                    return null
                }

                1754537 -> {
                    val intrinsicHeight: Int = drawable!!.getIntrinsicHeight()
                    // The source is rendered through drawableToBitmap at its intrinsic size, and
                    // that call can itself return null.
                    val sourceBitmap = drawableToBitmap(drawable)
                    if (androidx.vectordrawable.R.layout.`_ۤۧ۬` <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06da\u06e4")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06e2\u06da")
                        bitmap = sourceBitmap
                        height = intrinsicHeight
                    }
                }

                1755119 -> {
                    ParallelFlowable.`_ۛۤۚ`()
                    state = if (androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()) TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e2") else DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06da\u06e4")
                }

                1758307 -> {
                    // A new identity Matrix is made on each call, so no scaling carries over from
                    // one call to the next.
                    val mScale = Matrix()
                    val mScaleWidth = newWidth.toFloat()
                    if (IntentCompat.`_ۚۜۚ`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e4\u06d8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d9\u06eb")
                        scaleWidth = mScaleWidth
                        matrix = mScale
                    }
                }

                else -> {
                    // With a newWidth of 200 held in scaleWidth and a source width of 100, scaleX
                    // becomes 2.0; a width of 0 gives Infinity rather than an exception.
                    val mScaleWidth = scaleWidth / width
                    if (UIntKt.`_ۢ۟ۧ`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e0\u06e5")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06d6\u06e6")
                        scaleX = mScaleWidth
                    }
                }
            }
        }
    }
}
