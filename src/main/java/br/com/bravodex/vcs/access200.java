/*
 * Abstract base whose onSuccess and onFailure callbacks each only set one static counter from the
 * other plus a constant, modulo 128.
 */
package br.com.bravodex.vcs;

import android.content.Context;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public abstract class access200 {

		// counters updated by the callbacks, not read elsewhere
		private static int failureCounter;
		private static int successCounter = 1;
    public void onSuccess(Context context, TokenKey tokenKey) {
    	// Example: with failureCounter 0, successCounter becomes 81.
    	successCounter = (failureCounter + 81) % 128;
    }

    public void onFailure(Context context, TokenKey tokenKey, Exception e) {
    	failureCounter = (successCounter + 19) % 128;
    }
}
