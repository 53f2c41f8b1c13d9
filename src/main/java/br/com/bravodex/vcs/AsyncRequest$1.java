/*
 * Runnable that finishes a request, then passes a failure status and its exception to the
 * request's listener.
 */
package br.com.bravodex.vcs;

final class AsyncRequest$1 implements Runnable {
    private AsyncRequest this$0;
    private RequestStatus val$msg;
    private Exception val$ex;

    public AsyncRequest$1(AsyncRequest request, RequestStatus status, Exception exception) {
        this.this$0 = request;
        this.val$msg = status;
        this.val$ex = exception;
    }

    @Override
    public final void run() {
        // Because finish runs first, the listener already sees an ended request.
        AsyncRequest.finish(this.this$0);
        AsyncRequest.getListener(this.this$0).onFailure(this.val$msg, this.val$ex);
    }
}
