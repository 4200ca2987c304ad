/*
 * Declares a generic interface for producing a value on demand.
 */
package app.util;

public interface Evaluator<O> {
	O eval();
}
