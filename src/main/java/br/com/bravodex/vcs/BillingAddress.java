/*
 * Checks a DSRP or QRC payload's field, read through HstJsonField as hex, and reports
 * TRANSACTION_CONDITIONS_NOT_ALLOWED when it cannot be parsed or lies outside 0 to 999.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class BillingAddress extends TransactionRule {
	
	@Override
	public final List<ValidationError> check(final TransactionPayload info) {
		final List<ValidationError> errors = new ArrayList<>();
		// Stays 0 for other payload types or an empty QRC value, which passes the range check.
		long stateOrProvince = 0L;
		try {
			if (info.getType() == PayloadType.DSRP) {
				final byte[] rawValue = ((DsrpPayload) info).getTransactionData().getRawValue();
				if (rawValue == null) {
					return errors;
				}
				// The hex text is parsed as an integer, so "03E7" gives 999 and passes, while
				// "03E8" gives 1000 and fails.
				stateOrProvince = Integer.valueOf(ByteData.HstJsonField(rawValue).toHexString(), 16).intValue();
			}
			if (info.getType() == PayloadType.QRC) {
				final InvocationMethod method = ((QrcPayload) info).getInvocationMethod();
				if (method.getValue() != null && method.getValue().length > 0) {
					stateOrProvince = Integer.valueOf(ByteData.HstJsonField(method.getValue()).toHexString(), 16).intValue();
				}
			}
		} catch (final NumberFormatException e) {
			errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
		}
		if (stateOrProvince < 0L || stateOrProvince > 999L) {
			errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
		}
		return errors;

	}

}
