package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Reading the app's own files. */
object AppUtils {
    /** The picture in the app asset [fileName], decoded. */
    @JvmStatic
    fun getBitmapFromAsset(context: Context, fileName: String): Bitmap =
        context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
}
