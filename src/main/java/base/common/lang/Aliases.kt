/*
 * Gives this package the name Pair for LeftRightPair, with both type parameters.
 */
package base.common.lang

typealias Pair<L, R> = app.util.LeftRightPair<L, R>
