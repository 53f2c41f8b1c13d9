/*
 * Builds both token use cases around one shared IssuerApi; each provide() call creates fresh
 * instances of both.
 */
package br.com.bravodex.issuersdk.domain.usecases

import br.com.bravodex.issuersdk.data.services.apis.IssuerApi

internal open class TokenUseCasesProvider(private val service: IssuerApi) {
    fun provide(): TokenUseCases = TokenUseCases(
        tokenManager = TokenManagerUseCase(service),
        addToken = AddTokenUseCase(service)
    )
}
