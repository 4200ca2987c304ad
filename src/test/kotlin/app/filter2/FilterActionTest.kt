/*
 * Drives a FilterAction on a bare FilterModel: it applies the action twice, with priorities 0 and
 * 3, and cancels it once. A listener on the result filter records the extra value that each change
 * reports, and the two runnables record the order in which they run. The test then checks the
 * filter the result holds, the two extras and that order.
 */
package app.filter2

import app.ProgramTestRunner
import app.bookmarks.EffectParams
import app.usage.FilterModel
import welsaren.effect5.BlurFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class FilterActionTest {

    @Test
    fun applySetsItsFilterAsTheResultWithThePriorityAndRunsTheActions() {
        val model = FilterModel()
        val filter = BlurFilter.create(model.preFilter, 3f)
        val priorities = ArrayList<Any?>()
        // The second argument of the listener is the extra value that comes with each change of
        // the result filter.
        model.resultFilter.addListener { _, extra -> priorities.add(extra) }
        val ran = ArrayList<String>()
        val action = FilterAction("blur", filter)
            .applyAction(Runnable { ran.add("apply") })
            .cancelAction(Runnable { ran.add("cancel") })

        action.apply(model, 0)
        action.apply(model, 3)
        action.cancel()

        // Checked after the cancel as well, so the cancel leaves the applied filter in the result.
        assertSame(filter, model.resultFilter.getArg(model.resultFilter.getArgName(0)))
        // Priority 0 is reported as PRIORITY_0 and priority 3 as PRIORITY_1, one report for each
        // apply.
        assertEquals(listOf<Any?>(EffectParams.PRIORITY_0, EffectParams.PRIORITY_1), priorities)
        assertEquals(listOf("apply", "apply", "cancel"), ran)
    }
}
