/*
 * Base type for checks that run through a single no-argument valid() call.
 */
package br.com.bravodex.issuergp.validators

internal abstract class ValidatorIssuerGp {
    abstract fun valid()
}
