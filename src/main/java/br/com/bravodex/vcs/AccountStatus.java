package br.com.bravodex.vcs;

/**
 * The account status a {@link CollectedValueSource} supplies.
 */
public interface AccountStatus {
}
