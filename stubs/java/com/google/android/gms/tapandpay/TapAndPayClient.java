// Stand-in for Play services tap-and-pay (not served): a wallet kept in this process (one per application) in place of the device's.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class TapAndPayClient {
    /** The wallet of each application: a new process (a new application) starts with an empty one. */
    private static final Map<Context, List<TokenInfo>> WALLETS = new WeakHashMap<>();

    private final List<TokenInfo> wallet;

    TapAndPayClient(Context context) {
        synchronized (WALLETS) {
            wallet = WALLETS.computeIfAbsent(context.getApplicationContext(), application -> new ArrayList<>());
        }
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        synchronized (wallet) {
            for (TokenInfo token : wallet) {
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
        synchronized (wallet) {
            return Tasks.forResult(new ArrayList<>(wallet));
        }
    }

    /**
     * Adds the card to the wallet as an active token (the first one becomes the default) and, as the
     * wallet's screen does when it closes, hands the activity its result for the request code: OK with
     * the token's id.
     */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String tokenId = UUID.randomUUID().toString();
        synchronized (wallet) {
            wallet.add(new TokenInfo(tokenId, request.getDisplayName(), request.getLastDigits(),
                    request.getLastDigits(), request.getTokenServiceProvider(), request.getNetwork(),
                    TapAndPay.TOKEN_STATE_ACTIVE, wallet.isEmpty()));
        }
        Intent result = new Intent().putExtra("extra_issuer_token_id", tokenId);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                java.lang.reflect.Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
