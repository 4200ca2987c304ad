package app.core.ui.filter

/** An editor entry whose area of effect the user places on the image; see [app.filter2.LocusHandler]. */
typealias FilterTask = app.filter2.LocusHandler
