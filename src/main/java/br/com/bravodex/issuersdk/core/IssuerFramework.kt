package br.com.bravodex.issuersdk.core

import br.com.bravodex.issuergp.core.IssuerGP

/**
 * Exposes the [IssuerSdk] and [IssuerGP] instances
 */
class IssuerFramework private constructor() {
	companion object {
		/**
		 * Lets Java callers read IssuerFramework.issuerSdk as a static field, with no Companion
		 * getter.
		 */
		@JvmField
		val issuerSdk = IssuerSdk

		@JvmField
		val issuerGP = IssuerGP
	}
}
