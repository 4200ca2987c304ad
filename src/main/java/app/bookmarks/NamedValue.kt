/*
 * Pairs an argument name with a DigestValue in a FilterException subtype, and builds a message
 * whose fixed wording is decoded from the shared TEXT table each time toString runs.
 */
package app.bookmarks

import app.bookmarks.codec.TextTable
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

/**
 * Both fields are public, mutable and nullable, so either may print as "null".
 */
class NamedValue(@JvmField var argName: String?, @JvmField var value: DigestValue?) : FilterException() {

    override fun toString(): String {
        // Decoded text goes before argName and between it and value; both decode calls read TEXT
        // with different position arguments but the same last argument.
        return StringBuilder()
            .append(TextTable.Decoder.decode(TEXT, 1, 20, 13578))
            .append(argName)
            .append(MemorySizeCalculator.`_ۧۗۨ`(TEXT, 21, 10, 13578))
            .append(value)
            .toString()
    }

    companion object {
        // Encoded message texts, decoded at runtime
        private val TEXT = shortArrayOf(9789, 13635, 13668, 13673, 13669, 13688, 13688, 13679, 13673, 13694, 13610,
            13643, 13688, 13677, 13695, 13671, 13679, 13668, 13694, 13616, 13610, 13610, 13688, 13679, 13673, 13679,
            13667, 13692, 13679, 13678, 13610)
    }
}
