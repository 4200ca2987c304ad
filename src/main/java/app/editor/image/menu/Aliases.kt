package app.editor.image.menu

/** An entry of an editor group ([app.filter2.MenuEntry]), as the colour, light and vignette groups list them: an effect type. */
typealias FilterEntry = app.filter2.TransformBuilder
