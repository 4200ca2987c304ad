/*
 * Package names for the constant node type and the base filter type.
 */
package app.imaging.gpu.effects

import app.bookmarks.BaseFilter
import app.bookmarks.ValueWrapper

typealias ConstantParams = ValueWrapper
typealias TextureMapping = BaseFilter
