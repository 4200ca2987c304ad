package welsaren.core.gpu.transform

/** The program's own helpers under this name. */
object TransformHooks {
    object OnCreate {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun apply(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

}
