package br.com.bravodex.vcs;

import java.util.concurrent.Semaphore;

/**
 * The events kept per token in the SDK's database; open with max() and close with groups().
 */
public final class TokenEventDao extends getRequestId {

    private static final Semaphore lock = new Semaphore(1);

    @Override
    public final void value() {
        lock.acquireUninterruptibly();
    }

    @Override
    public final void HstJsonField() {
        lock.release();
    }

    public final void deleteByTokenId(long tokenId) {
        database.delete("TokenEvents", "TokenId=?", new String[]{String.valueOf(tokenId)});
    }
}
