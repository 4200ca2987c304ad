/*
 * Float and int readers of named filter arguments; each passes its name, map and default unchanged
 * to the EffectParams reader of the same kind.
 */
package app.bookmarks

import java.util.HashMap

/** Argument readers shared by the filters. */
object FilterUtils {
    /**
     * Holds the simple class name, FilterUtils.
     */
    @JvmField
    val TAG: String = FilterUtils::class.java.simpleName

    @JvmStatic
    fun getFloat(name: String?, args: HashMap<String, DigestValue>, defaultValue: Float): Float =
        EffectParams.getFloat(name, args, defaultValue)

    @JvmStatic
    fun getInt(name: String?, args: HashMap<String, DigestValue>, defaultValue: Int): Int =
        EffectParams.getInt(name, args, defaultValue)
}
