package br.com.bravodex.issuersdk.core.internal

import android.content.Context
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.types.external.TokenAction
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.types.external.TokenType
import br.com.bravodex.issuersdk.types.external.VaultId

/**
 * Operations the SDK exposes. Apart from initialize, every method returns nothing and delivers its
 * outcome only through the IsdkCallback passed last, typed to that operation's result. Nullable
 * parameters are optional filters or fields; in getTokens a null state, type, search number or
 * vault is passed on as null rather than replaced by a default. pushService requires a VaultId,
 * while getTokens and changeTokenState accept a null one. initialize reports nothing back, so
 * callers get no completion signal from it.
 */
interface IssuerSdkContract {

    /**
     * Initializes the SDK.
     *
     * @param context The Android context.
     * @param appInstanceId The application instance identifier.
     */
    fun initialize(context: Context, appInstanceId: String)

    /**
     * Retrieves the token requestors associated with a wallet ID.
     *
     * @param vaultId The vault ID.
     * @param walletId The wallet ID.
     * @param callback The callback to receive the result.
     */
    fun getTokenRequestors(
        vaultId: VaultId,
        walletId: String,
        callback: IsdkCallback<TokenRequestorResult>
    )

    /**
     * Retrieves the tokens associated with a wallet ID, with optional filters.
     *
     * @param walletId The wallet ID.
     * @param state The token state filter.
     * @param type The token type filter.
     * @param searchTokenNumber The token number to search for.
     * @param vaultId The vault ID.
     * @param callback The callback to receive the result.
     */
    fun getTokens(
        walletId: String,
        state: TokenState?,
        type: TokenType?,
        searchTokenNumber: String?,
        vaultId: VaultId?,
        callback: IsdkCallback<GetTokensResult>
    )

    /**
     * Pushes a service to the specified vault.
     *
     * @param requestId The request ID (optional).
     * @param vaultId The vault ID.
     * @param serviceId The service ID.
     * @param serviceName The service name.
     * @param serviceDescription The service description (optional).
     * @param requestorId The requestor ID.
     * @param requestorName The requestor name.
     * @param requestorAppId The requestor app ID.
     * @param passcodeId The passcode ID (optional).
     * @param passcodeRequired The passcode required value (optional).
     * @param passcodeType The passcode type (optional).
     * @param callback The callback to receive the result.
     */
    fun pushService(
        requestId: String?,
        vaultId: VaultId,
        serviceId: String,
        serviceName: String,
        serviceDescription: String?,
        requestorId: String,
        requestorName: String,
        requestorAppId: String,
        passcodeId: String?,
        passcodeRequired: String?,
        passcodeType: String?,
        callback: IsdkCallback<PushServiceResult>
    )

    /**
     * Change token state
     *
     * @param tokenReferenceId The TokenReferenceId
     * @param action Action to run on token
     * @param reason - Reason for activation/suspension/deactivation
     * @param tokenId - Token ID
     * @param walletId - Wallet ID
     * @param tokenStatus - Token status
     * @param vaultId - Vault Id
     * @param callback The callback to receive the result.
     */
    fun changeTokenState(
        tokenReferenceId: String,
        action: TokenAction,
        reason: String?,
        tokenId: String?,
        walletId: String?,
        tokenStatus: String?,
        vaultId: VaultId?,
        callback: IsdkCallback<ChangeTokenResult>
    )
}
