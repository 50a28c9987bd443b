package util

/** The receiver form of app.util.logErrorTagged: logs this text as an error under tag. */
fun String.logErrorTagged(tag: String) = app.util.logErrorTagged(this, tag)
