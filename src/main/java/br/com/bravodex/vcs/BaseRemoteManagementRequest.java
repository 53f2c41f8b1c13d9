/*
 * Sends one encrypted call to Remote Management and turns the HTTP reply into an outcome for a
 * subclass. buildRequest encrypts a payload with the stored communication keys and the current
 * session, bumps the session use count and starts the session expiry. send then executes the call,
 * decrypts and counter-checks a 200 body, and hands the parsed result to onSuccess or a code and
 * description to onError. Subclasses supply getPath, parseResponse, onSuccess and onError.
 * Outcome, retry delay and retries left are fields the caller reads after send returns, so one
 * instance serves one call at a time.
 */
package br.com.bravodex.vcs;

import android.util.Base64;

import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDResponse;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * Base class for API calls to Remote Management
 * 
 *
 * @param <T> Expected response type
 */
abstract class BaseRemoteManagementRequest<T extends CmsDBaseResponse> implements RemoteManagementRequest {

	/**
	 * Supplies maxRetries once at construction, and the table of per-attempt retry delays that
	 * send reads.
	 */
	private final RetryPolicy clientId;
	protected final RequestorContext requestorId;
	protected MerchantZipCode merchZipCode;
	protected CommunicationParametersStore communication;
	private RemoteHttpClient requestor;
	protected CryptoService crypto;
	protected final SessionProvider sessionProvider;
	protected int resultCode;
	protected int outcome;
	/**
	 * Starts at maxRetries and drops by one per scheduled retry; send schedules a retry only while
	 * it is above zero.
	 */
	private int retriesLeft;
	protected String resultMessage;
	/**
	 * The chosen delay multiplied by 1000, so 3 becomes 3000; only send's retry branch rewrites
	 * it, so otherwise it keeps its previous value.
	 */
	private int retryDelay;
	private String cardId;
	private final int maxRetries;
	private int limit;
	/**
	 * Fixed JSON content headers, filled by the constructor and passed to every execute call.
	 */
	private HashMap<String, String> headers;
	private final UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(BaseRemoteManagementRequest.class,
			"REMOTE MANAGEMENT | ");

