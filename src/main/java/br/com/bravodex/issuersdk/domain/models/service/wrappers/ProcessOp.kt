/*
 * One-method callback through which the use cases deliver each asynchronous result.
 */
package br.com.bravodex.issuersdk.domain.models.service.wrappers

interface ProcessOp<T> {
    fun onResult(result: T)
}
