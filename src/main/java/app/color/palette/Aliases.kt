package app.color.palette

/** The palette as a one-row bitmap of its colours; see [PaletteImage]. */
typealias BitmapEffect = PaletteImage
