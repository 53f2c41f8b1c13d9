// Stand-in for Play Integrity: the response that carries the integrity token.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
