/*
 * Single-method result callback; contravariant T lets supertype handlers receive subtype results.
 */
package br.com.bravodex.issuersdk.domain.interfaces

fun interface IsdkCallback<in T : Any?> {
    fun onResult(value: T)
}