	@SuppressWarnings("unchecked")
	public void send(String URL)
			throws RemoteCallException, CmsException, GeneralSecurityException {
		// Clears the result fields so a reused instance does not report the previous call's
		// outcome; the success path leaves outcome at 0.
		this.resultMessage = null;
		this.outcome = 0;
		this.resultCode = 0;
		getUrl();
		// The argument of send goes to the client as the third parameter, after the request method
		// and the URL built by getUrl.
		HttpResponseData response = this.requestor.execute(getRequestMethod(), getUrl(), URL, headers);
		T successVal = null;
		if (response != null) {response.getStatusCode();}
		if (response != null && (response.getStatusCode() == HttpsURLConnection.HTTP_OK ||
				response.getStatusCode() == HttpsURLConnection.HTTP_NO_CONTENT)) {
			// A 204, or a 200 with an empty body, skips decoding entirely and calls onSuccess with
			// null.
			if (response.getStatusCode() == HttpsURLConnection.HTTP_OK
					&& response.getBody() != null && response.getBody().length > 0) {
				// Step 1: Decode HTTP body into CmsDResponse POJO
				CmsDResponse cmsDRespPOJO = CmsDResponse.valueOf(response.getBody());
				byte[] cmsdResponseJsonBytes = null;
				if (cmsDRespPOJO.isSuccess()) {
					String data = cmsDRespPOJO.getEncryptedData();
					// The encrypted data string is turned into bytes with the platform default
					// charset before ByteCodec decodes it; this path relies on sessionProvider
					// returning a non-null session.
					cmsdResponseJsonBytes = ByteCodec.decode(data.getBytes(Charset.defaultCharset()));

					// check the counter
					byte[] version = Arrays.copyOfRange(cmsdResponseJsonBytes, 0, 3);
					// The first three decoded bytes form the CMS counter: their HexData rendering
					// is parsed in base 16, so a rendering of "00000a" gives 10.
					int cmsVersion = Integer.parseInt(HexData.of(version).toHexString(), 16);

					// The counter must be strictly greater than the one stored on the session:
					// with 10 stored, a reply of 10 or less throws COUNTER_MISMATCH, and 11 is
					// accepted. It is saved before decryption, so it stays advanced even if a
					// later step throws.
					if (this.sessionProvider.getSession().getVersion() >= cmsVersion) {
						throw new CmsException("CMS to MPA Counter mismatch", "COUNTER_MISMATCH");
					}
					// update the Counter
					this.sessionProvider.getSession().setVersion(cmsVersion);

					if (!this.communication.hasParameters()) {
						throw new GeneralSecurityException(
								"Communication parameters are missing SDK_CRYPTO_OPERATION_FAILED");
					}

					CommunicationParameters communicationParameters = this.communication.getParameters();

					// The whole decoded buffer, counter bytes included, is decrypted with the
					// encryption key, the MAC key and the session crypto info.
					byte[] cmsdResponseJsonDecryptedBytes = this.crypto.decryptResponse(
							communicationParameters.getEncryptionKey(),
							communicationParameters.getMacKey(), new EncryptedBytes(cmsdResponseJsonBytes),
							this.sessionProvider.getSession().info());

					ByteCodec.check(cmsdResponseJsonDecryptedBytes);
					CmsDBaseResponse cmsDBaseResponsePOJO = parseResponse(cmsdResponseJsonDecryptedBytes);
					cmsDBaseResponsePOJO.toJsonString();
					// A decrypted body that carries an error code goes to onError with outcome
					// ERROR, and send returns without calling onSuccess.
					if (cmsDBaseResponsePOJO.getErrorCode() != null) {
						cmsDBaseResponsePOJO.getErrorCode();
						onError(RequestOutcome.ERROR,
								cmsDBaseResponsePOJO.getErrorCode(), cmsDBaseResponsePOJO.getErrorDescription(),null);
						return;
					} else {
						// The unchecked cast holds only if parseResponse returns an instance of T.
						successVal = (T) cmsDBaseResponsePOJO;
					}
				} else {
					cmsDRespPOJO.getErrorCode();
					cmsDRespPOJO.getErrorDescription();
					// A CmsD reply flagged as unsuccessful is thrown rather than passed to
					// onError, so callers must catch CmsException.
					throw new CmsException(cmsDRespPOJO.getErrorDescription(), cmsDRespPOJO.getErrorCode());
				}
			}
			// Handle success
			onSuccess(successVal);
			return;
		} else if (response != null && response.getStatusCode() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
			// 401 is tested before the retry branch, so it never consumes a retry and sets no
			// delay.
			this.outcome = RequestOutcome.UNAUTHORIZED;
		} else if (this.retriesLeft > 0 && response != null) {
			// Reached only with a response and retries left: the listed codes schedule a retry,
			// and any other status is an ERROR. With no retries left, every non-success status
			// ends as ERROR, and a null response is reported as NETWORK_ERROR.
			switch (response.getStatusCode()) {
				case HttpsURLConnection.HTTP_MOVED_TEMP:
				case HttpsURLConnection.HTTP_INTERNAL_ERROR:
				case HttpsURLConnection.HTTP_CLIENT_TIMEOUT:
				case 504:// HTTP_GATEWAY_TIMEOUT:
				case HttpsURLConnection.HTTP_UNAVAILABLE:
				case 1107:
					// A 503 with a non-zero Retry-After uses that value. Otherwise the table index
					// is maxRetries minus retriesLeft, so with 3 retries the first, second and
					// third retries read indexes 0, 1 and 2.
					int delay = (response.getStatusCode() == HttpsURLConnection.HTTP_UNAVAILABLE
							&& response.getRetryAfter() != 0)
							? response.getRetryAfter()
							: clientId.getRetryDelays()[this.maxRetries - this.retriesLeft];
					this.retryDelay = delay * 1000;
					this.retriesLeft--;
					this.outcome = RequestOutcome.RETRY;
					break;
				default:
					this.outcome = RequestOutcome.ERROR;
			}
		} else {
			// something unexpected happened
			this.outcome = RequestOutcome.ERROR;
		}

		// non OK response received or network error
		onError(outcome,
				response != null ? String.valueOf(response.getStatusCode()) : "NETWORK_ERROR",
				"HTTP Error", null);
	}

