/*
 * Produces cropped preview bitmaps sized from the preview and image dimensions, caching each crop
 * by source bitmap and crop size. getPreviewCrop computes target dimensions and clamps them to the
 * bitmap. It switches to the drawable loaded in init when the source is null or a side would fall
 * below three pixels. It then fetches the crop from the cache built in init, whose newElement logs
 * the key and calls BitmapScaler.getInterestingCrop.
 */
package com.solrerex.prozs.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.solrerex.prozs.R
import lib.core.ext.base.text.Codec
import lib.core.ext.base.text.Logging
import app.util.BitmapScaler
import app.util.BoundedCache
import lib.core.util.StringTable

open class PreviewCropper(context: Context) {

    protected var previewCropCache: BoundedCache<CropKey, Bitmap>? = null
    protected var defaultBitmap: Bitmap? = null

    init {
        previewCropCache = object : BoundedCache<CropKey, Bitmap>(10) {
            // Builds the crop for a key. The debug message joins a decoded prefix with the bitmap,
            // width and height, separated by a decoded separator.
            override fun newElement(key: CropKey): Bitmap {
                val message = StringBuilder()
                message.append(StringTable.decode(ENCODED_TEXT, 1, 28, 11932))
                message.append(key.bitmap)
                val separator = Codec.Strings.decode(ENCODED_TEXT, 29, 1, 11932)
                message.append(separator)
                message.append(key.width)
                message.append(separator)
                message.append(key.height)
                Log.d(TAG, message.toString())
                return BitmapScaler.getInterestingCrop(key.bitmap, key.width, key.height)
            }
        }
        defaultBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.color_gradient
        )
    }

    open fun getPreviewCrop(bitmap: Bitmap?, previewWidth: Int, previewHeight: Int, imageHeight: Int): Bitmap? {
        val widthTarget: Int
        val heightTarget: Int
        // Example: previewWidth 400, previewHeight 300 and imageHeight 200 give 400 by 266. With
        // imageHeight 600, the else branch gives 200 by 400.
        if (previewHeight >= imageHeight) {
            widthTarget = previewWidth
            heightTarget = ((previewWidth * imageHeight).toFloat() / previewHeight).toInt()
        } else {
            widthTarget = ((previewWidth * previewHeight).toFloat() / imageHeight).toInt()
            heightTarget = previewWidth
        }

        // Fall back to the default bitmap when the source is missing or too small
        if(bitmap == null) return getPreviewCrop(defaultBitmap, previewWidth, previewHeight, imageHeight)

        // Clamped between 3 and the bitmap's size, so the check below only fails when the bitmap
        // itself has a side shorter than 3 pixels.
        val cropWidth = maxOf(3, minOf(bitmap.width, widthTarget))
        val cropHeight = maxOf(3, minOf(bitmap.height, heightTarget))
        if (bitmap.width < cropWidth || bitmap.height < cropHeight || cropWidth == 0 || cropHeight == 0) {
            return getPreviewCrop(defaultBitmap, previewWidth, previewHeight, imageHeight)
        }

        // The same bitmap with the same crop size maps to one cached entry.
        val cropKey = CropKey(bitmap, cropWidth, cropHeight)
        return previewCropCache!!.get(cropKey)
    }

    open class CropKey(var bitmap: Bitmap?, var width: Int, var height: Int) {
        /**
         * Combines the same three fields that equals compares, with a null bitmap counting as 0.
         */
        override fun hashCode(): Int {
            var result = 1
            result = result * 31 + if(bitmap?.hashCode() != null) bitmap?.hashCode()!! else 0
            result = result * 31 + height
            result = result * 31 + width
            return result
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            // The exact class check means a subclass instance never equals a plain CropKey.
            if(other == null || javaClass != other.javaClass) return false
            other as CropKey
            if(width != other.width) return false
            if(height != other.height) return false
            if(bitmap != other.bitmap) return false
            return true
        }
    }

    companion object {
        @JvmField
        val TAG = Logging.Tags.tagFor(PreviewCropper::class.java)

        /**
         * Read only by the two decode calls in newElement, at offsets 1 and 29 with the same key.
         */
        private val ENCODED_TEXT = shortArrayOf(
            8543, 11955, 11955, 11955, 11955,
            11955, 11955, 11955, 11955, 11955, 11955, 11955, 11955, 11955,
            11964, 11980, 11982, 11993, 11978, 11989, 11993, 11979, 11964,
            11999, 11982, 11987, 11980, 11942, 11964, 11964
        )
    }

}
