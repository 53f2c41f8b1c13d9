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

			// The watchdog lock blocks add, remove and clear during a pass, so the list cannot
			// change mid-iteration.
			synchronized (detail) {
				for (final VCSExCodes callout : (List<VCSExCodes>) CalloutWatchdog.getPending(detail)) {
					
					// refill() runs only for callouts whose hasMore() is false.
					if (!callout.hasMore()) {
						callout.refill();
					}
				}
			}
			
			// Pausa de 1000 ms entre as verificações
			getTokenRequestors.HstJsonField(1000L);
		}
	}

}
