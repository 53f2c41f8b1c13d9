/*
 * Runs on its own thread: calls doInBackground with the arguments the starter captured, then gives
 * the result to a new ResultPublisher for delivery on the main thread.
 */
package br.com.bravodex.vcs.types.internal;

final class TaskWorker implements Runnable {
    private TaskStarter starter;

    public TaskWorker(final TaskStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {
        final BackgroundTask.ResultPublisher publisher = starter
                .outer
                .new ResultPublisher();

        final Object result = starter.outer.doInBackground(starter.args);

        publisher.publish(result);
    }

}
