/*
 * Bundles a token requestor's name, requestor ID and client ID as required, non-null strings
 * compared by value.
 */
package br.com.bravodex.issuersdk.domain.models.service.requests

data class TokenRequestorObj(
  val tokenRequestorName: String,
  val clientID: String,
  val tokenRequestorID: String
)
