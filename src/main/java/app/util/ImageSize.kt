/*
 * Holds a mutable width and height pair with value equality, a hash, a pixel count and two text
 * forms that place the numbers between pieces taken from the companion's ENCODED table. Equality
 * and hashing read the current fields, so changing a size kept in a hash-based collection leaves
 * it stored under its old hash.
 */
package app.util

import app.util.shared.codec.text.Strings
import com.solrerex.app.R

open class ImageSize {
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0

    constructor() {}

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    constructor(`is`: ImageSize) {
        this.width = `is`.width
        this.height = `is`.height
    }

    operator fun set(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * Int multiplication, for example 4 by 6 gives 24, and very large sizes wrap past
     * Int.MAX_VALUE.
     */
    open val pixelCount: Int
        get() = width * height

    fun set(`is`: ImageSize) {
        this.width = `is`.width
        this.height = `is`.height
    }

    fun equals(width: Int, height: Int): Boolean {
        return this.width == width && this.height == height
    }

    /**
     * Final, so subclasses keep this check, which compares only width and height, making a
     * subclass instance equal to a plain ImageSize of the same dimensions.
     */
    final override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is ImageSize) return false
        return equals(o.width, o.height)
    }

    override fun hashCode(): Int {
        // For 4 by 6 this gives 31 * 4 + 6 = 130, and equal sizes always give equal hashes.
        return 31 * width + height
    }

    open val multiplyFormat: String
        get() {
            val builder = StringBuilder()
            builder.append(width)
            builder.append(androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 1, 1, 32152))
            builder.append(height)
            return builder.toString()
        }

    /**
     * Width and height are separated by decoded pieces of ENCODED, with one more before and after.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(R.decode(ENCODED, 3, 1, 27254))
        builder.append(width)
        builder.append(R.codec.decode(ENCODED, 4, 2, 27254))
        builder.append(height)
        builder.append(Strings.Decoder.decode(ENCODED, 6, 1, 27254))
        return builder.toString()
    }

    companion object {
        // Text pieces are kept encoded and decoded on use
        private val ENCODED = shortArrayOf(6080, 32079, 7779, 27181, 27226, 27222, 27179)
    }

}
