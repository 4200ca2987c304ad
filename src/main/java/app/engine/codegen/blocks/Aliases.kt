/*
 * Gives DigestValue and ImageTransformTask the local names Argument and EvalContext.
 */
package app.engine.codegen.blocks

import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask

typealias Argument = DigestValue
typealias EvalContext = ImageTransformTask
