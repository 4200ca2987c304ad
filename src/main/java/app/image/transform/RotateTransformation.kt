/*
 * Rotates a bitmap by an angle taken from the resource map into a new bitmap sized from the
 * bounding box of the rotated source. getOutputSize and eval find that box the same way: a RectF
 * starts at the origin, and growBounds widens it with three rotated corners of the source. The
 * fourth corner is the origin, which rotation leaves in place. A degrees entry supplies the
 * default for a radians entry, so a radians entry, when present, wins. Both methods read their
 * keys from encodedStrings by offset, length and key number, but from different slices.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.R
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import java.util.HashMap

import kotlin.SafePublicationLazyImpl

import app.util.ImageSize
import app.bookmarks.DigestedValue
import app.bookmarks.FilterException
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.EffectParams
import app.bookmarks.BitmapTransform
import app.bookmarks.StringTable
import app.bookmarks.bitmaps.BitmapCalls
import app.bookmarks.boxing.BoxCalls
import app.bookmarks.geometry.GeometryCalls
import app.bookmarks.geometry.MatrixCalls
import app.bookmarks.numbers.NumberCalls
import app.bookmarks.support.SupportCalls
import app.bookmarks.text.TextCalls
import app.model.ProgressTask2

class RotateTransformation : BitmapTransform() {
  override fun getName(): String? {
    return StringTable.Decoder.decode(encodedStrings, 34, 6, 34960)
  }

  override fun getOutputSize(width: Int, height: Int, sampleSize: Int, resources: HashMap<String, DigestedValue>): ImageSize? {
    // Zero is only the fallback when the first entry is absent.
    val zero = androidx.viewpager.R.integer.`_ۢۖۘ`(0.0f)
    val degrees = getPreValue(Float::class.javaObjectType, NotificationCompat.`_ۛۚۘ`(encodedStrings, 41, 16, 53338), resources, zero)
    // The default for the second value is the first one converted to radians.
    val defaultRadians = BoxCalls.Boxer.boxFloat((androidx.vectordrawable.R.layout.`ۦ۫ۨ`(degrees) * Math.PI / 180.0).toFloat())
    val radians = NumberCalls.Unboxer.unboxFloat(getPreValue(Float::class.javaObjectType, SupportCalls.Routines.decodeKey(encodedStrings, 57, 16, 53338), resources, defaultRadians))
    // Starting at all zeros puts the origin corner inside the box, so only three corners need
    // growBounds.
    val rect1 = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    val w2 = width.toFloat()
    growBounds(rect1, w2, 0.0f, radians)
    val h2 = height.toFloat()
    growBounds(rect1, w2, h2, radians)
    growBounds(rect1, 0.0f, h2, radians)
    // Worked case for a 100x50 source at a quarter turn (cosA 0, sinA 1): the corners map to
    // (0,100), (-50,100) and (-50,0), giving a box 50 wide and 100 tall.
    return ImageSize(NotificationCompat.`ۦۙ۫`(rect1.width()), NotificationCompat.`ۦۙ۫`(rect1.height()))
  }

  @Throws(FilterException::class)
  override fun eval(
    program: ProgressTask2,
    src: Bitmap?,
    threshold: Float,
    value: Float,
    resources: HashMap<String, DigestValue>,
    cacheId: String,
    listener: ImageTransformTask
  ): Bitmap? {
    val degreesKey = TextCalls.KeyReader.readKey(encodedStrings, 1, 16, 54267)
    val degreesTimesPi = getFloat(degreesKey, resources, 0.0f) * Math.PI
    // If only the degrees entry is set, for example 90, the default here is 90*PI/180, about
    // 1.5708 radians.
    val radians = getFloat(androidx.lifecycle.R.`_۬ۦ۬`(encodedStrings, 17, 16, 54267), resources, (degreesTimesPi / 180.0).toFloat())
    // Bounding box of the rotated source corners.
    val bounds = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    growBounds(bounds, R.style.`ۦۡۧ`(src).toFloat(), 0.0f, radians)
    growBounds(bounds, IntentCompat.`_ۧۥ۫`(src).toFloat(), BitmapCalls.Measures.heightOf(src).toFloat(), radians)
    growBounds(bounds, 0.0f, BitmapCalls.Measures.heightOf(src).toFloat(), radians)
    // Target size comes from the same corner box as getOutputSize, so both should report matching
    // dimensions for the same source and angle.
    val targetWidth = MemorySizeCalculator.`_ۡۧۢ`(bounds.width())
    val targetHeight = MemorySizeCalculator.`_ۡۧۢ`(bounds.height())
    // The target is always ARGB_8888, whatever the source configuration is.
    val dstBitmap = NotificationCompat.`_ۤۤۤ`(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dstBitmap)
    val paint = Paint()
    val matrix = Matrix()
    val xTranslate = -R.style.`ۦۡۧ`(src) * 0.5f
    val srcHeight = androidx.legacy.v4.R.color.`_ۘۢ۟`(src)
    // Center the source on the origin, rotate, then move to the center of the target.
    MatrixCalls.Translations.translate(matrix, xTranslate, -srcHeight * 0.5f)
    // Matrix.postRotate takes degrees, so the radians value is converted back here.
    val rotateDegrees = 180.0f * radians / Math.PI
    matrix.postRotate(rotateDegrees.toFloat())
    AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, targetWidth * 0.5f, targetHeight * 0.5f)
    GifHeader.`_ۨۥ۟`(canvas, src, matrix, paint)
    return dstBitmap
  }

  /**
   * The caller gets a separate RotateTransformation instance rather than this one.
   */
  public override fun copy(): EffectParams {
    val copy = RotateTransformation()
    SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
    return copy
  }

  companion object {
    /** Rotates the point (x, y) by the angle [tanx] in radians and extends [bounds] to contain it. */
    @JvmStatic fun growBounds(bounds: RectF, x: Float, y: Float, tanx: Float) {
      val angle = tanx.toDouble()
      val cosA = androidx.drawerlayout.R.string.`ۦۨۡ`(angle).toFloat()
      val sinA = FragmentManager.FragmentLifecycleCallbacks.`_ۜۘۗ`(angle).toFloat()
      val rotatedX = cosA * x - sinA * y
      val rotatedY = cosA * y + sinA * x
      bounds.left = BitmapCalls.Measures.smaller(bounds.left, rotatedX)
      bounds.right = GeometryCalls.Extents.greater(bounds.right, rotatedX)
      bounds.top = BitmapCalls.Measures.smaller(bounds.top, rotatedY)
      bounds.bottom = SupportCalls.Routines.larger(bounds.bottom, rotatedY)
    }
    /**
     * The name and the angle keys are read from this table by offset, length and a key number.
     */
    private val encodedStrings: ShortArray = shortArrayOf(2818, (-11366), (-11371), (-11364), (-11369), (-11362), (-11356), (-11374), (-11371), (-11356), (-11361), (-11362), (-11364), (-11383), (-11362), (-11362), (-11384), (-11366), (-11371), (-11364), (-11369), (-11362), (-11356), (-11374), (-11371), (-11356), (-11383), (-11366), (-11361), (-11374), (-11366), (-11371), (-11384), 1328, (-30494), (-30465), (-30492), (-30479), (-30492), (-30475), 259, (-12229), (-12236), (-12227), (-12234), (-12225), (-12283), (-12237), (-12236), (-12283), (-12226), (-12225), (-12227), (-12248), (-12225), (-12225), (-12247), (-12229), (-12236), (-12227), (-12234), (-12225), (-12283), (-12237), (-12236), (-12283), (-12248), (-12229), (-12226), (-12237), (-12229), (-12236), (-12247))
  }
}
