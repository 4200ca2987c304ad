/*
 * Static string helpers for file names, shortening, joining and escaping, each exposed to Java
 * through @JvmStatic on a singleton object. Fixed texts such as brackets, separators, markers and
 * escape sequences are not literals: each call decodes them from the shared table, passing an
 * offset, a length and a key to helper functions in other classes. The shortening path chains
 * methods, with prettyCut calling cutMiddle to drop the middle and insertMiddle to put a marker
 * back. The three array toString overloads and commaSeparate all end in strSeparate.
 */
package app.util

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.support.chars.CharCipher
import app.support.chars.CharVault
import app.support.codec.CodeTable
import app.support.strings.StringCipher
import app.support.strings.StringVault
import app.support.text.TextCipher
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.ceil

object StringUtils2 {

    // Encoded strings, read by offset, length and key.
    private val table: ShortArray = shortArrayOf(
        4152, -5814, -5818, 3159, -24113, -24089, -24113, -24067, -24113, -24095,
        -24113, -24143, 5688, -3952, -3949, -3950, -3947, -3952, -3949, -3950, -3947, -3948, -3945, -3946, -3943,
        -3944, -3941, -3942, -3939, -3940, -3937, -3873, -3873, -3873, 3155, 31397, 31397, 31397, 9671, -18915,
        -18915, -18915, 3086, -18802, -18783, 4892, -23519, 9674, 23587, 23671, 23660, 23669, 23669, 5525, 17360,
        17355, 17362, 17362, 4880, 4255, 4249, 3388, 6153, 6159, 3906, 15436, 15434
    )

    /**
     * True for null or zero length; a string of only spaces counts as not empty.
     */
    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = s == null || s.length == 0

