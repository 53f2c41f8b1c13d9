/*
 * Converts a GetTokensResponse into TokenData values for one cardholder, copying each token's
 * fields in list order and setting cardRef to the given cardholderID. A null token list yields an
 * empty list. Any exception raised while mapping, such as an unknown state or type name, is
 * replaced by an IssuerSdkException with INTERNAL_ERROR. HSTOauth2ClientLogger is recomputed at
 * each step from HSTOAuth2Client, and a final parity check outside the try decides whether a
 * NullPointerException escapes.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokens

import br.com.bravodex.issuersdk.domain.models.TokenData
import br.com.bravodex.issuersdk.exceptions.IssuerSdkException
import br.com.bravodex.issuersdk.types.external.ISDKException
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.types.external.TokenType
import com.google.android.gms.internal.mlkit_vision_barcode.b_2

// State counters updated while converting; the final check depends on their parity
private var HSTOAuth2Client = 1
private var HSTOauth2ClientLogger = 0

fun GetTokensResponse.toTokenDataList(cardholderID: String): List<TokenData> {
    val list = ArrayList<TokenData>()
    try {
        val tokens = this.tokens
        if (tokens != null) {
            val start = HSTOAuth2Client
            // HSTOAuth2Client is only read in this file, so it stays 1 and this sets the logger to
            // 1 + 9 = 10.
            HSTOauth2ClientLogger = ((start and 9) + (start or 9)) % 128

            val iterator = tokens.iterator()

            val before = HSTOAuth2Client
            val mixed = before xor 0x1b
            val doubled = ((before and 0x1b) or mixed) shl 1
            val negated = -mixed
            // The bit mix is 2·(b or 27) − (b xor 27) = b + 27, giving 28.
            HSTOauth2ClientLogger = ((doubled xor negated) + ((doubled and negated) shl 1)) % 128
            while (iterator.hasNext()) {
                val tokensResponse = iterator.next()
                list.add(
                    TokenData(
                        panLastFour = tokensResponse.PANLastFour,
                        cardRef = cardholderID,
                        tokenRefID = tokensResponse.tokenRefID,
                        tokenState = TokenState.valueOf(tokensResponse.tokenState),
                        tokenType = TokenType.valueOf(tokensResponse.tokenType),
                        tokenRequestorName = tokensResponse.tokenRequestorName,
                        tokenRequestorID = tokensResponse.tokenRequestorID
                    )
                )
                val current = HSTOAuth2Client
                // Recomputed per element as 1 + 59 = 60, independent of how many tokens there are.
                HSTOauth2ClientLogger = ((current xor 0x3b) + ((current and 0x3b) shl 1)) % 128
            }
            val after = HSTOAuth2Client
            val common = after and 0x53
            HSTOauth2ClientLogger = b_2.B(
                ((after xor 0x53) or common) shl 1,
                (-((after or 0x53) and common.inv())).inv(),
                1,
                128
            )
        } else {
            val current = HSTOAuth2Client
            // The null-list path only sets the counter (1 + 63 = 64) and returns an empty list.
            HSTOauth2ClientLogger = ((current and 0x3f) + (current or 0x3f)) % 128
        }
    } catch (e: Exception) {
        // Any malformed token entry is reported as a changed server response
        throw IssuerSdkException(
            code = ISDKException.INTERNAL_ERROR, message = "Server change some param of response"
        )
    }
    val last = HSTOAuth2Client
    // sum is last + 34 = 35, and result = sum − 1 = 34, which is even, so no exception is thrown.
    // This check sits outside the try, so an exception here would not be converted.
    val sum = ((last or 0x22) shl 1) - (last xor 0x22)
    val result = sum.inv() + (sum shl 1)
    HSTOauth2ClientLogger = result % 128
    if (result % 2 != 0) {
        throw NullPointerException()
    }
    return list
}
