/*
 * Carries a worker's result to the main-thread executor, where run passes it to onPostExecute of
 * the task that owns the publisher.
 */
package br.com.bravodex.vcs.types.internal;

final class ResultDelivery implements Runnable {

    private BackgroundTask.ResultPublisher publisher;

    private Object result;

    public ResultDelivery(final BackgroundTask.ResultPublisher publisher, final Object result) {
        this.publisher = publisher;
        this.result = result;
    }

    @Override
    public final void run() {
        publisher.outer.onPostExecute(result);
    }

}
