package br.com.bravodex.issuergp.data.model

/**
 * Status code that an IssuerGPException carries; GENERAL_ERROR when the thrower names none.
 */
enum class IssuerGpStatusCode {
    GENERAL_ERROR
}
