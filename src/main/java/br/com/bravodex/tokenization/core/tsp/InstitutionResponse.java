/*
 * Carries a request ID, an institution code and a ReturnMessage, serialized under the JSON names
 * on each field. getReturnMessage routes through resolveReturnMessage, which returns the
 * returnMessage of the object in args[0]. toString returns the JSON that MaskedJsonSerializer
 * produces for the object. The static state and counter are shared by all instances and rewritten
 * on these calls.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.MaskedJsonSerializer;

@HstJsonObject
public class InstitutionResponse implements Serializable {

	private static int state;
	private static int counter = 1;
	private static final long serialVersionUID = 2986875266902402287L;
	
	@HstJsonField("requestID")
	private final long requestID;
	
	@HstJsonField("institutionCode")
	private final String institutionCode;
	
	@HstJsonField("returnMessage")
	private final ReturnMessage returnMessage;
	
	public InstitutionResponse(){
		super();
		this.requestID = 0L;
		this.institutionCode = null;
		this.returnMessage = null;
	}

	/**
	 * args[0] must be an InstitutionResponse. selector, offset and identity are never read, and of
	 * the two static fields only state is written.
	 */
	public static Object resolveReturnMessage(Object[] args, int selector, int offset, int identity) {
		InstitutionResponse response = (InstitutionResponse) args[0];
		int counter = InstitutionResponse.counter;
		state = (counter + 93) % 128;
		ReturnMessage returnMessage = response.returnMessage;
		state = (((counter ^ 1 | counter & 1) << 1) - (~counter & 1 | counter & ~1)) % 128;
		return returnMessage;
	}

	public InstitutionResponse(long requestID, String institutionCode, ReturnMessage returnMessage){
		this.requestID = requestID;
		this.institutionCode = institutionCode;
		this.returnMessage = returnMessage;
	}

	public final ReturnMessage getReturnMessage() {
		return (ReturnMessage) resolveReturnMessage(new Object[]{this}, 1474326366, -1474326366, System.identityHashCode(this));
	}
	
	
	@Override
	public String toString() {
		int state = InstitutionResponse.state;
		int flipped = state ^ 0x27;
		int shifted = (state & 0x27 | flipped) << 1;
		int negated = -flipped;
		int total = (shifted & negated) + (shifted | negated);
		counter = total % 128;
		if (total % 2 == 0) {
			MaskedJsonSerializer.toJson(this);
			throw null;
		}
		return MaskedJsonSerializer.toJson(this);
	}
	

}
