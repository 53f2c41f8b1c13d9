package br.com.bravodex.tokenization.core.tsp;

/**
 * What the wallet answers when the Mastercard payment SDK asks it for the tokens of a card
 * (McbpListener.getToken, given the status of the card's single use keys). McbpComponent gets it
 * untyped from the TSP side by reflection; the SDK reads it as this type.
 */
public interface TokenResult {
}
