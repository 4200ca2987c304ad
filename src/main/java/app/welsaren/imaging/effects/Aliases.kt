/*
 * Lets this package name ImageTransformTask as EvalContext.
 */
package app.welsaren.imaging.effects

import app.bookmarks.ImageTransformTask

typealias EvalContext = ImageTransformTask
