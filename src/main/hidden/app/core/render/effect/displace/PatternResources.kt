package app.core.render.effect.displace

/** The program's own helpers under this name. */
object PatternResources {
    object Lookup {
        /** The name a displacement effect takes for the pattern [type] (as DisplacementShape passes its mode's name). */
        @JvmStatic
        fun nameOf(type: Any?): String = (type as Enum<*>).name
    }
}
