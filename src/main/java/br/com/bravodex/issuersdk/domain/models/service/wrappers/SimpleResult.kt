/*
 * Outcome without data: the single Success object, or Failure carrying an IsdkError.
 */
package br.com.bravodex.issuersdk.domain.models.service.wrappers

import br.com.bravodex.issuersdk.domain.external.IsdkError

sealed class SimpleResult {
    object Success : SimpleResult()
    class Failure(val errorInfo: IsdkError) : SimpleResult()
}
