// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): future helpers.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    /**
     * A future of function(input's value), computed on executor once input completes; a failure
     * of input or of function fails the result.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    completer.set(function.apply(input.get()));
                } catch (java.util.concurrent.ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (Throwable t) {
                    completer.setException(t);
                }
            }, executor);
            return "transform";
        });
    }
}
