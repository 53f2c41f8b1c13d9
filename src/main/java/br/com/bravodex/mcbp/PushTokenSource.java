/*
 * Wraps the push token given at construction and returns it unchanged from getPushToken. The
 * channel field is always null.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.ChannelConfig;
import br.com.bravodex.vcs.PushToken;
import br.com.bravodex.vcs.TransHistNotify;

final class PushTokenSource implements TransHistNotify {
    public PushTokenSource(PushToken pushToken) {
        this.channel = null;
        this.pushToken = pushToken;
    }

    @Override // br.com.bravodex.vcs.TransHistNotify
    public final PushToken getPushToken() {
        return pushToken;
    }

    private final ChannelConfig channel;
    private final PushToken pushToken;
}
