/*
 * Groups a pass code's value, type and retry limit as strings; any of the three may be null.
 */
package br.com.bravodex.issuersdk.domain.models.service.requests

data class PassCode(
  val maxRetries: String?,
  val value: String?,
  val type: String?
)
