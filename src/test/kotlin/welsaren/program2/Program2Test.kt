package welsaren.program2

import android.graphics.Bitmap
import android.graphics.Color
import app.ProgramTestRunner
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.core.gl.ShaderRunner
import app.model.ProgressTask2
import app.util.Evaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class Program2Test {

    private fun context() = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())

    private fun program() = ShaderRunner.Program(Evaluator { "" })

    /** The 4 x 4 matrices sent, in order. */
    private fun matrices(program: ShaderRunner.Program) =
        program.uniforms.filterKeys { program.uniformTypes[it] == 34 }.values.map { it as FloatArray }

    @Test
    fun shaderEffect2RunsItsPassOnABitmapAndMovesTheModelOneUnitBack() {
        val source = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        source.eraseColor(Color.BLUE)
        val effect = ShaderEffect2.create(ValueWrapper(source), 0f, 0f, 1f, 1f)
        val copy = effect.copy() as ShaderEffect2
        assertNotSame(effect, copy)
        assertEquals(effect.SHA1, copy.SHA1)

        val output = copy.eval(ProgressTask2(), source, 1f, 1f, HashMap(), "sig", context())!!
        assertEquals(32, output.width)
        assertEquals(24, output.height)
        assertEquals(Color.BLUE, output.getPixel(16, 12))

        val program = program()
        copy.completeProgram(program, HashMap(), 32f, 24f, context())
        // Column-major: the translation's z is element 14; the default distance is 1.
        // Its inverse goes out only when doInverseModelTransform asks for it, which it doesn't.
        val model = matrices(program).single()
        assertEquals(-1f, model[14], 1e-6f)
    }

    @Test
    fun theInverseModelGoesOutOnlyWhereTheEffectAsksForIt() {
        // program2's ImageEffect tests supplyInverseModelTransform (true): both matrices go out.
        val withInverse = program()
        ImageEffect.create(null, 0f, 0f, 1f).completeProgram(withInverse, HashMap(), 64f, 64f, context())
        val (model, inverse) = matrices(withInverse)
        assertEquals(-1f, model[14], 1e-6f)
        assertEquals(1f, inverse[14], 1e-6f)

        // program2's ProgramEffect tests doInverseModelTransform (false): only the model goes out.
        val effect = ProgramEffect.create(ValueWrapper(0f), 0f, 0f, 1f, 1f, 10)
        assertTrue(effect.supplyInverseModelTransform())
        assertFalse(effect.doInverseModelTransform())
        val modelOnly = program()
        effect.completeProgram(modelOnly, HashMap(), 64f, 64f, context())
        assertEquals(1, matrices(modelOnly).size)
    }

    @Test
    fun aScriptProgramRunsOnePassWithTheProgramItsModeSelects() {
        val effect = ScriptFilterProgram.create(null, 2, 0f, 0f, 1f, 1f, 10) as ScriptFilterProgram
        val handler = effect.getPassHandler()
        val noMode = HashMap<String, DigestValue>()
        assertTrue(handler.passReady(noMode))
        // The handler asks the program for its uid: the variant index is 1-based, so a missing
        // mode (1) selects the first program, from the handler as from the program itself.
        assertEquals(ScriptFilterProgram.uids[0], effect.getProgramUid(noMode))
        assertEquals(ScriptFilterProgram.uids[0], handler.getProgramUid(noMode))
        handler.endPass(noMode)
        assertFalse(handler.passReady(noMode))
        // ProgramEffect2 counts its index the same way.
        assertEquals(ProgramEffect2.uids[0], ProgramEffect2().getProgramUid(HashMap()))
    }
}
