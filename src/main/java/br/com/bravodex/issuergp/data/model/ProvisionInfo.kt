/*
 * Holds the card details used to provision a card, built through a mutable Builder that takes each
 * value via chained setters and checks the required ones in build. The token service provider,
 * card network and user address must be set before build, while the display name and last digits
 * default to empty strings and are never checked.
 */
package br.com.bravodex.issuergp.data.model

import br.com.bravodex.issuergp.exception.IssuerGPException

// TODO documentar todos campos

class ProvisionInfo private constructor(
  val tokenServiceProvider: TokenServiceProvider,
  val cardNetwork: CardNetwork,
  val displayName: String,
  val lastDigits: String,
  val userAddress: UserAddress
) {

  /**
   * The setters change this same instance and return it, so one Builder can be chained, and values
   * set later replace earlier ones.
   */
  data class Builder(
    private var tokenServiceProvider: TokenServiceProvider? = null,
    private var cardNetwork: CardNetwork? = null,
    private var displayName: String = "",
    private var lastDigits: String = "",
    private var userAddress: UserAddress? = null
  ) {
    fun tokenServiceProvider(tokenServiceProvider: TokenServiceProvider): Builder {
        this.tokenServiceProvider = tokenServiceProvider

        return this
    }

    fun cardNetwork(cardNetwork: CardNetwork): Builder {
        this.cardNetwork = cardNetwork

        return this
    }

    /**
     * Card display name
     */
    fun displayName(displayName: String): Builder {
        this.displayName = displayName

        return this
    }

    /**
     * Last digits of the card
     */
    fun lastDigits(lastDigits: String): Builder {
        this.lastDigits = lastDigits

        return this
    }

    fun userAddress(userAddress: UserAddress): Builder {
        this.userAddress = userAddress

        return this
    }

    fun build(): ProvisionInfo {
        // The required values are checked in this order: provider, network, then address. Only the
        // first missing one raises an IssuerGPException, and nothing is built.
        val tsp = tokenServiceProvider ?: throw logAndThrow("Missing token service provider parameter")

        return ProvisionInfo(
          tokenServiceProvider = tsp,
          cardNetwork = cardNetwork ?: throw logAndThrow("Missing card network parameter"),
          displayName = displayName,
          lastDigits = lastDigits,
          userAddress = userAddress ?: throw logAndThrow("Missing user address parameter")
        )
    }

    // Creates the exception reported for a missing parameter
    private fun logAndThrow(message: String): IssuerGPException {
        return IssuerGPException(message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Builder) {
            return false
        }

        // The provider and network are matched by reference identity, while the two strings and
        // the address use equals.
        if (tokenServiceProvider !== other.tokenServiceProvider) {
            return false
        }

        if (cardNetwork !== other.cardNetwork) return false

        if (displayName != other.displayName) {
            return false
        }

        if (lastDigits != other.lastDigits) {
            return false
        }

        if (userAddress != other.userAddress) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and every step multiplies the sum so far by 31, so the same
        // values in different fields give different hashes.
        var result = tokenServiceProvider?.hashCode() ?: 0
        result = 31 * result + (cardNetwork?.hashCode() ?: 0)

        result = 31 * result + displayName.hashCode()

        result = 31 * result + lastDigits.hashCode()

        result = 31 * result + (userAddress?.hashCode() ?: 0)

        return result
    }

    override fun toString() =
      "Builder(tokenServiceProvider=$tokenServiceProvider, cardNetwork=$cardNetwork, displayName=$displayName, " +
      "lastDigits=$lastDigits, userAddress=$userAddress)"
  }
}
