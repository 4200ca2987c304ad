package app.core.gl

/** The named pieces of shader code that programs include; each is built when first asked for. */
object ShaderIncludes {
    private val includes = HashMap<String, IncludeSource>()

    @JvmStatic
    @Synchronized
    fun addInclude(name: String, source: IncludeSource) {
        includes[name] = source
    }
}
