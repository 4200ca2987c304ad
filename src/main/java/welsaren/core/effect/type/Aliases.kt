/*
 * EffectType is only another name for TransformBuilder, not a new type.
 */
package welsaren.core.effect.type

typealias EffectType = app.filter2.TransformBuilder
