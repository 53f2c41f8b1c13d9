package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.TapAndPay

/**
 * States of a token in the wallet provider; tapAndPay is the provider's own value.
 */
enum class TokenStatus(val tapAndPay: Int) {
    UNTOKENIZED(TapAndPay.TOKEN_STATE_UNTOKENIZED),
    PENDING(TapAndPay.TOKEN_STATE_PENDING),
    ID_AND_V_REQUIRED(TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION),
    SUSPENDED(TapAndPay.TOKEN_STATE_SUSPENDED),
    ACTIVE(TapAndPay.TOKEN_STATE_ACTIVE),
    FELICA_PENDING_PROVISIONING(TapAndPay.TOKEN_STATE_FELICA_PENDING_PROVISIONING);

    companion object {
        fun fromTapAndPay(value: Int): TokenStatus = values().first { it.tapAndPay == value }
    }
}
