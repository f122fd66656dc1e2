package app.reminder.ui

/** The title of a note's copy: the title with " - Copy", or the next number after it. */
object CopyTitles {
        @JvmStatic
        inline fun makeCopyTitle(
            currentTitle: String,
            untitledName: String,
            copySuffix: String
        ): String {
            // A number after the suffix must start with 1-9, so "Plan - Copy 0" does not match and
            // becomes "Plan - Copy 0 - Copy".
            val match = Regex("^(.*) - $copySuffix(?:\\s+([1-9]\\d*))?\$")
                .find(currentTitle)

            return if (match != null) {
                val base = match.groupValues[1]
                // A bare suffix counts as copy 1, so "Plan - Copy" becomes "Plan - Copy 2" and
                // "Plan - Copy 2" becomes "Plan - Copy 3".
                val number = match.groupValues[2].toIntOrNull() ?: 1
                "$base - $copySuffix ${number + 1}"
            } else if (currentTitle.isBlank()) {
                "$untitledName - $copySuffix"
            } else {
                "$currentTitle - $copySuffix"
            }
        }
}
