package app.core.media.effect.transform

/** The program's own helpers under this name. */
object TransformEffect {

    object Config {

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isActive(): Boolean = true
    }
}
