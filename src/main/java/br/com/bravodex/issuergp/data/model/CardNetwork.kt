package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/**
 * Card networks that the wallet provider accepts; tapAndPay is the provider's own value.
 */
enum class CardNetwork(val tapAndPay: Int) {
    AMEX(TapAndPay.CARD_NETWORK_AMEX),
    DISCOVER(TapAndPay.CARD_NETWORK_DISCOVER),
    MASTERCARD(TapAndPay.CARD_NETWORK_MASTERCARD),
    VISA(TapAndPay.CARD_NETWORK_VISA);

    companion object {
        fun fromTapAndPay(value: Int): CardNetwork = values().first { it.tapAndPay == value }
    }
}
