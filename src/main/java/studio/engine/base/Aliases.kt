/*
 * Names the program's Evaluator type as Evaluable for the engine base code.
 */
package studio.engine.base

typealias Evaluable<T> = app.util.Evaluator<T>
