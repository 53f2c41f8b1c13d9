/*
 * Wraps a device-enrollment response and an optional hint string in a JSON-mapped object that also
 * carries the base class's magic, version and callback values. The response is fixed once a
 * constructor sets it, while the hint stays changeable.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasResponse;

@HstJsonObject
public class VisaReturnedInfo extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	private static final long serialVersionUID = -3770865433074293212L;

	/**
	 * Serialized under the annotation's key, not the field name; being final, each constructor
	 * must assign it, and all but the last two leave it null.
	 */
	@HstJsonField("deviceEnrollDASVisaReturned")
	protected final EnrollDeviceDasResponse deviceEnrollDPEVisaReturned;

	@HstJsonField("xViaHint")
	protected String xViaHint;

	public VisaReturnedInfo() {
		super();
		this.deviceEnrollDPEVisaReturned = null;
		this.xViaHint = null;
	}

	public VisaReturnedInfo(long magic, int version, String callback) {
		super(magic, version, callback);
		this.deviceEnrollDPEVisaReturned = null;
		this.xViaHint = null;
	}

	public VisaReturnedInfo(long magic, int version, String callback, EnrollDeviceDasResponse deviceEnrollDPEVisaReturned) {
		super(magic, version, callback);
		this.deviceEnrollDPEVisaReturned = deviceEnrollDPEVisaReturned;
		this.xViaHint = null;
	}

	public VisaReturnedInfo(long magic, int version, String callback, EnrollDeviceDasResponse deviceEnrollDASVisaReturned, String xViaHint) {
		super(magic, version, callback);
		this.deviceEnrollDPEVisaReturned = deviceEnrollDASVisaReturned;
		this.xViaHint = xViaHint;
	}

	/**
	 * Returns null for objects built without a response.
	 */
	public final EnrollDeviceDasResponse getVisaReturned() {
		return this.deviceEnrollDPEVisaReturned;
	}

}
