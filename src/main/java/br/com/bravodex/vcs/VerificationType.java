package br.com.bravodex.vcs;

/**
 * The verification type a {@link VerificationTypeProvider} gives for its T.
 */
public interface VerificationType<T> {
}
