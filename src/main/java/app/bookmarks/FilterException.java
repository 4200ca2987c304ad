/*
 * Checked exception type with no fields or message of its own.
 */
package app.bookmarks;

public class FilterException extends Exception {
}
