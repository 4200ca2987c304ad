package app.util

import app.core.gl.ShaderRunner

typealias Program = ShaderRunner.Program
