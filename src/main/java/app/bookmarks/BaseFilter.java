package app.bookmarks;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.renderscript.Matrix3f;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.core.gl.ShaderRunner;
import app.model.ProgressTask2;
import app.util.ImageSize;

/**
 * The base of shader effects: a pass handler decides how many passes run; each pass fills a
 * {@link ShaderRunner.Program} through {@link #completeProgram} and runs it on the input bitmap.
 * {@link ProgramEvaluator} adds input transforms and overlays to the pass loop.
 */
public abstract class BaseFilter extends BitmapTransform {

    /**
     * Decides whether another pass runs and which program it uses. By default one pass runs with the
     * filter's own program; handlers that only supply the source override {@link #getProgramString}.
     */
    public abstract class PassHandler {
        /** The number of passes ended so far. */
        public int pass;

        public boolean passReady(HashMap<String, DigestValue> args) {
            return pass == 0;
        }

        public long getProgramUid(HashMap<String, DigestValue> args) {
            return BaseFilter.this.getProgramUid(args);
        }

        public void endPass(HashMap<String, DigestValue> args) {
            pass++;
        }

        /** The source of this pass's program, or null for the filter's own program file. */
        public String getProgramString(HashMap<String, DigestValue> args, ImageTransformTask context) {
            return null;
        }
    }

    /** The matrix helpers, also reached as {@code BaseFilter.Companion}. */
    public static final class Companion {
        Companion() {
        }

        /**
         * Maps output coordinates to texture coordinates of a texture with {@code sourceAspect}, placed at
         * ({@code x}, {@code y}) with {@code scale} and {@code angle} (degrees) on an output with
         * {@code outputAspect}.
         */
        public Matrix3f textureMatrix(float sourceAspect, float outputAspect, float x, float y, float scale, float angle) {
            Matrix3f matrix = new Matrix3f();
            matrix.translate(0.5f, 0.5f);
            matrix.scale(0.5f / sourceAspect, 0.5f);
            matrix.scale(1.0f / scale, 1.0f / scale);
            matrix.rotate(-angle);
            matrix.translate(-x, -y);
            matrix.scale(outputAspect, 1.0f);
            return matrix;
        }

        /** Translation, uniform scale and rotation (degrees) of a model, in that order of application reversed. */
        public Matrix3f modelTransform(float tx, float ty, float scale, float angle) {
            Matrix3f matrix = new Matrix3f();
            matrix.translate(tx, ty);
            matrix.rotate(angle);
            matrix.scale(scale, scale);
            return matrix;
        }

