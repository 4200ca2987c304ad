package welsaren

import app.bookmarks.ProgramEvaluator

// Names the welsaren shader programs use for the spine's classes.
typealias BaseProgram = ProgramEvaluator
