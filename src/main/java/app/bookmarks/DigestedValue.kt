/*
 * Holds a value together with an optional SHA-1 digest of a JSON string, a JsonValue type and a
 * computation time. The public constructors hash the given JSON text when it is non-null, while
 * createWithSHA1 stores a digest that is already known and skips hashing. toString delegates to
 * toFullString, which interleaves the fields with pieces decoded from STRING_DATA.
 */
package app.bookmarks

import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import engine.core.eval.values.text.Strings
import app.decode.JsonValue

open class DigestedValue {

    @JvmField
    protected var sha1: String? = null
    @JvmField
    protected var x: Any? = null
    @JvmField
    protected var type: JsonValue? = null
    @JvmField
    protected var computationTime: Double = 0.0
    companion object{
            // encoded text pieces used by toFullString
            private val STRING_DATA = shortArrayOf(4727, -367, -363, -359, -363, -359, -307, -320, -311, -292, -381,
                -359, -363, -359, -307, -304, -300, -292, -381, -368)

            @JvmStatic
            fun createWithSHA1(x: Any?, sha1: String?, type: JsonValue?, computationTime: Double): DigestedValue? {
                // Builds through the protected no-arg constructor and assigns every field
                // directly, so the result is never null despite the nullable return type.
                var result = DigestedValue()
                result.x = x
                result.sha1 = sha1
                result.type = type
                result.computationTime = computationTime
                return result
            }
        }
    constructor(x: Any?, jsonString: String?, type: JsonValue?) {
        this.sha1 = null
        // A null jsonString leaves sha1 null instead of hashing anything.
        if (jsonString != null) {
            this.sha1 = Sha1Util.getSHA1(jsonString)
        }
        this.x = x
        this.type = type
    }
    constructor(x: Any?, jsonString: String?, type: JsonValue?, computationTime: Double) {
        this.sha1 = null
        if (jsonString != null) {
            this.sha1 = Sha1Util.getSHA1(jsonString)
        }
        this.x = x
        this.type = type
        this.computationTime = computationTime
    }
    /**
     * type stays null and computationTime stays 0.0 when this constructor is used.
     */
    constructor(x: Any?, jsonString: String?) {
        this.sha1 = null
        if (jsonString != null) {
            this.sha1 = Sha1Util.getSHA1(jsonString)
        }
        this.x = x
    }
    protected constructor()

    /**
     * The Float is widened to Double, so 0.1f is stored as 0.10000000149011612.
     */
    fun setComputationTime(f:Float) {
        this.computationTime = f.toDouble()
    }
    fun getValue(): Any? {
        return x
    }
    fun setValue(value: Any?) {
        x = value
    }
    fun getType():JsonValue?{
        return type
    }
    fun getSHA1(): String? {
        return sha1
    }
    fun getComputationTime():Double {
        return computationTime
    }
    fun toFullString(): String {
        val key = 65209
        val builder = StringBuilder()
        // The index pairs (1,1), (2,2), (4,8), (12,7) and (19,1) read as consecutive slices
        // covering entries 1 to 19 of the 20-entry table, all decoded with the same key.
        builder.append(R.codec.decode(STRING_DATA, 1, 1, key))
        builder.append(x)
        builder.append(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 2, 2, key))
        builder.append(sha1)
        builder.append(androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_DATA, 4, 8, key))
        builder.append(type)
        builder.append(Strings.Codec.decode(STRING_DATA, 12, 7, key))
        builder.append(computationTime)
        builder.append(Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 19, 1, key))
        return builder.toString()
    }

    override fun toString(): String {
        return toFullString()
    }
}
