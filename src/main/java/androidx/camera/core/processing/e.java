/*
 * Resolver that hands the completer to the SurfaceOutputImpl's e field, so the output can settle
 * its close future later. The returned string only labels the future.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e implements CallbackToFutureAdapter.Resolver {

    public final SurfaceOutputImpl a;


    public e(SurfaceOutputImpl surfaceOutputImpl) {
        this.a = surfaceOutputImpl;
    }

    @Override
    public final Object g(CallbackToFutureAdapter.Completer closeFutureCompleter) {
        this.a.e = closeFutureCompleter;
        return "SurfaceOutputImpl close future complete";
    }
}
