package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Operator over the upstream flow d; subclasses implement g to collect it into a given collector.
 */
internal abstract class ChannelFlowOperator<S, T> constructor(
    flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    @JvmField
    val d: Flow<S>

    init {
        this.d = flow
    }

    abstract suspend fun g(collector: FlowCollector<T>)
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Only capacity -3 may skip the channel; any other capacity always goes through
        // super.collect.
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Plain merge unless the added context holds copyable elements
            val newContext: CoroutineContext =
                if (!context.fold(false) { result: Boolean, element: CoroutineContext.Element ->
                        result || element is CopyableThreadContextElement<*>
                    })
                    collectContext + context
                else
                    CoroutineContextKt.a(collectContext, context, false)

            // #1: If we don't need to change the context (common case) we can start in the current coroutine
            if (newContext == collectContext) {
                return g(collector)
            }
            // #2: If the dispatcher does not change we can flow directly into the collector with a new context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are used as they are; any other collector is
                // wrapped together with the collector's original context.
                val safeCollector: FlowCollector<T> =
                    if (collector is SendingCollector || collector is NopCollector)
                        collector else UndispatchedContextCollector(collector, collectContext)
                // Runs g in newContext without dispatching, because both contexts share the same
                // interceptor.
                return withContextUndispatched(newContext, safeCollector, block = {
                    g(it)
                }, countOrElement = threadContextElements(newContext))
            }
        }

        // And finally fallback to super.collect
        return super.collect(collector)
    }

    public final override suspend fun collectTo(scope: ProducerScope<T>) {
        // Upstream values go into the producer scope through a SendingCollector instead of being
        // collected directly.
        g(SendingCollector(scope))
    }

    final override fun toString(): String {
        return "$d -> ${super.toString()}"
    }
}
