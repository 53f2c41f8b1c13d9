/*
 * Bridges an Android Choreographer frame callback to a suspended coroutine. When the next frame is
 * drawn, doFrame hands the frame time in nanoseconds to the waiting continuation as its result.
 */
package frames;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;

    public FrameContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        HandlerDispatcher handlerDispatcherValue = HandlerDispatcherKt.Main;
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;

        Long frameTime = frameTimeNanos;
        // resumeUndispatched runs the continuation inside this frame callback on the main
        // dispatcher, instead of posting it as a later task. The resumed code therefore sees the
        // same frame that fired.
        this.continuation.resumeUndispatched(mainDispatcher, frameTime);
    }
}
