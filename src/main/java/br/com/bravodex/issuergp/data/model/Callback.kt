package br.com.bravodex.issuergp.data.model

/**
 * Defines a generic callback interface.
 */
interface Callback<in T> {
  /**
   * Contravariant in T, so a Callback<Any> can serve where Callback<String> is expected.
   */
  fun onFinish(result: T)
  fun onError(error: Throwable)
}
