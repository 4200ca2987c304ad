package welsaren.effect3

/** The program's own helpers under this name. */
object ProgramVariation {
    object Factory {
        /**
         * `ProgramVariation.create(source, six floats)` fits several effects; the tree does not decide it, so
         * GUIDE's order does: one shared word (Program), then the caller's (app.manipulator) nearest package;
         * see [app.effect.transform.PatternProgram].
         */
        @JvmStatic
        fun create(source: app.bookmarks.EffectParams, a: Float, b: Float, c: Float, d: Float, e: Float, f: Float): app.bookmarks.EffectParams =
            app.effect.transform.PatternProgram.create(source, a, b, c, d, e, f)
    }
}
