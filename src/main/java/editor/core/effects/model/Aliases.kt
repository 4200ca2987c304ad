/*
 * Names the filter model type as the effect model for this package.
 */
package editor.core.effects.model

typealias EffectModel = app.usage.FilterModel
