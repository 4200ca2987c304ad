/*
 * Singleton evaluator that accepts settings notify events and ignores them.
 */
package app.geometry

import app.util.Evaluator2
import app.util.Settings

internal object NoOpConsumer : Evaluator2<Settings.NotifyEvent> {
    override fun eval(event: Settings.NotifyEvent) {}
}
