/*
 * Immutable value describing a token requestor: display name, identifiers, token types, logo URL
 * and supported platforms.
 */
package br.com.bravodex.issuersdk.domain.models

import br.com.bravodex.issuersdk.domain.SupportedPlatforms

/**
 * As a data class, equality and hashing compare every field, including the platform list's
 * contents.
 */
data class TokenRequestor (
    val displayName : String,
    val clientId: String,
    val tokenRequestorId: String,
    val tokenTypes: String,
    val logoUrl: String,
    val supportedPlatforms: List<SupportedPlatforms>
)
