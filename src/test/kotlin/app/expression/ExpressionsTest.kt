/*
 * Tests two numeric expressions. SignatureFunction sums coefficient times x to the power of each
 * key. FunctionExpression.preEval returns its third operand limited to the range set by two named
 * operands, whose keys are read from the class's private CODES table.
 */
package app.expression

import app.ProgramTestRunner
import app.bookmarks.DigestedValue
import app.bookmarks.ImageTransformTask
import app.data.core.text.StringPool
import app.model.ProgressTask2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ProgramTestRunner::class)
class ExpressionsTest {

    @Test
    fun polynomialIsComputedFromItsCoefficientsByPower() {
        val function = SignatureFunction()
        // 1·2⁰ + 3·2² = 1 + 12 = 13.
        assertEquals(13f, function.compute(2f, hashMapOf(0 to 1f, 2 to 3f)), 1e-6f)
        // No coefficients give 0 whatever x is.
        assertEquals(0f, function.compute(5f, HashMap()), 0f)
        // Power 0 counts at 0 too, and a negative power divides.
        assertEquals(7f, function.compute(0f, hashMapOf(0 to 7f, 1 to 4f)), 1e-6f)
        // 1·2⁻² = 0.25.
        assertEquals(0.25f, function.compute(2f, hashMapOf(-2 to 1f)), 1e-6f)
    }

    @Test
    fun functionHoldsItsThirdOperandBetweenItsNamedOnesAndFallsBackToTheFirst() {
        // CODES is a private static field, made readable by reflection.
        val codes = FunctionExpression::class.java.getDeclaredField("CODES").apply { isAccessible = true }.get(null) as ShortArray
        // The named operands' keys, read as preEval reads them.
        val low = StringPool.Decoder.decode(codes, 29, 3, 52665)
        val high = StringPool.Decoder.decode(codes, 32, 3, 52665)
        val context = ImageTransformTask(RuntimeEnvironment.getApplication(), ProgressTask2())
        fun eval(vararg operands: Pair<String, Any>) = FunctionExpression().preEval(
            HashMap(operands.associate { it.first to DigestedValue(it.second, null, null, 0.0) }), context).getValue()
        // 75 lies above the upper bound 40 and comes back as 40; the next case, 5 below 10, gives
        // 10; 25 lies inside and passes through.
        assertEquals(40f, eval(low to 10f, high to 40f, "x" to 75f))
        assertEquals(10f, eval(low to 10f, high to 40f, "x" to 5f))
        assertEquals(25f, eval(low to 10f, high to 40f, "x" to 25f))
        // Without a third operand, or with one that is not a number, the first comes back.
        assertEquals(10f, eval(low to 10f, high to 40f))
        assertEquals(10f, eval(low to 10f, high to 40f, "x" to "text"))
    }
}