        public Matrix3f invert(Matrix3f matrix) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            float[] a = matrix.getArray();
            // Matrix3f is column-major, android.graphics.Matrix row-major.
            m.setValues(new float[]{a[0], a[3], a[6], a[1], a[4], a[7], a[2], a[5], a[8]});
            android.graphics.Matrix inverse = new android.graphics.Matrix();
            m.invert(inverse);
            float[] v = new float[9];
            inverse.getValues(v);
            return new Matrix3f(new float[]{v[0], v[3], v[6], v[1], v[4], v[7], v[2], v[5], v[8]});
        }
    }

    public static final Companion Companion = new Companion();

    private static final AtomicLong PROGRAM_UIDS = new AtomicLong();

    /** A new id for a compiled shader program. */
    public static long nextProgramUid() {
        return PROGRAM_UIDS.incrementAndGet();
    }

    public static long nextUid() {
        return nextProgramUid();
    }

    /** An ARGB colour as the vec4 that colour uniforms take: red, green, blue and alpha, each from 0 to 1. */
    public static float[] colorToFloats(int color) {
        return new float[]{android.graphics.Color.red(color) / 255f, android.graphics.Color.green(color) / 255f,
                android.graphics.Color.blue(color) / 255f, android.graphics.Color.alpha(color) / 255f};
    }

    /** The color as the four floats of a vec4 uniform, as {@link #colorToFloats} gives them. */
    public static float[] colorToVec4(int color) {
        return colorToFloats(color);
    }

    public static long generateUid() {
        return nextProgramUid();
    }

    /** The shader code that applies a 3 × 3 transform to a point, included by the effects' programs. */
    public static String transformInclude() {
        return "vec2 transformPoint(mat3 m, vec2 p) {\n    vec3 q = m * vec3(p, 1.0);\n    return q.xy / q.z;\n}\n";
    }

    public static Matrix3f modelTransform(float tx, float ty, float scale, float angle) {
        return Companion.modelTransform(tx, ty, scale, angle);
    }

    public static Matrix3f invert(Matrix3f matrix) {
        return Companion.invert(matrix);
    }

    public static float getFloatArg(String name, HashMap<String, DigestValue> args, float defaultValue) {
        return EffectParams.getFloat(name, args, defaultValue);
    }

    public static int getIntArg(String name, HashMap<String, DigestValue> args, int defaultValue) {
        return EffectParams.getInt(name, args, defaultValue);
    }

    /** One pass with the program that {@link #getProgramUid} names. */
    public PassHandler getPassHandler() {
        return new PassHandler() {
            private boolean done;

            @Override
            public boolean passReady(HashMap<String, DigestValue> args) {
                return !done;
            }

            @Override
            public long getProgramUid(HashMap<String, DigestValue> args) {
                return BaseFilter.this.getProgramUid(args);
            }

            @Override
            public void endPass(HashMap<String, DigestValue> args) {
                done = true;
            }
        };
    }

    /**
     * Whether the scale argument {@code argScale} and the position argument {@code argPosition} move together
     * when the image is manipulated. The base links no pair; effects with a model transform name
     * their own pairs.
     */
    public boolean isGeometricallyLinked(String argScale, String argPosition) {
        return false;
    }

    /**
     * How far the effect draws outside the image on each side, as fractions of the image (a RectF of
     * per-side extents, not a box), or null when it draws nothing outside.
     */
    public RectF getExternalBorders(HashMap<String, DigestValue> args) {
        return null;
    }

    /** {@link #getExternalBorders} estimated from the arguments before evaluation. */
    public RectF getExternalBordersPre(HashMap<String, DigestedValue> args) {
        return null;
    }

    /** The shader source: the pass handler's, or else the asset named by {@link #getProgramFileName()}. */
    public String getProgramSource(HashMap<String, DigestValue> args, ImageTransformTask context, PassHandler passHandler) {
        String source = passHandler.getProgramString(args, context);
        if (source != null)
            return source;
        return getProgramStringFromFile(context, getProgramFileName());
    }

    /** The shader source in the asset {@code fileName}. */
    public String getProgramStringFromFile(ImageTransformTask context, String fileName) {
        try (InputStream stream = context.context.getAssets().open(fileName)) {
            return new String(stream.readAllBytes(), "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(fileName, e);
        }
    }

    public Bitmap preProcess(ProgressTask2 task, Bitmap source, HashMap<String, DigestValue> args, ImageTransformTask context) {
        return source;
    }

    public Bitmap postProcess(ProgressTask2 task, Bitmap bitmap, HashMap<String, DigestValue> args, ImageTransformTask context) {
        return bitmap;
    }

    /**
     * The output size: the requested one (a side of -1 follows from the other and {@code aspect}), else the
     * input's, scaled down to at most {@code maxPixels} pixels when that is positive.
     */
    public ImageSize getOutputDimensions(int requestedWidth, int requestedHeight, int inputWidth, int inputHeight,
            int maxPixels, float aspect) {
        int width = requestedWidth;
        int height = requestedHeight;
        if (width <= 0 && height <= 0) {
            width = inputWidth;
            height = inputHeight;
        } else if (width <= 0) {
            width = Math.round(height * aspect);
        } else if (height <= 0) {
            height = Math.round(width / aspect);
        }
        if (width <= 0 || height <= 0) {
            width = 1;
            height = 1;
        }
        if (maxPixels > 0 && (long) width * height > maxPixels) {
            double ratio = Math.sqrt((double) maxPixels / ((long) width * height));
            width = Math.max(1, (int) (width * ratio));
            height = Math.max(1, (int) (height * ratio));
        }
        return new ImageSize(width, height);
    }

    /** Runs the passes: each fills its program from the arguments and renders the previous pass's output. */
    @Override
    public Bitmap eval(ProgressTask2 task, Bitmap source, float xram, float yram, HashMap<String, DigestValue> args,
            String sha1, ImageTransformTask context) throws FilterException {
        Bitmap bitmap = preProcess(task, source, args, context);
        ShaderRunner.INSTANCE.start(context.context);
        PassHandler passHandler = getPassHandler();
        while (passHandler.passReady(args)) {
            PassHandler handler = passHandler;
            ShaderRunner.Program program = new ShaderRunner.Program(() -> getProgramSource(args, context, handler));
            program.setUid(passHandler.getProgramUid(args));
            int inputWidth = bitmap == null ? -1 : bitmap.getWidth();
            int inputHeight = bitmap == null ? -1 : bitmap.getHeight();
            ImageSize size = getOutputDimensions(-1, -1, inputWidth, inputHeight, context.maxBitmapSize,
                    inputWidth > 0 ? (float) inputWidth / inputHeight : 1.0f);
            if (bitmap != null)
                program.addTexture(0, bitmap, Companion.textureMatrix(1, 1, 0, 0, 1, 0).getArray());
            completeProgram(program, args, size.width, size.height, context);
            ShaderRunner.Result result = ShaderRunner.INSTANCE.runProgram(context.task, getClass().getName(), program,
                    size.width, size.height);
            if (result.throwable != null) {
                if (result.throwable instanceof FilterException)
                    throw (FilterException) result.throwable;
                FilterException exception = new FilterException();
                exception.initCause(result.throwable);
                throw exception;
            }
            bitmap = result.bitmap;
            passHandler.endPass(args);
        }
        return postProcess(task, bitmap, args, context);
    }
}
