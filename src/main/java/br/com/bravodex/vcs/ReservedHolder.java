/*
 * Declares an empty final class with no fields or methods.
 */
package br.com.bravodex.vcs;

public final class ReservedHolder {}
