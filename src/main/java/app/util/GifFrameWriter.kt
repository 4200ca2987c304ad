package app.util

/** Writes an animated GIF frame by frame: Glide's GIF encoder does the work. */
typealias GifFrameWriter = com.bumptech.glide.gifencoder.AnimatedGifEncoder
