package br.com.bravodex.vcs;

/**
 * The result of a request, handed to {@link AsyncRequest.Listener#onSuccess}.
 */
public interface RequestResult {
}
