/*
 * Gives every thread it makes the same fixed name and daemon flag; daemon threads do not keep the
 * JVM running.
 */
package thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(@JvmField val name: String, @JvmField val isDaemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.isDaemon = isDaemon
        return thread
    }
}
