/*
 * Resolver that stores the completer in the SettableSurface's n field, so that surface can settle
 * the future later. The returned label combines the size and the surface's hash code.
 */
package androidx.camera.core.processing;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c_2 implements CallbackToFutureAdapter.Resolver {

    public final SettableSurface a;
    public final Size b;

    public c_2(SettableSurface settableSurface, Size size) {
        this.a = settableSurface;
        this.b = size;
    }

    @Override
    public final Object g(CallbackToFutureAdapter.Completer completer) {
        this.a.n = completer;
        return "SettableFuture size: " + this.b + " hashCode: " + this.a.hashCode();
    }
}
