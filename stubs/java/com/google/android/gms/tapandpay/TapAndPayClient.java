// Stand-in for Play services tap-and-pay (not served): a wallet kept in this process in place of the device's.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    private static final List<TokenInfo> WALLET = new ArrayList<>();

    TapAndPayClient(Context context) {
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        synchronized (WALLET) {
            for (TokenInfo token : WALLET) {
                if (token.getFpanLastFour().equals(request.getIdentifier())
                        && token.getNetwork() == request.getNetwork()
                        && token.getTokenServiceProvider() == request.getTokenServiceProvider()) {
                    return Tasks.forResult(true);
                }
            }
        }
        return Tasks.forResult(false);
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (WALLET) {
            return Tasks.forResult(new ArrayList<>(WALLET));
        }
    }

    /** Adds the card to the wallet as an active token; the first one becomes the default. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        // Unlike the library, which opens a tokenization screen and answers the activity under
        // requestCode, this stub ignores both, shows nothing and adds the card at once as active.
        synchronized (WALLET) {
            WALLET.add(new TokenInfo(UUID.randomUUID().toString(), request.getDisplayName(), request.getLastDigits(),
                    request.getLastDigits(), request.getTokenServiceProvider(), request.getNetwork(),
                    TapAndPay.TOKEN_STATE_ACTIVE, WALLET.isEmpty()));
        }
    }
}
