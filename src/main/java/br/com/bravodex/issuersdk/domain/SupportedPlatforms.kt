/*
 * Holds a platform's URI, its type and its account binding mode names.
 */
package br.com.bravodex.issuersdk.domain

data class SupportedPlatforms(
    val uri: String,
    val platformType: String,
    val accountBindingMode: List<String>
)
