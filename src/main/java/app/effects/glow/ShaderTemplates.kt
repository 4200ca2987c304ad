package app.effects.glow

/**
 * The fragment program that shape effects ([ShaderCodeBuilder]) fill: their header code, a shape
 * function around their inside code, and a main body (by style) that applies the shape.
 */
object ShaderTemplates {
    /** The styles an effect's style argument may name. */
    const val DISPLACEMENT = "displacement"
    const val COLOR_ADJUST = "colorAdjust"

    /** Main body: the shape value moves the texture lookup. */
    const val shapeTransformed = "    vec2 p = transformPoint(modelTransform, uv);\n" +
            "    gl_FragColor = texture2D(tex0, uv + amount * vec2(shape(p)));\n"

    /** Main body: the shape value mixes the texture towards the colour. */
    const val shapeColorAdjusted = "    vec2 p = transformPoint(modelTransform, uv);\n" +
            "    vec4 c = texture2D(tex0, uv);\n" +
            "    gl_FragColor = mix(c, color, amount * shape(p));\n"

    fun interface Template {
        fun eval(insideCode: String?, headerCode: String?, shape: String): String
    }

    @JvmField
    val program = Template { insideCode, headerCode, shape ->
        "precision mediump float;\nuniform sampler2D tex0;\nuniform mat3 modelTransform;\nuniform float amount;\n" +
                "uniform vec4 color;\nvarying vec2 uv;\n" + app.bookmarks.BaseFilter.transformInclude() +
                (headerCode ?: "") + "\nfloat shape(vec2 p) {\n" + (insideCode ?: "") + "\n}\nvoid main() {\n" + shape + "}\n"
    }
}
