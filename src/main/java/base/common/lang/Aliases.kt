package base.common.lang

/** The program's pair of a left and a right value. */
typealias Pair<L, R> = app.util.LeftRightPair<L, R>
