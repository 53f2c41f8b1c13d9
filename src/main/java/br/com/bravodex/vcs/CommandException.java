/*
 * Checked exception with no message or fields of its own; callers must declare or catch it.
 */
package br.com.bravodex.vcs;

public final class CommandException extends Exception { }
