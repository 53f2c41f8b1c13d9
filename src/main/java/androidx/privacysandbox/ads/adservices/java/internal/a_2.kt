/*
 * Resolver that links a Deferred to CallbackToFutureAdapter: attachCompleter wraps the completer
 * and a into a callback, passes it to app.back.O, and returns b as the future's debug label.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.Deferred

class a_2<T>(
    @JvmField val a: Deferred<T>,
    @JvmField val b: Any?
) : CallbackToFutureAdapter.Resolver<T> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        app.back.O(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, a))
        return b
    }

}
