/*
 * Gives ImageTransformTask the local name ImageSourceTransform; both names denote one type.
 */
package app.engine.gpu.effects

import app.bookmarks.ImageTransformTask

typealias ImageSourceTransform = ImageTransformTask
