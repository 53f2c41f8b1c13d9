/*
 * Body of the watchdog's monitor thread: until the thread is interrupted, it scans the pending
 * callouts, calls min() on each one whose value() is false, then sleeps before the next pass.
 */
package br.com.bravodex.vcs;

import java.util.List;

/**
 * Percorre periodicamente as solicitações pendentes do CalloutWatchdog.
 */
final class WatchdogTask implements Runnable {
	private CalloutWatchdog detail;
	public WatchdogTask(CalloutWatchdog calloutWatchdog) {
		this.detail = calloutWatchdog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {

		while (!Thread.currentThread().isInterrupted()) {

			// Locking the watchdog matches add, remove and clear, so the list cannot change during
			// the iteration.
			synchronized (detail) {
				for (final VCSExCodes callout : (List<VCSExCodes>) CalloutWatchdog.getPending(detail)) {
					
					if (!callout.value()) {
						callout.min();
					}
				}
			}
			
			// Pausa de 1000 ms entre as verificações
			ThreadSleeper.invoke(new Object[]{Long.valueOf(1000L)}, 1714037472, -1714037471,
					(int) System.currentTimeMillis());
		}
	}

}
