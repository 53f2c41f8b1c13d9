package br.com.bravodex.vcs;

/**
 * The status of a failed request, handed to {@link AsyncRequest.Listener#onFailure}.
 */
public interface RequestStatus {
}