	/**
	 * Throws GeneralSecurityException before touching the session when no communication parameters
	 * are stored.
	 */
	public CmsDRequest buildRequest(String info) throws GeneralSecurityException {
		if (!this.communication.hasParameters()) {
			throw new GeneralSecurityException(
					"Communication parameters are missing SDK_CRYPTO_OPERATION_FAILED");
		}
		CommunicationParameters communicationParameters = this.communication.getParameters();
		// The use count is incremented before it is read, so the first request of a session is
		// encrypted with 1 and the second with 2.
		this.sessionProvider.getSession().incrementUseCount();
		int suk = this.sessionProvider.getSession().getUseCount();
		// info.getBytes() uses the platform default charset; NO_WRAP keeps line breaks out of the
		// Base64 text placed in the JSON.
		String encodedEncryptedData = Base64.encodeToString(this.crypto.encryptRequest(
				communicationParameters.getEncryptionKey(),
				communicationParameters.getMacKey(), info.getBytes(), this.requestorId,
				this.sessionProvider.getSession().info(), suk).toByteArray(), Base64.NO_WRAP);
		String mobileKeySetId = communicationParameters.getMobileKeySetId();
		// The authentication code is computed separately from the payload, over the session crypto
		// info, the mobile key set ID bytes and the requestor context.
		byte[] auth = this.crypto.computeAuthenticationCode(this.sessionProvider.getSession().info(),
				mobileKeySetId.getBytes(), this.requestorId);
		// computeExpiry acts only on its first call for a session, so the session lifetime counts
		// from the first request built under it.
		this.sessionProvider.getSession().computeExpiry();

		CmsDRequest cmsdRequestPOJO = new CmsDRequest();
		cmsdRequestPOJO.setAuthenticationCode(auth);
		cmsdRequestPOJO.setEncryptedData(encodedEncryptedData);
		cmsdRequestPOJO.setMobileKeysetId(mobileKeySetId);

		return cmsdRequestPOJO;
	}

	/**
	 * Handle result
	 * 
	 * @param respBody the pojo representation or null if no response
	 *                                     body was received
	 */
	public abstract void onSuccess(T respBody);

	public abstract T parseResponse(byte[] requestBodyDecryptedBytes);

	public BaseRemoteManagementRequest(String cardId, RemoteHttpClient tokReqBean, CryptoService crypto,
			SessionProvider sessionProvider, RequestorContext requestorId, MerchantZipCode merchZipCode,
			CommunicationParametersStore cp, RetryPolicy clientId) {
		// retriesLeft starts equal to maxRetries, which puts send's delay index at 0 for the first
		// retry.
		this.maxRetries = clientId.getMaxRetries();
		this.retriesLeft = maxRetries;
		this.cardId = cardId;
		this.requestor = tokReqBean;
		this.crypto = crypto;
		this.sessionProvider = sessionProvider;
		this.requestorId = requestorId;
		this.communication = cp;
		this.clientId = clientId;
		this.merchZipCode = merchZipCode;
		// The limit stays RequestLimits.DEFAULT until setLimit replaces it.
		setLimit(RequestLimits.DEFAULT);

		this.headers = new HashMap<>();
		this.headers.put("Content-Type", "application/json");
		this.headers.put("Accept", "application/json");
	}



	/**
	 * Handle errors
	 * 
	 * @param mask
	 *            the outcome of the request
	 * @param restrictionsId
	 *            the error code from the response or the HTTP status
	 *            code
	 * @param statusReason
	 *            the error description
	 * @param e
	 *            an exception that occurred during the operation, if any
	 */
	public abstract void onError(int mask, String  restrictionsId, String statusReason, Exception e);

	@Override
	public int getOutcome() {
		// send itself sets only UNAUTHORIZED, RETRY or ERROR, and only for non-success HTTP
		// replies; it leaves 0 on success and on a decrypted error code.
		return this.outcome;
	}


	@Override
	public int getRetryDelay() {
		// The last delay scheduled by send, already multiplied by 1000.
		return this.retryDelay;
	}

	@Override
	public String getUrl() {
		String baseURL;
		RemoteManagementSession session = this.sessionProvider.getSession();
		// Without a session the base is empty, so getPath() stands alone. A session whose URL is
		// null or empty falls back to the stored communication base URL followed by the path.
		if (session != null) {
			baseURL = session.url();
			if (baseURL == null || baseURL.isEmpty()) {
				return communication.getBaseUrl() + this.getPath();
			}
		} else {
			baseURL = "";
		}
		return android.support.v4.media.a_2.r(baseURL).append(this.getPath()).toString();
	}

	@Override
	public boolean isEncrypted() {
		// Always true, whatever the subclass.
		return true;
	}

	/**
	 * Returns the path that is appended to the base URL
	 * 
	 * @return the path
	 */
	public abstract String getPath();

	@Override
	public String getResultMessage() {
		return this.resultMessage;
	}

	@Override
	public String getCardId() {
		return this.cardId;
	}

	@Override
	public void setRetriesLeft(int guard) {
		// Keep this between 0 and maxRetries; a larger value makes send read a negative index in
		// the delay table.
		retriesLeft = guard;
	}

	@Override
	public void setLimit(int delay) {
		limit = delay;
	}

	@Override
	public int getResultCode() {
		return this.resultCode;
	}

	@Override
	public int getLimit() {
		return this.limit;
	}
}
