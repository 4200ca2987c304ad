package app.effects.glow

/**
 * The glow ParameterTask builds from a source, three values, a colour and a value: of the effects
 * created so, GlowProgram shares a word with the name (the tree does not decide it).
 */
typealias GlowEffect2 = GlowProgram
