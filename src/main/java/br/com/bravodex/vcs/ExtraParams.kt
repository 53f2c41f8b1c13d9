/*
 * Holds process-wide string extras. A repeated key overwrites the old value, and snapshot returns
 * a separate copy.
 */
package br.com.bravodex.vcs

object ExtraParams {
    private val extras: MutableMap<String, String> = mutableMapOf()

    fun put(
        key: String,
        value: String
    ) {
        extras[key] = value
    }

    fun snapshot(): Map<String, String> {
        return extras.toMap()
    }
}
