package app.core.gl

/** An off-screen render target of the renderer stand-in (see [ShaderRunner]); it holds no GPU memory here. */
class FrameBuffer
