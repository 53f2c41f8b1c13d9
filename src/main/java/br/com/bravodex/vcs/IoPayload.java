package br.com.bravodex.vcs;

/**
 * The payload an {@link IoPayloadHandler} handles.
 */
public interface IoPayload {
}
