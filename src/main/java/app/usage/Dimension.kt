package app.usage

/** The height an effect's control panel takes under the picture. */
enum class Dimension { HEIGHT2 }
