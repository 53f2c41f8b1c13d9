package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Mantém uma lista de solicitações pendentes e uma thread que as monitora
 * enquanto houver solicitações.
 */
public final class CalloutWatchdog {
	
	/**
	 * Instância única (Singleton) da classe CalloutWatchdog.
	 */
	private static CalloutWatchdog instance;

	/**
     * Lista de solicitações pendentes que estão sendo monitoradas.
     */
	private final List<VCSExCodes> pending = new ArrayList<>();	

	/**
     * Thread do monitoramento das solicitações.
     */
	private Thread monitor = null;

	private CalloutWatchdog() {}

	/**
	 * Synchronized so concurrent first calls still create only one instance.
	 */
	public static synchronized CalloutWatchdog getInstance() {		
		if (CalloutWatchdog.instance == null) {
			CalloutWatchdog.instance = new CalloutWatchdog();
		}
		return CalloutWatchdog.instance;
	}

	/**
     * Remove um VCSExCodes da lista.
     * Caso a lista fique vazia, a thread de monitoramento será encerrada.
     * 
     * @param callout A solicitação que será removida.
     */
	public final void remove(final VCSExCodes callout) {
		synchronized (this) {
			pending.remove(callout);
			// Stopping on empty ends the thread; a later add starts a fresh one.
			if (pending.size() == 0) {
				stopMonitor();
			}
		}
	}

	/**
     * Adiciona uma solicitação ao fim da lista.
     * Caso a thread de monitoramento não esteja em execução, ela é iniciada.
     * 
     * @param callout A solicitação que será adicionada.
     */
	public final void add(final VCSExCodes callout) {

		// Null callouts are ignored and never start the monitor.
		if (callout != null) {
			synchronized (this) {
				// Removing first keeps one entry per callout and moves a re-added one to the end.
				pending.remove(callout);
				pending.add(callout);
				startMonitor();

			}
		}
	}

	/**
     * Limpa a lista de solicitações pendentes e encerra a thread de monitoramento.
     */
	public final void clear() {
		synchronized (this) {
			pending.clear();
			stopMonitor();
		}
	}

	/**
	 * Encerra a thread de monitoramento.
	 */
	private void stopMonitor() {

		if (monitor != null) {
			// The interrupt ends the task loop; clearing the field lets startMonitor create a new
			// thread.
			monitor.interrupt();
			monitor = null;
		}

	}

	/**
	 * Retorna a lista de todas as solicitações pendentes.
	 * 
	 * @return Lista de solicitações pendentes.
	 */
	public static List getPending(CalloutWatchdog watchdog){
		// Returns the live list, not a copy; iterate only while holding the watchdog's lock, as
		// WatchdogTask does.
		return watchdog.pending;
	}

	/**
	 * Inicia a thread de monitoramento, caso ainda não esteja em execução.
	 */
	private void startMonitor() {

		if (monitor == null) {
			monitor = new Thread(new WatchdogTask(this), "VCS-Watchdog-Monitor");
			monitor.start();
		}

	}
}
