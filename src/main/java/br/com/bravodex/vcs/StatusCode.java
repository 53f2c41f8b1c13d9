package br.com.bravodex.vcs;

/**
 * The status code of a {@link DataSource}.
 */
public interface StatusCode {
}
