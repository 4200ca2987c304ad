package app.usage

/** The access a control needs: none, the gold pack or pro; a badge shows the last two. */
enum class AccessType { NONE, GOLD, PRO }
