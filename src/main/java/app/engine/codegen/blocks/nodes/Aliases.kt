/*
 * Gives ShaderCodeBuilder and ShapeType the local names CodeNode and NodeType.
 */
package app.engine.codegen.blocks.nodes

import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType

typealias CodeNode = ShaderCodeBuilder
typealias NodeType = ShapeType
