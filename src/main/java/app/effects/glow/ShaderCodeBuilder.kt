/*
 * Builds shader program text for an effect. A style read from the argument map picks a shape
 * template, subclasses supply header and inside code, and the filled template is passed through
 * LineDecoder. Each distinct style also gets one cached id from UniqueIds for this builder's
 * lifetime.
 */
package app.effects.glow

import app.util.LineDecoder
import app.util.UniqueIds
import app.bookmarks.Argument
import app.bookmarks.EvalContext

abstract class ShaderCodeBuilder(
) {
    /**
     * Filled lazily by getUid and never cleared here, so a style keeps its first id.
     */
    val uids = HashMap<String, Long>()
    fun getUid(args: HashMap<String, Argument>): Long {
        val style = getStyle(args)
        // A stored id is reused; otherwise one id is drawn and stored, so repeat calls with the
        // same style return the same value.
        var uid = uids[style]
        if (uid == null) {
            uid = UniqueIds.Generator.nextId()
            uids[style] = uid
        }
        return uid
    }
    abstract fun getName(): String
    open fun getProgramString(
        args: HashMap<String, Argument>,
        evalContext: EvalContext
    ): String {
        val style = getStyle(args)
        // Only COLOR_ADJUST selects the color-adjusted shape; DISPLACEMENT and any other style
        // fall back to the transformed shape.
        val shape = when (style) {
            ShaderTemplates.DISPLACEMENT -> ShaderTemplates.shapeTransformed
            ShaderTemplates.COLOR_ADJUST -> ShaderTemplates.shapeColorAdjusted
            else -> ShaderTemplates.shapeTransformed
        }
        val program = ShaderTemplates.program
        val insideCode = getInsideCode(args, evalContext)
        val headerCode = getHeaderCode(args, evalContext)
        // The template is filled with inside code, header code and shape first, then decoded line
        // by line with the same evalContext.
        return LineDecoder.decodeLines(program.eval(insideCode, headerCode, shape), evalContext)
    }
    /**
     * Subclasses override these hooks; the defaults add nothing.
     */
    open fun getHeaderCode(
        args: HashMap<String, Argument>,
        evalContext: EvalContext
    ): String? {
        return ""
    }
    open fun getInsideCode(
        args: HashMap<String, Argument>,
        evalContext: EvalContext
    ): String? {
        return ""
    }
    private fun getStyle(args: HashMap<String, Argument>): String {
        val arg = args[decode(ENCODED_STRINGS, 1, 5, 6306)]
        // Falls back to a decoded default when the argument is absent or its value is not a
        // String.
        return if (arg?.value is String) arg?.value as String else decode(ENCODED_STRINGS, 6, 4, 6306)
    }

    // Strings are kept XOR-encoded in ENCODED_STRINGS and decoded on use.
    private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
        val chars = CharArray(length)
        // Reads length entries starting at offset, so offset plus length must stay within the
        // array or indexing throws.
        for (index in 0 until length) {
            chars[index] = (data[offset + index].toInt() xor key).toChar()
        }
        return String(chars)
    }

    companion object {
        private val ENCODED_STRINGS = shortArrayOf(9538, 6353, 6358, 6363, 6350, 6343, 6348, 6349, 6348, 6343, 7953, 30391,
            30372, 30385, 30373, 30387, 30368, 30391, 30394, 30357, 30393, 30392, 30370, 30387, 30382, 30370, 1599,
            -15351, -15334, -15345, -15333, -15347, -15330, -15351, -15356, -15317, -15353, -15354, -15332, -15347,
            -15344, -15332, 9162, 6986, 7001, 6988, 7000, 6990, 7005, 6986, 6983, 7016, 6980, 6981, 7007, 6990, 6995,
            7007, 7020, 7015, 7038, 7007, 6978, 6983, 6978, 7007, 6978, 6990, 7000, 6917, 6991, 6990, 6984, 6980, 6991,
            6990, 7015, 6978, 6981, 6990, 7000, 6915, 15117, 6945, 6923, 6923, 6923, 6923, 6923, 6923, 6923, 6923, 6923,
            6923, 6923, 6923, 6990, 7005, 6986, 6983, 7016, 6980, 6981, 7007, 6990, 6995, 7007, 6914, 1921, 29572,
            29591, 29570, 29590)
    }

}
