/*
 * Wraps one non-null encrypted PAN string in a data class with value equality.
 */
package br.com.bravodex.issuersdk.domain.models.service.requests

data class GetTokensRequestorWrapper(
  val encryptedPan: String
)
