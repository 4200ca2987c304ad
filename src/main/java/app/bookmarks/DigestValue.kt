/*
 * Wraps an arbitrary value together with a hex digest string and an error flag. The digest comes
 * from the synchronized getSHA1, computed over either the value's toString or a separate signature
 * string. Instances come from the public constructor, the protected signature constructor, or
 * companion factories that fill the fields directly through the private constructor. The
 * companion's static initializer looks up the shared digests once, and getSHA1 then reuses mdSHA1,
 * so it throws a null-pointer error if that lookup failed. The static argument readers forward to
 * EffectParams.
 */
package app.bookmarks

import androidx.core.content.IntentCompat
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.google.gson.Gson
import kotlin.coroutines.jvm.internal.Boxing
import app.effect.transform.zb
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

/**
 * 被包装过后的值
 */
open class DigestValue private constructor() {
    @JvmField
    protected var x: Any? = null
    @JvmField
    protected var sha1: String? = null
    @JvmField
    protected var error = false

    /**
     * The digest is taken over x.toString(), so a null x is hashed as the text "null".
     */
    constructor(x: Any?) : this() {
        this.x = x
        sha1 = getSHA1(x.toString())
    }

    protected constructor(x: Any?, s: String) : this() {
        this.x = x
        sha1 = getSHA1(s)
    }

    fun getValue(): Any? {
        return x
    }

    val value: Any?
        @JvmName("value") get() = x

    fun getSHA1(): String? {
        return sha1
    }

    fun toJSON(): String {
        return GSON.toJson(x)
    }

    override fun toString(): String {
        return toFullString()
    }

    fun isError(): Boolean {
        return error
    }

    /**
     * Places the value and the digest between three decoded text fragments; a null value or digest
     * is appended as "null".
     */
    fun toFullString(): String {
        val key = 52525
        val builder = StringBuilder()
        builder.append(MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 10, 1, key))
        builder.append(x)
        builder.append(com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 11, 2, key))
        builder.append(sha1)
        builder.append(IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 13, 1, key))
        return builder.toString()
    }

    companion object {
        private val ENCODED_STRINGS = shortArrayOf(7896, -5636, -5657, -5650, -5758, -5730, -5662, -5653, -5734,
                5794, -13051, -13055, -13043, -13052)

        @JvmField
        var GSON: Gson = Gson()
        @JvmField
        var mdSHA1: MessageDigest? = null
        @JvmField
        var mdMD5: MessageDigest? = null

        init {
            try {
                // If this first lookup throws, the second is skipped and both digests stay null.
                mdSHA1 = MessageDigest.getInstance(zb.dl.`_ۢۛۛ`(ENCODED_STRINGS, 1, 5, 59823))
                mdMD5 = MessageDigest.getInstance(Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 6, 3, 59823))
            } catch (e: NoSuchAlgorithmException) {
                // an unavailable algorithm leaves its digest unset
            }
        }

        // The argument readers, also reached under this class's other name (ProgramArg.getFloat, ...).
        @JvmStatic
        fun getFloat(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
            EffectParams.getFloat(name, args, defaultValue)

        @JvmStatic
        fun getInt(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)

        @JvmStatic
        fun getString(name: String?, args: HashMap<String, DigestValue>?, defaultValue: String?): String? =
            EffectParams.getString(name, args, defaultValue)

        /**
         * The default is returned only when EffectParams.getBitmap yields null.
         */
        @JvmStatic
        fun getBitmap(name: String?, args: HashMap<String, DigestValue>?, defaultValue: android.graphics.Bitmap?) =
            EffectParams.getBitmap(name, args) ?: defaultValue

        /**
         * Builds an error marker whose digest is taken over s rather than over x, with the error
         * flag set.
         */
        @JvmStatic
        fun createError(x: String?, s: String): DigestValue {
            val des = DigestValue()
            des.x = x
            des.sha1 = getSHA1(s)
            des.error = true
            return des
        }

        @JvmStatic
        fun createWithSHA1(x: Any?, sha1: String?): DigestValue {
            val des = DigestValue()
            des.x = x
            des.sha1 = sha1
            return des
        }

        @JvmStatic
        fun createWithSig(o: Any?, s: String): DigestValue {
            return DigestValue(o, s)
        }

        @JvmStatic
        fun fromPreValue(fa1: DigestedValue): DigestValue {
            return createWithSHA1(fa1.getValue(), fa1.getSHA1())
        }

        @JvmStatic
        fun fromPreValue(map: HashMap<String?, DigestedValue>): HashMap<String?, DigestValue?> {
            val result = HashMap<String?, DigestValue?>()
            for ((key, value) in map) {
                result[key] = fromPreValue(value)
            }
            return result
        }

        @JvmStatic
        fun convertToHex(bs: ByteArray): String {
            val builder = StringBuilder()
            for (b in bs) {
                // The mask removes the sign so each byte maps into 0..255, e.g. byte -1 becomes
                // 255 and gives "ff" and byte 10 gives "0a". Every byte therefore yields exactly
                // two lowercase hex digits.
                val halfByte = 0xFF and b.toInt()
                builder.append(Character.forDigit(halfByte shr 4, 16))
                builder.append(Character.forDigit(halfByte and 0xf, 16))
            }
            return builder.toString()
        }

        @JvmStatic
        @Synchronized
        fun getSHA1(s: String): String {
            mdSHA1!!.update(s.toByteArray(Charset.defaultCharset()))
            return convertToHex(mdSHA1!!.digest())
        }
    }
}
