package app.data.model

/** What the background image server answers: the image's address and the label shown with it. */
data class BackgroundInfo(val url: String? = null, val label: String? = null)
