package app.core.filter.base.effect

/**
 * The effect FilterSettingsPage builds over the pre-filter from one value: of the effects created
 * from a source and one value, each shares at most one word with the name, and BlendFilter2 stands
 * in the caller's nearest package (the tree does not decide it).
 */
typealias PreFilterEffect = app.effect.transform.BlendFilter2

/**
 * The outline PatternSettingsScreen builds from a source, three values, a colour and a value: its
 * twin ParameterTask builds GlowEffect2, GlowProgram, with the same values but one.
 */
typealias OutlineEffect = app.effects.glow.GlowProgram
