package app.bookmarks

/** The frame buffer slot an effect keeps for its renders; the renderer stand-in needs no GL state in it. */
class Sample
