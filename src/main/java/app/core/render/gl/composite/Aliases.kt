package app.core.render.gl.composite

/** DataScreen's composite of the pre-filter and a program node: the one effect made from two sources, two values and a count. */
typealias CompositeNode = app.effects.program.TextureBlendEffect
