package editor.core.effects.render.styles

import welsaren.program3.ArtEffect

/**
 * The factory ParamsFactory builds its effect with: create(color1, color2, scale, angle) of a
 * companion named Factory, which [ArtEffect] alone has (ParamsFactory passes black and white).
 */
object Glow {
    typealias Factory = ArtEffect.Factory

    @JvmField
    val FACTORY: Factory = ArtEffect.Factory
}
