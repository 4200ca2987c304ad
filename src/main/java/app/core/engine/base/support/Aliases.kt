package app.core.engine.base.support

/** The effect this name stands for, BlendEffect2: it is created from a source, three floats and a count, as three effects are; its twin ScaleAndPanEditor builds the same effect, with the same values, as ScaleAndPanEffect, whose name shares a word (Effect) with BlendEffect2 alone. */
typealias FilterWrapper = welsaren.effect3.BlendEffect2
