/*
 * Names the effect graph's node, shader base, constant, argument and context types; ConstantNode
 * is ValueWrapper and ShaderEffect is BaseFilter.
 */
package welsaren.gfx.effects.core

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias EffectNode = EffectParams
typealias ShaderEffect = BaseFilter
typealias ConstantNode = ValueWrapper
typealias ArgValue = DigestValue
typealias EvalContext = ImageTransformTask
