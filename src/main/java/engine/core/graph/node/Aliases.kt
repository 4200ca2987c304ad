/*
 * Gives the graph code names for effect nodes, base filter programs, value wrappers, argument
 * values and the evaluation context.
 */
package engine.core.graph.node

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

typealias Node = EffectParams
typealias ProgramNode = BaseFilter
typealias FloatNode = ValueWrapper
typealias ParamValue = DigestValue
typealias EvalContext = ImageTransformTask
