/*
 * Response that adds VISA, MDES and PLVault returned-data objects and updated card metadata to the
 * request ID, return code and message kept by the same-package HstJsonObject superclass. The data
 * constructor passes a null message upward, while the message constructor leaves all four added
 * fields null. getDataVisaReturned and getDataMDESReturned both go through resolveField, which
 * picks the field from the sum of its keys. Static counter and state are shared by all instances.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.MDESReturnedData;
import br.com.bravodex.vcs.PLVaultReturnedData;
import br.com.bravodex.vcs.VISAReturnedData;

@HstJsonObject
public class ReturnedDataResponse extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	private static int counter = 1;
	private static int state;
	private static final long serialVersionUID = -6930949510517889383L;
	
	
	
	@HstJsonField(value = "dataVisaReturned")
	private final VISAReturnedData dataVisaReturned;
	
	@HstJsonField(value = "dataMDESReturned")
	private final MDESReturnedData dataMDESReturned;
	
	@HstJsonField(value = "dataPLVaultReturned")
	private final PLVaultReturnedData dataPLVaultReturned;
	
	/**
	 * Serialized under the JSON name cardMetaData, not under the field name.
	 */
	@HstJsonField("cardMetaData")
	private final CardMetaData updatedCardMetaData;
	
	
	public ReturnedDataResponse(){
		super();
		this.dataVisaReturned = null;
		this.dataMDESReturned = null;
		this.dataPLVaultReturned = null;
		this.updatedCardMetaData = null;
	}
	

	public ReturnedDataResponse(final long requestID, final int returnCode, final VISAReturnedData dataVisaReturned, final MDESReturnedData dataMDESReturned, 
			final PLVaultReturnedData dataPLVaultReturned, final CardMetaData updatedCardMetaData) {
		// The superclass receives null as the message; only the request ID and return code are
		// passed up.
		super(requestID, returnCode, null);
		this.dataVisaReturned = dataVisaReturned;
		this.dataMDESReturned = dataMDESReturned;
		this.dataPLVaultReturned = dataPLVaultReturned;
		this.updatedCardMetaData = updatedCardMetaData;
	}
	

	public ReturnedDataResponse(final long requestID, final int returnCode, final String ReturnMessage) {
		// The parameter is named ReturnMessage, which obscures the ReturnMessage type inside this
		// constructor body.
		super(requestID, returnCode, ReturnMessage);
		this.dataVisaReturned = null;
		this.dataMDESReturned = null;
		this.dataPLVaultReturned = null;
		this.updatedCardMetaData = null;
	}

	private static Object readDataMDESReturned(Object[] args) {
		// args[0] must be a ReturnedDataResponse. state is written twice, both times derived from
		// the counter value read at entry, and the MDES object is returned as stored.
		ReturnedDataResponse response = (ReturnedDataResponse) args[0];
		int counter = ReturnedDataResponse.counter;
		int toggled = counter & ~0xf | ~counter & 0xf;
		int doubled = -(-((counter & 0xf) << 1));
		state = (((toggled | doubled) << 1) - (toggled ^ doubled)) % 128;
		MDESReturnedData dataMDESReturned = response.dataMDESReturned;
		int flipped = counter ^ 0x71;
		int shifted = (counter & 0x71 | flipped) << 1;
		int negated = -flipped;
		int total = (shifted & negated) + (shifted | negated);
		state = total % 128;
		if (total % 2 != 0) {
			throw null;
		}
		return dataMDESReturned;
	}

	public final MDESReturnedData getDataMDESReturned() {
		return (MDESReturnedData) resolveField(new Object[]{this}, -1067706809, 1067706810,
				System.identityHashCode(this));
	}

	// The arithmetic on the keys selects which field is read
	public static Object resolveField(Object[] args, int selector, int offset, int identity) {
		// The condition reduces to selector + offset != 1, whatever identity holds.
		// getDataVisaReturned passes -1384548296 + 1384548296 = 0, so it reads dataVisaReturned
		// inline and updates counter. getDataMDESReturned passes -1067706809 + 1067706810 = 1, so
		// it goes to readDataMDESReturned.
		int notSelector = ~selector;
		int notOffset = ~offset;
		int notIdentity = ~identity;
		Object fieldValue;
		if ((~(selector | notOffset | identity) | ~(offset | (notSelector | notIdentity))) * 210
				+ ((~(notOffset | notIdentity) | ~(notSelector | identity)) * 210
						+ (~(notSelector | notOffset) * 210 + (offset * -209 + selector * -209))) != 1) {
			ReturnedDataResponse response = (ReturnedDataResponse) args[0];
			int counter = ReturnedDataResponse.counter;
			int next = ((counter & 0x43) + (counter | 0x43)) % 128;
			state = next;
			fieldValue = response.dataVisaReturned;
			ReturnedDataResponse.counter = (((next | 0x39) << 1) - (next ^ 0x39)) % 128;
		} else {
			fieldValue = readDataMDESReturned(args);
		}
		return fieldValue;
	}

	public final VISAReturnedData getDataVisaReturned() {
		return (VISAReturnedData) resolveField(new Object[]{this}, -1384548296, 1384548296,
				System.identityHashCode(this));
	}
	

	
}
