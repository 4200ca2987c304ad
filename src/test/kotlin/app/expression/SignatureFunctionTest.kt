package app.expression

import app.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class SignatureFunctionTest {

    @Test
    fun polynomialIsComputedFromItsCoefficientsByPower() {
        val function = SignatureFunction()
        assertEquals(13f, function.compute(2f, hashMapOf(0 to 1f, 2 to 3f)), 1e-6f)
        assertEquals(0f, function.compute(5f, HashMap()), 0f)
        // Power 0 counts at 0 too, and a negative power divides.
        assertEquals(7f, function.compute(0f, hashMapOf(0 to 7f, 1 to 4f)), 1e-6f)
        assertEquals(0.25f, function.compute(2f, hashMapOf(-2 to 1f)), 1e-6f)
    }
}
