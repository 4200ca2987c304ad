/*
 * Defines a GPU image transform driven entirely by float arguments. create builds an instance with
 * a source and default values, copy duplicates one through copyParamsTo, and completeProgram
 * copies five float arguments from the args map into shader uniforms. Every instance reports the
 * single program uid held in the companion object. Parameter names, uniform names, the display
 * name and the program file name all come from decodeString over the two companion arrays, so each
 * call depends on its offset, length and key matching the array layout.
 */
package welsaren.effect3

import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask

class ShaderEffect2 : GpuImageTransform() {
    /**
     * Builds a fresh ShaderEffect2 and has copyParamsTo fill it from this instance, so the copy
     * keeps this subclass's overrides and uniform wiring.
     */
    override fun copy(): EffectParams? {
        val copy = ShaderEffect2()
        copyParamsTo(copy)
        return copy
    }
    override fun getName(): String =
        decodeString(STRINGS, 155, 16, 39523)

    override fun getProgramFileName(): String? {
        return decodeString(STRINGS, 172, 16, 43337)
    }

    /**
     * Answers true unconditionally, independent of params or args.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Sets five uniforms, each from one float argument read by getFloatArg with 0.0f as the
     * default. Each argument key lies just before its uniform name in STRINGS: for example, the
     * key at offset 58 with length 9 ends at 67, where the uniform name of length 11 starts. All
     * five calls pass the same 21 to setUniform and the same 63459 to decodeString.
     */
    override fun completeProgram(
            program: Settings.Program,
            args: HashMap<String, DigestValue>,
            outWidth: Float,
            outHeight: Float,
            evalContext: ImageTransformTask
    ) {
        program.setUniform(decodeString(STRINGS, 67, 11, 63459), 21,
                getFloatArg(decodeString(STRINGS, 58, 9, 63459), args, 0.0f))
        program.setUniform(decodeString(STRINGS, 87, 11, 63459), 21,
                getFloatArg(decodeString(STRINGS, 78, 9, 63459), args, 0.0f))
        program.setUniform(decodeString(STRINGS, 108, 12, 63459), 21,
                getFloatArg(decodeString(STRINGS, 98, 10, 63459), args, 0.0f))
        program.setUniform(decodeString(STRINGS, 130, 12, 63459), 21,
                getFloatArg(decodeString(STRINGS, 120, 10, 63459), args, 0.0f))
        program.setUniform(decodeString(STRINGS, 147, 7, 63459), 21,
                getFloatArg(decodeString(STRINGS, 142, 5, 63459), args, 0.0f))
    }

    /**
     * Ignores args and returns the companion uid, so every instance and every argument set maps to
     * one program identity.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Answers true unconditionally, like doInverseModelTransform.
     */
    override fun isIntensityBlendable(): Boolean {
        return  true
    }

    companion object {
        // Encoded string data used by the instance members
        private val STRINGS = shortArrayOf(4871, -23939, -23987, -23985, -24000, -23998, -23993, -24000, -23989,
                -23971, -23959, -23966, -24044, -24044, -23987, -23998, -23985, -23971, -23971, -24064, -23996, -23985,
                -23976, -23985, -24064, -23974, -23999, -23939, -23974, -23972, -23993, -24000, -23991, -24058, -24057,
                4587, -2157, -2159, -2164, -2172, -2159, -2174, -2162, -2174, -2159, -2172, -2160, -2170, -2155, -2174,
                -2161, -2144, -2164, -2163, -2153, -2170, -2149, -2153, -2166, -2163, -2153, -2170, -2163, -2160, -2166,
                -2153, -2150, -2154, -2116, -2134, -2163, -2153, -2170, -2163, -2160, -2166, -2153, -2150, -2169, -2174,
                -2162, -2157, -2170, -2163, -2166, -2163, -2172, -2154, -2116, -2137, -2174, -2162, -2157, -2170, -2163,
                -2166, -2163, -2172, -2169, -2166, -2160, -2153, -2164, -2159, -2153, -2166, -2164, -2163, -2154, -2116,
                -2137, -2166, -2160, -2153, -2164, -2159, -2153, -2166, -2164, -2163, -2175, -2159, -2166, -2172, -2165,
                -2153, -2163, -2170, -2160, -2160, -2154, -2116, -2143, -2159, -2166, -2172, -2165, -2153, -2163, -2170,
                -2160, -2160, -2176, -2164, -2154, -2163, -2153, -2154, -2116, -2144, -2164, -2154, -2163, -2153, 3783,
                -26108, -26097, -26102, -26089, -26112, -26101, -26052, -26096, -26112, -26110, -26099, -26097, -26102,
                -26099, -26106, -26096, 4044, -22226, -22235, -22240, -22211, -22230, -22239, -22250, -22214, -22230,
                -22232, -22233, -22235, -22240, -22233, -22228, -22214, 2020, -28681, -28700, -28687, -28699)

        // Encoded string data used by create
        private val CREATE_STRINGS = shortArrayOf(6156, -16969, -16981, -16975, -16970, -16985, -16991, -16985, -16981,
                -16975, -16982, -16976, -16979, -16982, -16976, -16991, -16982, -16969, -16979, -16976, -16963, -16992,
                -16987, -16983, -16972, -16991, -16982, -16979, -16982, -16989, -16992, -16979, -16969, -16976, -16981,
                -16970, -16976, -16979, -16981, -16982, -16986, -16970, -16979, -16989, -16980, -16976, -16982, -16991,
                -16969, -16969, -16983, -16981, -16992, -16991, -16984, -16997, -16964, -16983, -16981, -16992, -16991,
                -16984, -16997, -16963, -16983, -16981, -16992, -16991, -16984, -16997, -16969, -16985, -16987, -16984,
                -16991, -16983, -16981, -16992, -16991, -16984, -16997, -16987, -16982, -16989, -16984, -16991)

        /**
         * Generated once when the companion object initializes and shared by all instances through
         * getProgramUid; since it is an internal var, reassigning it changes the uid every
         * instance reports.
         */
        internal var uid: Long = generateUid()
        val TAG: String = ShaderEffect2::class.java.simpleName

        /**
         * Sets ten params in a fixed order: the source as given, which may be null, then 400, the
         * caller's intensity, 50, four zeros, 1.0 and a final zero. The name slices of
         * CREATE_STRINGS are contiguous, with each offset equal to the previous offset plus its
         * length: 1+6=7, 7+5=12, 12+9=21, continuing up to 75+11=86. Inserting a parameter
         * therefore shifts every later offset.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float): EffectParams? {
            val effect = ShaderEffect2()
            effect.setParam(decodeString(CREATE_STRINGS, 1, 6, 48580), source)
            effect.setParam(decodeString(CREATE_STRINGS, 7, 5, 48580), 400.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 12, 9, 48580), intensity)
            effect.setParam(decodeString(CREATE_STRINGS, 21, 9, 48580), 50.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 30, 10, 48580), 0.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 40, 10, 48580), 0.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 50, 7, 48580), 0.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 57, 7, 48580), 0.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 64, 11, 48580), 1.0f)
            effect.setParam(decodeString(CREATE_STRINGS, 75, 11, 48580), 0.0f)
            return effect
        }

    }
}
