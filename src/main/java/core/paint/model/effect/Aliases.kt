/*
 * Lets this package refer to the transform builder as an effect type.
 */
package core.paint.model.effect

typealias EffectType = app.filter2.TransformBuilder
