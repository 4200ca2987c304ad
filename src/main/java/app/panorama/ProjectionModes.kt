/*
 * Exposes four mode-name strings as fields, each built once during class initialization by a
 * helper that receives the shared short array, two integers and KEY.
 */
package app.panorama

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.text.TextCodec
import kotlin.jdk7.AutoCloseableKt

open class ProjectionModes {
    companion object {
        private const val KEY = 19884

        // The mode names are stored encoded and decoded when the class is loaded.
        private val encoded = shortArrayOf(
            0x1464, 0x4DEE, 0x4DE3, 0x4DF4, 0x4DF3, 0x4DE1, 0x4DED, 0x4DFC, 0x4DE8, 0x4DE3, 0x4DF9,
            0x4DEE, 0x4DE0, 0x4DE9, 0x4DF3, 0x4DFC, 0x4DE0, 0x4DED, 0x4DE2, 0x4DE9, 0x4DEA, 0x4DE5, 0x4DF4, 0x4DE9, 0x4DE8, 0x4DFF,
            0x4DFC, 0x4DE4, 0x4DE9, 0x4DFE, 0x4DE9, 0x4DF3, 0x4DE1, 0x4DED, 0x4DFC
        )

        /**
         * The integer pairs tile the 35-element array without gaps: 1+7=8, 8+12=20, 20+5=25,
         * 25+10=35, so index 0 falls outside every slice.
         */
        @JvmField
        var BOX_MAP: String = AutoCloseableKt.`_ۖ۟ۛ`(encoded, 1, 7, KEY)

        @JvmField
        var DOUBLE_PLANE: String = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 8, 12, KEY)

        @JvmField
        var FIXED: String = TextCodec.Decoder.decode(encoded, 20, 5, KEY)

        @JvmField
        var SPHERE_MAP: String = SimpleArrayMap.`ۥۥۗ`(encoded, 25, 10, KEY)
    }


}
