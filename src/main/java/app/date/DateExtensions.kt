package app.date

import dates.DateFormatter
import java.util.Calendar

// Date text helpers under the names ScreenEventObserver imports (see dates.DateFormatter).
fun String.convertDateFormat(fromPattern: String, toPattern: String): String = DateFormatter.reformat(this, fromPattern, toPattern)

fun Calendar.toString(pattern: String): String = DateFormatter.format(this, pattern)
