/*
 * Lets code in app.util name ShaderRunner.Program and DebugTimer by shorter aliases.
 */
package app.util

import app.core.gl.ShaderRunner

typealias Program = ShaderRunner.Program
typealias TimingLogger = app.core.gl.DebugTimer
