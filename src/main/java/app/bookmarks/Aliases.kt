package app.bookmarks

import app.model.ProgressTask2

// Other names the code uses for the effect-model classes.

/** An effect node; see [EffectParams]. */
typealias Effect = EffectParams
typealias Filter = EffectParams
typealias Transform = EffectParams
typealias EffectConfig = EffectParams

/** An input value of an evaluation; see [DigestValue]. */
typealias FilterValue = DigestValue
typealias Param = DigestValue

/**
 * A constant effect node wrapping a number (passed to setArg as an [EffectParams]);
 * see [ValueWrapper].
 */
typealias ArgValue = ValueWrapper
typealias FloatParam = ValueWrapper
typealias ConstantFloatParams = ValueWrapper

/** The evaluation context; see [ImageTransformTask]. */
typealias EvalContext = ImageTransformTask
typealias Argument = DigestValue
typealias RenderController = ImageTransformTask

/** The progress task of an evaluation; see [ProgressTask2]. */
typealias RenderContext = ProgressTask2

/** GPU effects that fill a shader program run by [ProgramEvaluator]'s pass loop. */
typealias GpuImageTransform = ProgramEvaluator

/** Generator effects that draw a new bitmap; see [BitmapScaler]. */
typealias BaseModel = BitmapScaler
typealias EvalEnv = ImageTransformTask
typealias BaseProgram = app.bookmarks.ProgramEvaluator
typealias ProgramException = app.bookmarks.FilterException
typealias ProgramNode = app.bookmarks.EffectParams

/** The matrix helpers texture and model transforms are built with. */
@JvmField
val TextureTransform: BaseFilter.Companion = BaseFilter.Companion

@JvmField
val TransformMatrices: BaseFilter.Companion = BaseFilter.Companion
