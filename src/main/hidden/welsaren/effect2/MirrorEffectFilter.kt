package welsaren.effect2

/** The program's own helpers under this name. */
object MirrorEffectFilter {
    object Factory {
        /** DistortionTask's effect under this name: [ProgramEffect2], the one effect made from a source, five values and a (mirror) flag. */
        @JvmStatic
        fun create(source: Any?, tx: Float, ty: Float, scale: Float, intensity: Float, count: Float, mirror: Boolean): app.bookmarks.EffectParams =
            ProgramEffect2.create(source as app.bookmarks.EffectParams?, tx, ty, scale, intensity, count, mirror)
    }
}
