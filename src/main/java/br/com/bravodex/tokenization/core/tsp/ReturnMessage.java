/*
 * Holds an optional integer return code and a return text. Both getters call resolveField with a
 * key pair plus the identity hash. resolveField's expression reduces to selector + offset, so the
 * identity hash has no effect. A sum of 1 reads returnCode, and any other sum reads returnMessage.
 * The readers also rewrite the static state and counter shared by all instances.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ReturnMessage implements Serializable {

	private static int state;
	private static int counter = 1;
	private static final long serialVersionUID = 2168412651779656191L;
	
	@HstJsonField("returnCode")
	private final Integer returnCode;
	
	@HstJsonField("returnMessage")
	private final String returnMessage;
	

	public ReturnMessage(){
		super();
		this.returnCode = null;
		this.returnMessage = null;
	}

	// The arithmetic on the keys selects which field is read
	public static Object resolveField(Object[] args, int selector, int offset, int identity) {
		// Worked through: getReturnCode passes -1407081829 + 1407081830 = 1, which reaches
		// readReturnCode. getReturnMessage passes -1696763070 + 1696763070 = 0, which reaches
		// readReturnMessage.
		int notIdentity = ~identity;
		int mask = ~selector | notIdentity;
		return (~(selector | identity) | ~(~offset | selector) | ~(offset | mask)) * 369
				+ ((~mask | offset) * -369 + ((selector | offset | notIdentity) * -369 + (offset * 370 + selector * 370))) != 1
						? readReturnMessage(args)
						: readReturnCode(args);
	}

	public final Integer getReturnCode() {
		return (Integer) resolveField(new Object[]{this}, -1407081829, 1407081830, System.identityHashCode(this));
	}

	
	public ReturnMessage(Integer returnCode, String returnMessage) {
		super();
		this.returnCode = returnCode;
		this.returnMessage = returnMessage;
	}

	private static Object readReturnCode(Object[] args) {
		// args[0] must be a ReturnMessage. The field is returned as stored and may be null.
		ReturnMessage returnInfo = (ReturnMessage) args[0];
		int state = ReturnMessage.state;
		int total = (state & 0x53) + (state | 0x53);
		counter = total % 128;
		int parity = total % 2;
		Integer returnCode = returnInfo.returnCode;
		if (parity == 0) {
			throw null;
		}
		return returnCode;
	}

	private static Object readReturnMessage(Object[] args) {
		ReturnMessage returnInfo = (ReturnMessage) args[0];
		int counter = ReturnMessage.counter;
		state = ((counter ^ 0x5b) + ((counter & 0x5b) << 1)) % 128;
		String returnMessage = returnInfo.returnMessage;
		int total = (counter & 0x59) + (counter | 0x59);
		state = total % 128;
		if (total % 2 != 0) {
			int trap = 26 / 0;
		}
		return returnMessage;
	}

	public final String getReturnMessage() {
		return (String) resolveField(new Object[]{this}, -1696763070, 1696763070, System.identityHashCode(this));
	}

		
}
