package studio.core.editor.tools

/** An editor entry whose area of effect the user places on the image; see [app.filter2.LocusHandler]. */
typealias FilterTool = app.filter2.LocusHandler
