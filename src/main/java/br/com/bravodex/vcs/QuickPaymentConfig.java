/*
 * Names a configuration and exposes its primary, secondary and tertiary channel settings.
 */
package br.com.bravodex.vcs;

public interface QuickPaymentConfig {
    ChannelConfig getPrimary();

    ChannelConfig getSecondary();

    ChannelConfig getTertiary();

    String getName();
}
