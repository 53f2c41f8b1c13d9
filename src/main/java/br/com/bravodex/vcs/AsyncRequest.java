package br.com.bravodex.vcs;

/**
 * A request whose outcome reaches its listener through the runnables {@code AsyncRequest$1},
 * {@code $2} and {@code $4}; each marks the request finished before it calls the listener.
 */
public class AsyncRequest {

	/**
	 * Receives the outcome of an {@link AsyncRequest}.
	 */
	public interface Listener {
		void onSuccess(RequestResult result);

		void onFailure(RequestStatus status, Exception exception);

		void onError(Exception exception);
	}

	private final Listener listener;

	private boolean finished;

	public AsyncRequest(Listener listener) {
		this.listener = listener;
	}

	static void finish(AsyncRequest request) {
		request.finished = true;
	}

	static Listener getListener(AsyncRequest request) {
		return request.listener;
	}
}
