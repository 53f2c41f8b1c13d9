package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/**
 * Token service providers that the wallet provider accepts; tapAndPay is the provider's own value.
 */
enum class TokenServiceProvider(val tapAndPay: Int) {
    AMEX(TapAndPay.TOKEN_PROVIDER_AMEX),
    MASTERCARD(TapAndPay.TOKEN_PROVIDER_MASTERCARD),
    VISA(TapAndPay.TOKEN_PROVIDER_VISA),
    DISCOVER(TapAndPay.TOKEN_PROVIDER_DISCOVER);

    companion object {
        fun fromTapAndPay(value: Int): TokenServiceProvider = values().first { it.tapAndPay == value }
    }
}
