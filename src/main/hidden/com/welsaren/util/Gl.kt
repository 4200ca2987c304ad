package com.welsaren.util

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
}
