/*
 * Exposes one accessor that supplies a PushToken to callers.
 */
package br.com.bravodex.vcs;

public interface TransHistNotify {
    PushToken getPushToken();
}
