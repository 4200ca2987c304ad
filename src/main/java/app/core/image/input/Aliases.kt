package app.core.image.input

import app.model.ProgressTask2

/** The progress task of an evaluation. */
typealias Source = ProgressTask2
