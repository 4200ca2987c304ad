package com.welsaren.image.effect

// Other names the code gives the effect-model classes.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Effect = app.bookmarks.EffectParams
typealias EffectArg = app.bookmarks.DigestValue
typealias EffectException = app.bookmarks.FilterException
typealias EvalContext = app.bookmarks.ImageTransformTask
typealias ProgramEffect = app.bookmarks.ProgramEvaluator
