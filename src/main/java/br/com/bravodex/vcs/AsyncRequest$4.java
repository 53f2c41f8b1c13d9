/*
 * Runnable that finishes a request, then reports the exception to its listener's onError, in that
 * order.
 */
package br.com.bravodex.vcs;

final class AsyncRequest$4 implements Runnable {
    private AsyncRequest this$0;
    private Exception val$ex;

    public AsyncRequest$4(AsyncRequest request, Exception exception) {
        this.this$0 = request;
        this.val$ex = exception;
    }

    @Override
    public final void run() {
        AsyncRequest.finish(this.this$0);
        AsyncRequest.getListener(this.this$0).onError(this.val$ex);
    }
}
