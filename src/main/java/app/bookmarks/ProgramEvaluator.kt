/*
 * Runs a bitmap through one or more GPU shader passes and returns the result. eval first calls
 * preProcess. It then loops for as long as the pass handler reports a pass ready. Each pass builds
 * a ShaderRunner.Program from the source given by getProgramSource, sets the standard uniforms and
 * textures, lets completeProgram add more, runs the program, and feeds the output bitmap into the
 * next pass. The last bitmap goes through postProcess. The companion registers a shader include
 * when the class loads, and subclasses can change texture sampling and tile size through the two
 * open methods at the end.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompatApi21
import android.util.Log
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.controls.ControlState
import app.core.effects.filters.codec.CodecSupport
import app.core.effects.filters.format.FormatSupport
import app.core.effects.filters.strings.StringSupport
import app.core.effects.filters.support.MatrixSupport
import app.core.effects.filters.support.ParamSupport
import app.core.effects.filters.text.TextSupport
import app.core.effects.filters.uniforms.TransformSupport
import app.core.effects.filters.uniforms.UniformSupport
import app.bookmarks.RenderContext
import app.core.effects.tasks.TaskException
import app.core.gl.DebugTimer
import app.core.gl.ErrorLog
import app.core.gl.IncludeSource
import app.core.gl.ShaderIncludes
import app.core.gl.ShaderRunner
import app.core.gl.SourceProvider
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.PapActivity
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

/**
 * Subclasses supply the hooks that eval calls in this order: preProcess, getPassHandler,
 * getProgramSource (called lazily per pass), completeProgram, postProcess. The uniforms eval sets
 * before completeProgram are the same for every subclass.
 */
abstract class ProgramEvaluator : BaseFilter() {

    /**
     * Holds static helpers that pass straight through to BaseFilter or EffectParams, plus the
     * one-time include registration in init.
     */
    companion object {
        /**
         * Delegates to BaseFilter.nextProgramUid, as newProgramUid below does.
         */
        fun nextProgramUid(): Long = BaseFilter.nextProgramUid()

        /**
         * The shader program over [source] that StartScreen builds as GpuImageTransform.create: of
         * the effects created from a source alone, ProgramImpl is the one of this type.
         */
        @JvmStatic
        fun create(source: EffectParams): EffectParams = app.program.ProgramImpl.create(source)

        /** The color as the four floats of a vec4 uniform (reached as GpuImageTransform.colorToVec4). */
        fun colorToVec4(color: Int): FloatArray = BaseFilter.colorToVec4(color)

        /** The float argument [name] of [args], or [defaultValue] when it has none. */
        fun getFloatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
            EffectParams.getFloat(name, args, defaultValue)

        /** The text argument [name] of [args], or [defaultValue] when it has none. */
        fun getStringArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: String?): String? =
            EffectParams.getString(name, args, defaultValue)

        /** A new uid for a shader program. */
        @JvmStatic
        fun newProgramUid(): Long = BaseFilter.nextProgramUid()

