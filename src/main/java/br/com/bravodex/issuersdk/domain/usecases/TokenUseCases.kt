/*
 * Bundles the two token use cases that TokenUseCasesProvider builds.
 */
package br.com.bravodex.issuersdk.domain.usecases

internal data class TokenUseCases(
    val tokenManager: TokenManagerUseCase,
    val addToken: AddTokenUseCase
)
