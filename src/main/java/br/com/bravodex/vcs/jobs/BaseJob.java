/*
 * An abstract job whose execute runs it, returning an int or throwing VCSException.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.exceptions.VCSException;

public abstract class BaseJob {
	public abstract int execute() throws VCSException;
}
