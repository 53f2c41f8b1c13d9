/*
 * Abstract base whose subclasses report validity; reset does nothing unless overridden.
 */
package br.com.bravodex.vcs;

public abstract class JsonValueBase {
    public abstract boolean isValid();

    public void reset() {
    }
}
