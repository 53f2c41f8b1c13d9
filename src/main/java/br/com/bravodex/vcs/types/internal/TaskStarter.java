/*
 * Posted to the main thread by execute, it calls onPreExecute before starting the worker thread,
 * so setup finishes before doInBackground begins.
 */
package br.com.bravodex.vcs.types.internal;

final class TaskStarter implements Runnable {

    final BackgroundTask outer;
    final Object[] args;

    public TaskStarter(final BackgroundTask outer, final Object[] args) {
        this.outer = outer;
        this.args = args;
    }

    @Override
    public final void run() {
        outer.onPreExecute();

        new Thread(new TaskWorker(this)).start();
    }
}