    @JvmStatic
    fun removeExtension(fileName: String): String {
        // Only the last dot counts, so "a.tar.gz" gives "a.tar" and ".rc" gives "". A dot inside a
        // directory part is also taken as the cut point.
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) return fileName
        return fileName.substring(0, dot)
    }

    // Text after the last dot, or "" when there is none or it ends the name.
    @JvmStatic
    fun getExtension(fileName: String): String {
        // For example, "a.b.txt" gives "txt"; a trailing dot, as in "file.", gives "".
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) return ""
        if (dot >= fileName.length - 1) return ""
        return fileName.substring(dot + 1)
    }

    @JvmStatic
    fun removeLastExtension(fileName: String): String {
        // Same steps as removeExtension; swapLastExtension relies on it so that only the final
        // suffix is dropped.
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) return fileName
        return fileName.substring(0, dot)
    }

    @JvmStatic
    fun removeDirectoriesFromFileName(fileName: String): String {
        // Only '/' counts as a separator, so "a/b/c.txt" gives "c.txt" and a trailing slash gives
        // "".
        val slash = fileName.lastIndexOf('/')
        if (slash < 0) return fileName
        return fileName.substring(slash + 1)
    }

    @JvmStatic
    fun removeWhiteSpace(s: String): String {
        // Every match of a regex decoded from two table entries is replaced with nothing, and the
        // pattern is compiled again on each call.
        return s.replace(androidx.drawerlayout.R.string.`_۟ۥ۟`(table, 43, 2, 46802).toRegex(), "")
    }

    @JvmStatic
    fun prettyPrefix(s: String, maxLength: Int): String {
        // When s is longer, this keeps maxLength - 3 characters and appends a text decoded from
        // three entries, so a 20-character s with maxLength 10 keeps 7. In that case maxLength
        // must be at least 3, or the substring end is negative and throws.
        if (s.length <= maxLength) return s
        val builder = StringBuilder()
        builder.append(s.substring(0, maxLength - 3))
        builder.append(com.bumptech.glide.R.style.`_ۢۧۧ`(table, 39, 3, 46643))
        return builder.toString()
    }

    // Removes n characters from the middle of s; "" when s is shorter than n.
    @JvmStatic
    fun cutMiddle(s: String, n: Int): String {
        val length = s.length
        if (length < n) return ""
        val builder = StringBuilder()
        // The window is centred by integer division: length 10 with n 3 gives start 4 and end 7,
        // so characters 4 to 6 are dropped and 7 remain. If n equals the length, the result is "".
        val start = length / 2 - n / 2
        val end = start + n
        builder.append(s.substring(0, start))
        builder.append(s.substring(end, s.length))
        return builder.toString()
    }

    @JvmStatic
    fun toString(ds: DoubleArray): String {
        val key = 4292
        // Wraps whatever commaSeparate makes of the list from ArrayUtils.arrayList between two
        // single-entry texts decoded with the same key.
        val buffer = StringBuffer(Engine.LoadStatus.`_ۛ۠ۗ`(table, 59, 1, key))
        val items = commaSeparate(ArrayUtils.arrayList(ds))
        buffer.append(items)
        buffer.append(TextCipher.Decoder.decode(table, 60, 1, key))
        return buffer.toString()
    }

    @JvmStatic
    fun <T> toString(os: Array<T>): String {
        val key = 15383
        // Same shape as the double overload, with its own offsets and key.
        val buffer = StringBuffer(MemorySizeCalculator.`_ۧۗۨ`(table, 65, 1, key))
        val items = commaSeparate(ArrayUtils.arrayList(os))
        buffer.append(items)
        buffer.append(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(table, 66, 1, key))
        return buffer.toString()
    }

    @JvmStatic
    fun toString(`is`: IntArray): String {
        val key = 6226
        // Same shape as the double overload, with its own offsets and key.
        val buffer = StringBuffer(CharCipher.Decoder.decode(table, 62, 1, key))
        val items = commaSeparate(ArrayUtils.arrayList(`is`))
        buffer.append(items)
        buffer.append(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(table, 63, 1, key))
        return buffer.toString()
    }

    @JvmStatic
    fun <T> strSeparate(c: Collection<T>, separator: String?): String {
        // An empty collection returns before the iterator is touched. The first item is written
        // without a separator, so separators fall only between items: [1,2,3] with "-" gives
        // "1-2-3". A null separator or item is appended as "null".
        if (c.isEmpty()) return ""
        val buffer = StringBuffer("")
        val iterator = c.iterator()
        buffer.append(iterator.next())
        while (iterator.hasNext()) {
            buffer.append(separator)
            buffer.append(iterator.next())
        }
        return buffer.toString()
    }

    @JvmStatic
    fun <T> commaSeparate(c: Collection<T>): String {
        // The separator is decoded from two table entries on every call.
        return strSeparate(c, StringCipher.Decoder.decode(table, 1, 2, 59750))
    }

    // Class name joined with the hash code, or a fixed text for null.
    @JvmStatic
    fun toIdString(o: Any?): String {
        // Null returns a four-entry decoded text. Otherwise the class's toString is appended, so
        // the text starts with "class ", followed by one decoded entry and then hashCode.
        val key = 23577
        if (o == null) return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(table, 49, 4, key)
        val builder = StringBuilder()
        val type = o.javaClass
        builder.append(type)
        builder.append(StringVault.Decoder.decode(table, 48, 1, key))
        builder.append(o.hashCode())
        return builder.toString()
    }

    @JvmStatic
    fun toString(o: Any?): String {
        // Null maps to a four-entry decoded text instead of throwing; any other value uses its own
        // toString.
        if (o == null) return androidx.vectordrawable.R.layout.`_ۤۚۛ`(table, 54, 4, 17342)
        return o.toString()
    }

    @JvmStatic
    fun repeatString(s: String?, n: Int): String {
        // If n is zero or less, the result is ""; a null s is appended as "null" n times.
        val buffer = StringBuffer()
        var i = 0
        while (i < n) {
            buffer.append(s)
            i++
        }
        return buffer.toString()
    }

    @JvmStatic
    fun insertMiddle(original: String, insert: String?): String {
        // The split point rounds up, so "abcde" becomes "abc" + insert + "de". An empty original
        // gives just the insert.
        val middle = ceil(original.length / 2.0).toInt()
        val builder = StringBuilder()
        builder.append(original.substring(0, middle))
        builder.append(insert)
        builder.append(original.substring(middle))
        return builder.toString()
    }

    @JvmStatic
    fun escapeJavaString(original: String): String {
        // Tab, newline, carriage return and double quote are each replaced by a text decoded from
        // two table entries; every other character is copied unchanged.
        val key = 41363
        val buffer = StringBuffer()
        var i = 0
        while (i < original.length) {
            val c = original[i]
            when (c) {
                '\t' -> buffer.append(ContractBuilderKt.`_ۚۙۗ`(table, 4, 2, key))
                '\n' -> buffer.append(com.bumptech.glide.R.style.`_ۢۧۧ`(table, 6, 2, key))
                '\r' -> buffer.append(CodeTable.Decoder.decode(table, 8, 2, key))
                '"' -> buffer.append(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(table, 10, 2, key))
                else -> buffer.append(c)
            }
            i++
        }
        return buffer.toString()
    }

    @JvmStatic
    fun swapLastExtension(fileName: String, newExtension: String?): String {
        // The joining text is one decoded entry. A name without a dot keeps its full name,
        // followed by that text and the new extension.
        val builder = StringBuilder()
        val base = removeLastExtension(fileName)
        builder.append(base)
        builder.append(androidx.vectordrawable.R.layout.`_ۤۚۛ`(table, 46, 1, 41999))
        builder.append(newExtension)
        return builder.toString()
    }

    // Shortens to maxLength, marking the cut with a fixed text in the middle or at the end.
    @JvmStatic
    fun prettyCut(input: String, maxLength: Int): String {
        // A maxLength below 3 gives a plain prefix with no mark. From 3 to 9, the head keeps
        // maxLength - 3 characters and the mark goes at the end.
        if (input.length <= maxLength) return input
        if (maxLength < 3) return input.substring(0, maxLength)
        val markLength = 3
        val mark = ContractBuilderKt.`_ۚۙۗ`(table, 35, 3, 31371)
        if (maxLength < 10) {
            val builder = StringBuilder()
            val head = input.substring(0, maxLength - markLength)
            builder.append(head)
            builder.append(mark)
            return builder.toString()
        }
        // For a 20-character input with maxLength 10, cutMiddle removes 13 characters from index 4
        // to 16, leaving 7. insertMiddle then splits at ceil(3.5) = 4, giving 4 characters, the
        // mark, and 3 characters.
        return insertMiddle(cutMiddle(input, input.length - maxLength + markLength), mark)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // Prints cutMiddle, insertMiddle and prettyCut results on two decoded samples. The
        // 7-character cut is computed twice: once for printing, and once as the base for
        // insertMiddle.
        val key = 61681
        val first = CharVault.Decoder.decode(table, 13, 4, key)
        println(cutMiddle(first, 1))
        val second = PathInterpolatorCompat.`_ۤۜۜ`(table, 17, 14, key)
        println(cutMiddle(second, 1))
        println(cutMiddle(second, 7))
        val cut = cutMiddle(second, 7)
        println(insertMiddle(cut, AutoCloseableKt.`_ۖ۟ۛ`(table, 31, 3, key)))
        println(prettyCut(second, 10))
    }
}
