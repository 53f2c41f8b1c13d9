/*
 * Holds one Google Pay card token as the app's own values, built from a Tap and Pay TokenInfo with
 * provider, network and state converted to the app's types.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.issuer.TokenInfo

data class GooglePayToken(
    val tokenReferenceId: String,
    val issuerName: String,
    val physicalPanLast4: String,
    val tokenLast4: String,
    val tokenServiceProvider: TokenServiceProvider,
    val cardNetwork: CardNetwork,
    val tokenState: TokenStatus,
    val isDefaultToken: Boolean
) {
    /**
     * The issuer token id becomes tokenReferenceId, the funding PAN's last four becomes
     * physicalPanLast4 and the device PAN's last four becomes tokenLast4.
     */
    constructor(info: TokenInfo) : this(
        tokenReferenceId = info.issuerTokenId,
        issuerName = info.issuerName,
        physicalPanLast4 = info.fpanLastFour,
        tokenLast4 = info.dpanLastFour,
        tokenServiceProvider = TokenServiceProvider.fromTapAndPay(info.tokenServiceProvider),
        cardNetwork = CardNetwork.fromTapAndPay(info.network),
        tokenState = TokenStatus.fromTapAndPay(info.tokenState),
        isDefaultToken = info.isDefaultToken
    )
}