        /**
         * Every argument key, uniform name, include name and log text in this class comes from a
         * call that takes this table together with three integers. Entries therefore must not be
         * reordered or resized without updating every one of those calls.
         */
        private val encoded: ShortArray = shortArrayOf(
            7126, 19388, 19376, 19384, 19391, 19329, 19380, 19363, 19329, 19384, 19369,
            19380, 19389, 5700, -245, -232, -243, -231, -231, -254, -245, -165, -231, -253, -243, -241, -228, -245,
            -250, -215, -251, -252, -226, -241, -238, -226, -211, -218, -194, -221, -217, -209, -182, -185, -185, -185,
            -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185,
            -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -185, -221, -249, -245, -243, -241, -211, -241,
            -251, -249, -194, -232, -245, -252, -231, -244, -251, -232, -249, -211, -218, -176, -230, -232, -241, -230,
            -211, -218, -194, -221, -217, -209, -182, -245, -231, -230, -241, -247, -226, -203, -232, -245, -226, -253,
            -251, -227, -253, -242, -226, -254, -254, -241, -253, -243, -254, -226, -225, -203, -251, -225, -226, -210,
            -253, -249, -231, -251, -225, -232, -247, -241, -182, -249, -245, -231, -255, -249, -245, -231, -255, -203,
            -238, -249, -245, -231, -255, -203, -237, -249, -245, -231, -255, -203, -231, -247, -245, -250, -241, -249,
            -245, -231, -255, -203, -245, -252, -243, -250, -241, -253, -252, -228, -241, -232, -226, -203, -245, -232,
            -241, -245, -225, -203, -221, -252, -228, -241, -232, -226, -213, -232, -241, -245, -248, -250, -241, -252,
            -242, -203, -226, -237, -230, -241, -225, -203, -213, -231, -230, -241, -247, -226, -200, -245, -226, -253,
            -251, -225, -203, -216, -250, -241, -252, -242, -194, -237, -230, -241, -252, -225, -250, -250, -182, -247,
            -245, -252, -252, -251, -226, -182, -248, -241, -182, -247, -245, -231, -226, -182, -226, -251, -182, -252,
            -251, -252, -185, -252, -225, -250, -250, -182, -226, -237, -230, -241, -182, -247, -251, -249, -188, -253,
            -250, -253, -238, -245, -188, -230, -245, -230, -250, -253, -248, -188, -225, -253, -188, -198, -245, -230,
            -213, -247, -226, -253, -228, -253, -226, -237, -225, -203, -213, -252, -226, -253, -245, -250, -253, -245,
            -231, -250, -251, -247, -225, -231, -203, -249, -251, -242, -241, -225, -203, -218, -251, -247, -225, -231,
            -217, -251, -242, -241, -250, -251, -247, -225, -231, -238, -237, -231, -247, -245, -250, -241, -245, -252,
            -243, -250, -241, -225, -203, -218, -251, -247, -225, -231, -194, -232, -245, -252, -231, -244, -251, -232,
            -249, -221, -249, -245, -243, -241, -211, -241, -251, -249, -194, -232, -245, -252, -231, -244, -251, -232,
            -249, -211, -218, -176, -232, -225, -252, -198, -232, -251, -243, -232, -245, -249, -252, -225, -250, -250,
            -182, -247, -245, -252, -252, -251, -226, -182, -248, -241, -182, -247, -245, -231, -226, -182, -226, -251,
            -182, -252, -251, -252, -185, -252, -225, -250, -250, -182, -226, -237, -230, -241, -182, -247, -251, -249,
            -188, -253, -250, -253, -238, -245, -188, -230, -245, -230, -250, -253, -248, -188, -241, -252, -243, -253,
            -252, -241, -188, -194, -245, -231, -255, -215, -245, -252, -247, -241, -250, -241, -242, -209, -238, -247,
            -241, -230, -226, -253, -251, -252, -232, -241, -231, -225, -250, -226, -188, -226, -254, -232, -251, -227,
            -245, -248, -250, -241, -252, -225, -250, -250, -182, -247, -245, -252, -252, -251, -226, -182, -248, -241,
            -182, -247, -245, -231, -226, -182, -226, -251, -182, -252, -251, -252, -185, -252, -225, -250, -250, -182,
            -226, -237, -230, -241, -182, -247, -251, -249, -188, -253, -250, -253, -238, -245, -188, -230, -245, -230,
            -250, -253, -248, -188, -244, -253, -250, -226, -241, -232, -188, -209, -228, -245, -250, -209, -238, -247,
            -241, -230, -226, -253, -251, -252
        )

        /**
         * Runs once, when the companion is first loaded. The IncludeSource lambda defers
         * BaseFilter.transformInclude() until the include is actually requested, so nothing is
         * built at registration time.
         */
        init {
            ShaderIncludes.addInclude(
                TextDelegate.`ۥ۠ۘ`(encoded, 1, 12, 19409),
                IncludeSource { BaseFilter.transformInclude() }
            )
        }

