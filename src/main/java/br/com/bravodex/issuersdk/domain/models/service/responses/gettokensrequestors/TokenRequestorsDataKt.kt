/*
 * Turns a token requestors response into domain TokenRequestor objects by copying each profile,
 * and each of its supported platforms, field by field into newly built lists.
 */
@file:JvmName("TokenRequestorsDataKt")

package br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors

import br.com.bravodex.issuersdk.domain.SupportedPlatforms
import br.com.bravodex.issuersdk.domain.models.TokenRequestor

internal fun TokenRequestorsData.toTokenRequestorList(): List<TokenRequestor> {
    val toTokenRequestor = mutableListOf<TokenRequestor>()

    // Yields one TokenRequestor per profile, in response order; an empty tokens list gives an
    // empty result.
    for (i in this.tokens) {
        val supportedPlataforms = mutableListOf<SupportedPlatforms>()
        for (j in i.supportedPlatforms) {
            val accountBindingMode = mutableListOf<String>()
            // Copies the binding modes element by element into a fresh list, so the result owns
            // its list rather than sharing the response's.
            for (k in j.accountBindingMode) {
                accountBindingMode.add(k)
            }
            supportedPlataforms.add(
                SupportedPlatforms(
                    uri = j.uri,
                    platformType = j.platformType,
                    accountBindingMode = accountBindingMode
                )
            )
        }
        toTokenRequestor.add(
            TokenRequestor(
                displayName = i.displayName,
                clientId = i.clientId,
                tokenRequestorId = i.tokenRequestorId,
                tokenTypes = i.tokenTypes,
                logoUrl = i.logoUrl,
                supportedPlatforms = supportedPlataforms
            )
        )
    }

    return toTokenRequestor
}
