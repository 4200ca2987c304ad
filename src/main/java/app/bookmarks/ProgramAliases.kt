package app.bookmarks

// Names the welsaren shader programs use for the spine's classes.
typealias ConstantInput = ValueWrapper
typealias FloatConstant = ValueWrapper
typealias Expression = EffectParams
typealias ShaderEffect = BaseFilter
typealias Value = DigestValue
typealias EvalException = FilterException
typealias ConstantNode = ValueWrapper
typealias FilterNode = EffectParams
typealias ProgramArg = DigestValue
typealias EffectsManager = EffectParams
typealias GpustManager = ProgramEvaluator
