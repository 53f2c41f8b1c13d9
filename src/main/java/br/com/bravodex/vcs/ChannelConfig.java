package br.com.bravodex.vcs;

/**
 * One channel slot of a {@link QuickPaymentConfig}.
 */
public interface ChannelConfig {
}
