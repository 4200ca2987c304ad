package app.editor.effects.core.blur

/**
 * The blur effect: built with create(source, radius) as DelegatedFilter.makeBlur builds
 * [welsaren.effect5.BlurFilter].
 */
typealias BlurEffect = welsaren.effect5.BlurFilter
