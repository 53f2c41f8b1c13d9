/*
 * Contract for types that supply a VerificationType for values of type T.
 */
package br.com.bravodex.vcs;

public interface VerificationTypeProvider<T> {
    public VerificationType<T> verification();
}
