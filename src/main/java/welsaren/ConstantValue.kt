/*
 * Gives ValueWrapper the name ConstantValue; both name one type, usable interchangeably.
 */
package welsaren

import app.bookmarks.ValueWrapper

typealias ConstantValue = ValueWrapper
