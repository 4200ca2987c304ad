package app.editor.core.render.effects

/**
 * `PreFilterEffect.create(source, value)` fits every effect made from a source and one float; the
 * tree does not decide it, so GUIDE's order does: one shared word each, then the caller's
 * (app.editor.overlay) nearest package, app.effect.transform; see [app.effect.transform.BlendFilter2].
 */
typealias PreFilterEffect = app.effect.transform.BlendFilter2
