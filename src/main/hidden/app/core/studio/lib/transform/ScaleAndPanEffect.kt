package app.core.studio.lib.transform

/** The program's own helpers under this name. */
object ScaleAndPanEffect {
    object Companion_3 {
        /**
         * The picture over [source] moved to ([x], [y]) and scaled by [scale], with the intensity [intensity]:
         * [app.effect.transform.TransformEffect3], the effect the editor's supplier names, whose arguments
         * these are in this order.
         */
        @JvmStatic
        fun create(source: app.bookmarks.EffectParams, x: Float, y: Float, scale: Float, intensity: Int): app.effect.transform.TransformEffect3 =
            app.effect.transform.TransformEffect3.create(source, x, y, scale, intensity.toFloat(), 0f) as app.effect.transform.TransformEffect3
    }
}
