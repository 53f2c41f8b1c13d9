package br.com.bravodex.vcs;

/**
 * One logo resource of a {@link LogoSource}.
 */
public interface LogoResource {
}
