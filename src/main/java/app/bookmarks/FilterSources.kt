package app.bookmarks

/**
 * Walks the source chain of an effect. The source of an effect is its first argument that is
 * itself an effect rather than a constant [ValueWrapper].
 */
object FilterSources {
    /** The source of [filter], or null when all its arguments are constants. */
    @JvmStatic
    fun getSource(filter: EffectParams?): EffectParams? {
        if (filter == null) return null
        for (i in 0 until filter.argCount) {
            val arg = filter.getArg(filter.getArgName(i))
            if (arg != null && arg !is ValueWrapper) return arg
        }
        return null
    }

    /** The effect [n] steps down the source chain; 0 gives [filter] itself. */
    @JvmStatic
    fun getNthSource(filter: EffectParams?, n: Int): EffectParams? {
        var current = filter
        var i = 0
        while (current != null && i < n) {
            current = getSource(current)
            i++
        }
        return current
    }

    /** The first effect of class [clazz] on the source chain, starting at [filter]. */
    @JvmStatic
    fun getSourceOfClass(filter: EffectParams?, clazz: Class<*>?): EffectParams? {
        if (clazz == null) return null
        var current = filter
        while (current != null) {
            if (clazz.isInstance(current)) return current
            current = getSource(current)
        }
        return null
    }
}
