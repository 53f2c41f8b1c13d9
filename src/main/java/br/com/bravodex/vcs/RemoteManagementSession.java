package br.com.bravodex.vcs;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds a session under which requests can be made to Remote Management
 */
public class RemoteManagementSession {

	private getPersonalInfo info;
	private int version;
	private String url;
	private String expiryDate;
	private int useCount;
	private final UserAuthenticationDataAuthenticationMethod1 authMethod;
	/**
	 * Stays false until the first computeExpiry call, and isValid ignores expiryDate until then.
	 */
	private boolean expiryComputed = false;

	/**
	 * Gets the last counter value received from the CMS
	 * 
	 * @return the counter value
	 */
	public final int getVersion() {
		return this.version;
	}

	/**
	 * Sets the last counter value received from the CMS
	 * 
	 */
	public final void setVersion(int version) {
		this.version = version;
	}

	/**
	 * construct the session
	 * 
	 * @param info the crypto information
	 * @param URL       the Remote Management service URL
	 */
	public RemoteManagementSession(getPersonalInfo info, String URL) {
		this.authMethod = androidx.datastore.preferences.core.a_2.h(RemoteManagementSession.class,
				"REMOTE MANAGEMENT | ");
		this.info = info;
		this.expiryComputed = false;
		Pattern p = Pattern.compile("(\\W*((?i)https?(?-i))\\W*:\\/\\/?).*$");
		Matcher m = p.matcher(URL);
		this.url = m.matches() ? URL : "https://" + URL;
		// The counters start at 0. The first built request therefore carries use count 1, and any
		// response counter above 0 is accepted.
		this.useCount = 0;
		this.version = 0;
	}

	/**
	 * Get the crypto information associated with this session
	 * 
	 * @return The {@link getPersonalInfo}
	 */
	public final getPersonalInfo info() {
		return info;
	}

	/**
	 * Increments the use count. To be called once per use.
	 */
	public final void incrementUseCount() {
		useCount++;
	}

	/**
	 * Computes an expiry date based on the lifetime of the crypto information
	 */
	public final void computeExpiry() {
		// Only the first call sets the expiry and later calls keep it, so lifetime counts from the
		// first request built. Example: 600 valid seconds adds 600000 ms.
		if (!expiryComputed) {
			long currentTimeMillis = androidx.datastore.preferences.core.a_2.f();
			currentTimeMillis += (info.getValidForSeconds() * 1000);
			Date expiryTimestamp = new Date(currentTimeMillis);
			expiryDate = SdkDateUtils.format(expiryTimestamp);
			expiryComputed = true;
		}
	}

	/**
	 * Returns the use count
	 * 
	 * @return The current session use count
	 */
	public final int getUseCount() {
		return useCount;
	}

	/**
	 * Checks whether this session is still valid
	 * 
	 * @return true if the session has not yet expired, false otherwise
	 */
	public final boolean isValid() {
		// A session without crypto info is never valid.
		if (info == null) {
			return false;
		}
		if (!SdkDateUtils.isNotExpired(this.info.getExpiryTimestamp())) {
			return false;
		}
		// The computed expiry counts only after computeExpiry has run. Before that, only the
		// crypto info's own expiry decides.
		if (this.expiryComputed && !SdkDateUtils.isNotExpired(this.expiryDate)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the URL for this session.
	 * 
	 * @return the URL string
	 */
	public final String url() {
		return this.url;
	}
}
