package kotlin

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object UIntKt {
    /** Sets the uniform [name] of [program]; [type] is the uniform type code (10 int, 21 float, 22 vec2, 33 mat3). */
    @JvmStatic
    fun `_ۗۘ۫`(program: Any?, name: Any?, type: Int, value: Any?) {
        (program as ShaderRunner.Program).setUniform(name as String, type, value)
    }

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۢ۟ۧ`(): Int = 0

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۤۛۧ`: Int = 0

    @JvmStatic
    fun `_ۨ۟۬`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۤۜۡ`(holder: Any?): String = "_ۤۜۡ"
}
