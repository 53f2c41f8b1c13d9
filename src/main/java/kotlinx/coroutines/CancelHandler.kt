/*
 * Wraps a caller's (Throwable?) -> Unit lambda as a cancel handler, whose b passes the cause,
 * which may be null, straight to that lambda.
 */
package kotlinx.coroutines

sealed interface CancelHandler : NotCompleted {
    abstract fun b(cause: Throwable?)

    class UserSupplied(a: (Throwable?) -> Unit) : CancelHandler {
        @JvmField
        val a: (Throwable?) -> Unit

        init {
            this.a = a
        }

        override fun b(cause: Throwable?) {
            a.invoke(cause)
        }

        override fun toString(): String {
            return "CancelHandler.UserSupplied[" + a.javaClass.simpleName.toString() + "@" + DebugStringsKt.a(this) + "]"
        }
    }
}
