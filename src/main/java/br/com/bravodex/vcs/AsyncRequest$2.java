/*
 * Runnable that finishes a request and then hands the result to its listener's onSuccess.
 */
package br.com.bravodex.vcs;

final class AsyncRequest$2 implements Runnable {
    private AsyncRequest this$0;
    private RequestResult val$msg;

    public AsyncRequest$2(AsyncRequest request, RequestResult result) {
        this.this$0 = request;
        this.val$msg = result;
    }

    @Override
    public final void run() {
        // This is the same order as the failure path: finish first, then notify.
        AsyncRequest.finish(this.this$0);
        AsyncRequest.getListener(this.this$0).onSuccess(this.val$msg);
    }
}
