package br.com.bravodex.issuersdk.core

import android.content.Context

import br.com.bravodex.issuersdk.core.internal.ChangeTokenResult
import br.com.bravodex.issuersdk.core.internal.GetTokensResult
import br.com.bravodex.issuersdk.core.internal.IssuerSdkInternal
import br.com.bravodex.issuersdk.core.internal.PushServiceResult
import br.com.bravodex.issuersdk.core.internal.TokenRequestorResult
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.types.external.TokenAction
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.types.external.TokenType
import br.com.bravodex.issuersdk.types.external.VaultId

import kotlin.jvm.JvmOverloads

/**
 * Classe responsável por chamar o [IssuerSdkInternal].
 */
object IssuerSdk {

    /**
     * The object holds one IssuerSdkInternal for the whole process, created the first time
     * IssuerSdk is accessed, so every call below shares that instance.
     */
    private val issuerSdkInternal = IssuerSdkInternal()

    /**
     * Inicializa o SDK. Chama o [IssuerSdkInternal.initialize]
     *
     * @param context: Contexto da aplicação
     * @param ref: Identificará a operação
     */
    fun initialize(context: Context, ref: String) {
        issuerSdkInternal.initialize(context, ref)
    }

    /**
     * Método responsável por coletar os solicitantes de token com base no [VaultId] informado. Chama o
     * [IssuerSdkInternal.getTokenRequestors]
     *
     * @param ref: Identificador da chamada
     * @param id: Código do Vault de origem do cartão.
     * @param callback: Funcionalidade de callback
     */
    fun getTokenRequestors(id: VaultId, ref: String, callback: IsdkCallback<TokenRequestorResult>) {
        issuerSdkInternal.getTokenRequestors(id, ref, callback)
    }

    /**
     * Método responsável por alterar o status de um token. Chama o [IssuerSdkInternal.changeTokenState].
     * Este método pode ser chamado utilizando default arguments ou function overloading.
     *
     * @param ref: Identificador da chamada.
     * @param action: Ação para qual o status do token será alterado.
     * @param issuerCode: Código do emissor do token.
     * @param wallet: Wallet na qual o token está.
     * @param tokenRequestorName: Nome do solicitante do token.
     * @param tokenReferenceId: Id da referência do token.
     * @param id: Código do Vault de origem do cartão.
     */
    @JvmOverloads
    fun changeTokenState(
        ref: String,
        action: TokenAction,
        issuerCode: String? = null,
        wallet: String? = null,
        tokenRequestorName: String? = null,
        tokenReferenceId: String? = null,
        id: VaultId? = null,
        callback: IsdkCallback<ChangeTokenResult>
    ) {
        // The four optional Strings share one type, so their order here must match the internal
        // signature. Java gets five extra overloads, the shortest being (ref, action, callback).
        // In Kotlin, callback must be passed by name once any defaulted argument is left out.
        issuerSdkInternal.changeTokenState(
            ref,
            action,
            issuerCode,
            wallet,
            tokenRequestorName,
            tokenReferenceId,
            id,
            callback
        )
    }

    /**
     * Método responsável por coletar o(s) dado(s) do(s) token(s) de determinada(s) Wallet(s). Chama o [IssuerSdkInternal.getTokens].
     * Este método pode ser chamado utilizando default arguments ou através de function overloading.
     *
     * @param ref: Identificador da chamada.
     * @param state: Status do token que será coletado.
     * @param type: Tipo do token que será coletado.
     * @param issuerCode: Código do emissor do token.
     * @param id: Código do Vault de origem do cartão.
     */
    @JvmOverloads
    fun getTokens(
        ref: String,
        state: TokenState? = null,
        type: TokenType? = null,
        issuerCode: String? = null,
        id: VaultId? = null,
        callback: IsdkCallback<GetTokensResult>
    ) {
        // The shortest Java overload here is (ref, callback). A Java caller that wants only
        // issuerCode still has to pass null for state and type.
        issuerSdkInternal.getTokens(ref, state, type, issuerCode, id, callback)
    }

    /**
     * Método responsável por mandar um token para as Wallets. Chama o [IssuerSdkInternal.pushService].
     * Este método pode ser chamado utilizando default arguments ou através de function overloading.
     *
     * @param ref: Identificador da chamada.
     * @param id: Código do Vault de origem do cartão.
     * @param expireDate: Data de expiração do cartão que será provisionado.
     * @param accountNumber: Identificação do número do cartão que será provisionado.
     * @param sequenceNumberOfCard: Sequence number do cartão.
     * @param cardholderName: Nome do titular do cartão.
     * @param issuerCode: Código do emissor do cartão.
     * @param country: País no qual o cartão é válido.
     * @param cvv: Valor do cvv do cartão.
     * @param deviceName: Nome do dispositivo.
     * @param tokenVerificationStatus: Status de verificação do token.
     */
    @JvmOverloads
    fun pushService(
        ref: String? = null,
        id: VaultId,
        expireDate: String,
        accountNumber: String,
        sequenceNumberOfCard: String? = null,
        cardholderName: String,
        issuerCode: String,
        country: String,
        cvv: String? = null,
        deviceName: String? = null,
        tokenVerificationStatus: String? = null,
        callback: IsdkCallback<PushServiceResult>
    ) {
        // Arguments are passed by position, and most neighbours are Strings, so swapping
        // expireDate, accountNumber, cardholderName, issuerCode or country would still compile;
        // keep this order equal to the internal signature. For Java, @JvmOverloads drops defaulted
        // parameters from the last one backwards and always keeps callback, so the shortest
        // overload is (id, expireDate, accountNumber, cardholderName, issuerCode, country,
        // callback), with ref null.
        issuerSdkInternal.pushService(
            ref,
            id,
            expireDate,
            accountNumber,
            sequenceNumberOfCard,
            cardholderName,
            issuerCode,
            country,
            cvv,
            deviceName,
            tokenVerificationStatus,
            callback
        )
    }
}
