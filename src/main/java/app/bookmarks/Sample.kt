package app.bookmarks

/** The off-screen frame buffer worker an effect keeps for its renders (ToneEffect's glFrameBuffer). */
typealias Sample = app.util.GLFrameBufferWorker
