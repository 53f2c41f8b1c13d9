/*
 * Carries a token change request's data, where only tokenRefID is non-null.
 */
package br.com.bravodex.issuersdk.domain.models.service.requests

import br.com.bravodex.issuersdk.types.external.VaultId
import com.google.gson.annotations.SerializedName

/**
 * With Gson, vaultId uses the JSON key "vaultIdentification" and other properties keep their
 * Kotlin names.
 */
data class ChangeTokenWrapper(
    val tokenRefID: String,
    val tokenRequestorID: String?,
    val reason: String?,
    val userID: String?,
    val userName: String?,
    @SerializedName("vaultIdentification")
    val vaultId: VaultId?
)
