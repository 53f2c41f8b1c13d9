/*
 * Adds an optional host string to the version, status code and status message that HstJsonObject
 * handles. getResponseHost reads that host through dispatch, which always hands off to readHost.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class ResponseInfo extends HstJsonObject {

	private final static long serialVersionUID = -3778429358509683707L;

	// Constructor
	public ResponseInfo() {

		super();
		// The two shorter constructors leave responseHost null; only the four-argument one sets
		// it.
		responseHost = null;

	}

	public ResponseInfo(final long _version, final int _statusCode, final String _statusMessage) {

		super(_version, _statusCode, _statusMessage);
		responseHost = null;

	}

	public ResponseInfo(final long _version, final int _statusCode, final String _statusMessage, final String _responseHost) {

		super(_version, _statusCode, _statusMessage);
		responseHost = _responseHost;

	}

	private final String responseHost;

	private static int seedA = 0;

	private static int seedB = 1;

	/**
	 * opCode, key and handle are ignored; every call reads the host.
	 */
	public static Object dispatch(final Object[] params, final int opCode, final int key, final int handle) {

		return readHost(params);

	}

	private static Object readHost(final Object[] objArr) {

		final ResponseInfo responseInfo = (ResponseInfo) objArr[0];
		final int seedA2 = seedA;
		// (a & 114) + (a | 114) equals a + 114, so next is seedA + 113; seedA is private and never
		// reassigned here, so next is 113, which is odd, and the host is returned.
		final int next = ((seedA2 & 114) + (seedA2 | 114)) - 1;
		seedB = next % 128;
		final String host = responseInfo.responseHost;
		if (next % 2 == 0) {
			throw null;
		}
		return host;
		
	}
	
	public final String getResponseHost() {
		return (String) dispatch(new Object[] { this }, 1000099285, -1000099285, System.identityHashCode(this));
	}

}
