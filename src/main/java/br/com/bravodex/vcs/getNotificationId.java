package br.com.bravodex.vcs;

/**
 * The notification settings handed to a store and passed on to its codec.
 */
public interface getNotificationId {
}
