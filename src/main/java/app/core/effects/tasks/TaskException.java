package app.core.effects.tasks;

import app.bookmarks.FilterException;

/** The evaluation stopped because its task was canceled. */
public class TaskException extends FilterException {
}
