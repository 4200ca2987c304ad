package com.welsaren.util

import app.bookmarks.BaseFilter

/** [color]'s red, green, blue and alpha as floats from 0 to 1, for a vec4 uniform. */
fun colorToVec4(color: Int): FloatArray = BaseFilter.colorToFloats(color)

/** A new uid for a shader program. */
fun generateUid(): Long = BaseFilter.nextProgramUid()