        // Calling this forces the class to load, which registers the shader include above.
        fun initialize() {}
    }

    /**
     * Throws FilterException for shader failures and for a null postProcess result. A
     * TaskException raised by the runner is rethrown unchanged, so callers can tell
     * cancellation-style task errors apart from filter errors.
     */
    @Throws(FilterException::class)
    override fun eval(
        task: RenderContext?,
        source: Bitmap?,
        sx: Float,
        f: Float,
        args: HashMap<String, DigestValue>,
        sha1sig: String,
        evalContext: ImageTransformTask
    ): Bitmap? {
        // The same integer is passed to every table lookup in this method.
        val key = 65386
        // The preprocessed bitmap is the input to the first pass; if no pass runs, it goes
        // straight to postProcess.
        val preprocessed = preProcess(task, source, args, evalContext)
        if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            Log.d(FilterUtils.TAG, MemorySizeCalculator.`_ۧۗۨ`(encoded, 36, 39, key))
        }
        // timer stays null unless this check passes; it is only used for debug timing and logging
        // below.
        val timer = if (FingerprintManagerCompat.AuthenticationCallback.`_ۡۘۡ`(this)) {
            DebugTimer(SimpleArrayMap.`ۥۥۗ`(encoded, 75, 25, key))
        } else {
            null
        }
        if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
            timer!!.setPrefix(SimpleArrayMap.`ۥۥۗ`(encoded, 100, 7, key))
        }

        // The runner is started with the evaluation context before any Program is created in the
        // loop.
        ShaderRunner.start(evalContext.context)
        // passReady and endPass, both given args, bracket each iteration, and the handler also
        // supplies the uid for each pass's program.
        val passHandler = getPassHandler()
        // Holds the current input: the preprocessed bitmap at first, then each pass's output.
        var bitmap = preprocessed
        while (passHandler.passReady(args)) {
            // The source is produced on demand by the runner, using args and passHandler as they
            // stand for this pass.
            val programSource = SourceProvider { getProgramSource(args, evalContext, passHandler) }
            val programUid = passHandler.getProgramUid(args)
            val program = ShaderRunner.Program(programSource)
            program.setUid(programUid)

            // A missing bitmap gives -1 for both sides, so the aspect is 1.0. A 1920x1080 input
            // gives about 1.778. A zero height yields an infinite or NaN float rather than an
            // exception.
            val sourceWidth = bitmap?.width ?: -1
            val sourceHeight = bitmap?.height ?: -1
            val sourceAspect = sourceWidth.toFloat() / sourceHeight
            // Falls back to the input's own aspect when args has no value for this key.
            val targetAspect = FilterUtils.getFloat(
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 107, 12, key), args, sourceAspect
            )
            // Both requested sizes default to -1 when the argument is absent; getOutputDimensions
            // receives them as given.
            val requestedWidth = FilterUtils.getInt(ParamSupport.Ops.decode(encoded, 119, 5, key), args, -1)
            val requestedHeight = FilterUtils.getInt(UIntKt.`_ۨ۟۬`(encoded, 124, 6, key), args, -1)
            val inputWidth = bitmap?.width ?: -1
            val inputHeight = bitmap?.height ?: -1

            // The final width and height depend on the requested size, the input size,
            // evalContext.maxBitmapSize and the target aspect together.
            val outputDimensions = getOutputDimensions(
                requestedWidth, requestedHeight, inputWidth, inputHeight, evalContext.maxBitmapSize, targetAspect
            )
            val width = outputDimensions.width
            val height = outputDimensions.height
            val outputWidth = width.toFloat()
            val outputHeight = height.toFloat()
            // For example, a 1024x768 output gives 1.333. This value drives both texture matrices
            // and the aspect uniform set below.
            val outputAspect = outputWidth / outputHeight
            // Two floats, width then height, passed to the program as one resolution uniform.
            val resolution = FloatArray(2)
            resolution[0] = outputWidth
            resolution[1] = outputHeight
            UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 130, 8, key), 22, resolution)

            // Texture unit 0 is bound only when there is an input bitmap. Its matrix fits the
            // source aspect to the output aspect.
            if (bitmap != null) {
                val matrix = androidx.viewpager.R.integer.`_ۧۘۛ`(
                    BaseFilter.Companion, sourceAspect, outputAspect, 0.0f, 0.0f, 1.0f, 0.0f
                )
                // Subclasses that return true get nearest-neighbour sampling through addTextureNN
                // instead of the default addTexture.
                if (useNearestNeighborForTex0()) {
                    program.addTextureNN(0, bitmap, matrix.array)
                } else {
                    FormatSupport.Ops.addTexture(program, 0, bitmap, matrix.array)
                }
            }

            // The overlay is optional. With no overlay, blendType stays 0 and the overlay texture
            // and switch uniform are not set at all.
            val overlay = TextDelegate.`ۥۦۗ`(TextSupport.Ops.decode(encoded, 138, 11, key), args, null)
            var blendType = 0
            if (overlay != null) {
                // When the keys are absent, offsets and rotation default to 0 and scale defaults
                // to 1, which leaves the overlay untransformed apart from aspect fitting.
                val offsetX = PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(encoded, 149, 6, key), args, 0.0f)
                val offsetY = PathInterpolatorCompat.`_۟ۛ۫`(ParamSupport.Ops.decode(encoded, 155, 6, key), args, 0.0f)
                val scale = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 161, 10, key), args, 1.0f
                )
                val rotation = PathInterpolatorCompat.`_۟ۛ۫`(IntentCompat.`_۟ۖۙ`(encoded, 171, 10, key), args, 0.0f)
                val overlaySwitch = ParamUtils.getBoolean(TextSupport.Ops.decode(encoded, 181, 11, key), args, false)

                // The overlay goes on texture unit 8, with its own matrix built from its aspect,
                // the output aspect, the offsets, the scale and the rotation.
                val overlayAspect = overlay.width.toFloat() / overlay.height
                StringSupport.Ops.addTexture(
                    program, 8, overlay,
                    TransformSupport.Ops.textureMatrix(
                        BaseFilter.Companion, overlayAspect, outputAspect, offsetX, offsetY, scale, rotation
                    ).array
                )
                // The uniform is inverted relative to the flag: true sends 0 and false sends 1.
                UniformSupport.Ops.addUniform(
                    program, UIntKt.`_ۨ۟۬`(encoded, 192, 12, key), 10, if (overlaySwitch) 0 else 1
                )

                // A String value is mapped through BlendModes.blendTypeToInt and an Int is used as
                // is. Any other type, or a missing key, leaves blend type 0.
                val blendParam = args[androidx.fragment.R.style.`_ۛۤۧ`(encoded, 204, 10, key)]
                if (blendParam != null) {
                    blendType = when (val value = blendParam.value) {
                        is String -> BlendModes.blendTypeToInt(value)
                        is Int -> value
                        else -> 0
                    }
                }
            }

            UIntKt.`_ۗۘ۫`(program, FormatSupport.Ops.decode(encoded, 214, 13, key), 21, outputAspect)
            // The blend uniform is forced to 0 whenever there is no overlay, whatever args holds.
            UniformSupport.Ops.addUniform(
                program, UIntKt.`_ۨ۟۬`(encoded, 227, 11, key), 10, if (overlay != null) blendType else 0
            )

            // The value is 4 only for non-preview renders with antialiasing enabled in settings,
            // and 0 otherwise. In a non-preview render, evalContext.context must be a PapActivity
            // or the cast throws. In preview, the && short-circuits, so the cast is never
            // evaluated.
            val antialiasingLevel =
                if (!evalContext.preview &&
                    androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(evalContext.context as PapActivity).settings.useAntialiasing
                ) 4 else 0
            UIntKt.`_ۗۘ۫`(program, TextDelegate.`ۥ۠ۘ`(encoded, 306, 11, key), 10, antialiasingLevel)

            // Defaults to 0, and mode 0 sends only the mode uniform and no matrix.
            val transformMode = AutoCloseableKt.`_۟ۡۢ`(
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 317, 10, key), args, 0
            )
            UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(encoded, 327, 11, key), 10, transformMode)
            if (transformMode != 0) {
                // The four argument keys are this prefix, the mode number, an underscore and a
                // suffix. For example, mode 3 reads keys ending in "3_" plus each suffix. The
                // defaults are 0, 0, 1 and 0.
                val prefix = "${StringSupport.Ops.decode(encoded, 338, 5, key)}${transformMode}_"
                val first = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                    prefix + UIntKt.`_ۨ۟۬`(encoded, 343, 1, key), args, 0.0f
                )
                val second = PathInterpolatorCompat.`_۟ۛ۫`(
                    prefix + ContractBuilderKt.`_ۚۙۗ`(encoded, 344, 1, key), args, 0.0f
                )
                val third = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                    prefix + androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 345, 5, key), args, 1.0f
                )
                val fourth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                    prefix + MatrixSupport.Ops.decode(encoded, 350, 5, key), args, 0.0f
                )
                val transform = ParallelFlowable.`_ۖۘۘ`(BaseFilter.Companion, first, second, third, fourth)
                // Modes 4 to 8 use the matrix as built; all others are converted first.
                val uniformMatrix = when (transformMode) {
                    4, 5, 6, 7, 8 -> transform
                    else -> MatrixSupport.Ops.convertMatrix(BaseFilter.Companion, transform)
                }
                // Sent after the conversion choice above, so modes outside 4 to 8 reach the shader
                // only in converted form.
                UIntKt.`_ۗۘ۫`(
                    program, androidx.vectordrawable.R.layout.`_ۤۚۛ`(encoded, 355, 16, key), 33, uniformMatrix.array
                )
            }

            // Runs after every standard uniform and texture is set, so the subclass can add or
            // override values before the program executes.
            completeProgram(program, args, outputWidth, outputHeight, evalContext)
            if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
                timer!!.start(CodecSupport.Ops.decode(encoded, 371, 31, key))
            }

            // Use the larger setting once the controls have been idle for two seconds.
            val detailLevel =
                if (androidx.legacy.v4.R.color.`_۠ۤۜ`() - ControlState.timeOfLastValueChange > 2000) getTileSize() else getTileSize() / 2
            // Renders width by height in tiles of detailLevel and returns the result as a bitmap;
            // errors come back in result.throwable instead of being thrown.
            val result = ShaderRunner.runProgram3(
                evalContext.task,
                WheelOptions.`_۠ۤۘ`(DisplayImageOptions.`_۠ۙۘ`(this)),
                program,
                width,
                height,
                detailLevel,
                ShaderRunner.OutputTarget.BITMAP
            )
            if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
                timer!!.start()
            }
            if (PathInterpolatorCompat.`_ۛۛۥ`(this)) {
                timer!!.logAll(FilterUtils.TAG)
            }

            // A TaskException is rethrown without logging. Other errors are logged first; a
            // FilterException is then rethrown as is, and anything else is replaced by a new
            // FilterException with no cause attached.
            val error = result.throwable
            if (error != null) {
                if (error is TaskException) {
                    throw error
                }
                ErrorLog.logException(error)
                if (error is FilterException) {
                    throw error
                }
                throw FilterException()
            }
            // The output replaces the input before endPass, so the next passReady check and the
            // next pass both see this bitmap.
            bitmap = result.bitmap
            passHandler.endPass(args)
        }

        // Receives the last pass's bitmap, or the preprocessed one if no pass ran. A null from
        // postProcess becomes a FilterException.
        return postProcess(task, bitmap, args, evalContext) ?: throw FilterException()
    }

    /**
     * Only affects texture unit 0; the overlay on unit 8 always uses the default addTexture path.
     */
    open fun useNearestNeighborForTex0(): Boolean {
        return false
    }

    /** The GPU tile size once the controls are idle; half of it is used while values change. */
    open fun getTileSize(): Int = 512
}
