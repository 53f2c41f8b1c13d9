package com.obridex.accountprotection.api

/**
 * utility for getting the class name according to specific naming
 */
internal object ClassNames {
    /**
     * Keeps insertion order and drops repeated names.
     */
    val seenNames = LinkedHashSet<String>()

    // Keeps the first three dot-separated segments of the name
    fun firstSegments(className: String): String {
        // Example: "a.b.c.d" gives "a.b.c"; names with three or fewer segments come back
        // unchanged.
        return className.split(".").take(3).joinToString(".")
    }
}
