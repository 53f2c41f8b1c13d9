/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package br.com.bravodex.vcs;

public class vcsLog {
}
