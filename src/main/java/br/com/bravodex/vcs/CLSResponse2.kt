/*
 * Holds the optional message parsed from an upload response body, printed under the label
 * CLSResponse.
 */
package br.com.bravodex.vcs

data class CLSResponse2(val message: String? = null) {

    override fun toString(): String = "CLSResponse(message=$message)"
}
