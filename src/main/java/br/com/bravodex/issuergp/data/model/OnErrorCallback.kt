package br.com.bravodex.issuergp.data.model

/**
 * Defines a generic error callback interface.
 */
interface OnErrorCallback {
  /**
   * Receives only the failure; unlike Callback, it has no success method.
   */
  fun onError(error: Throwable)
}
