/*
 * Contract for a check that matches a target and reports visibility.
 */
package br.com.bravodex.vcs;

public interface IconCheck {

boolean matches(IconCheckTarget target);

boolean isVisible();

}
