/*
 * Wraps a JSON-mapped list of token key records. The getter goes through a static dispatch that
 * hands back the stored field itself, so callers get the same List instance the object holds.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject()
public class TransactionCredentials implements Serializable {

	// State counters driven by the obfuscated arithmetic in the accessor
	private static int message = 1;
	private static int value;

	private static final long serialVersionUID = 2180736327554819332L;
	@HstJsonField("transactionCredentials")
	private List<MdesTokenKeys> transactionCredentials;

	public TransactionCredentials() {
		super();
		this.transactionCredentials = null;
	}

	public TransactionCredentials(List<MdesTokenKeys> transactions) {
		this.transactionCredentials = transactions;
	}

	
	public final List<MdesTokenKeys> getTransactionCredentials() {
		  // Passes this in a one-element array, which readTransactionCredentials casts back from
		  // slot 0.
		  return (List) TransactionCredentials.dispatch(new Object[]{this}, -330280678, 330280678, System.identityHashCode(this));
   }

	// The int arguments are not used; the call always reads the list
	public static Object dispatch(Object[] objArray, int i, int i2, int i3) {
      return readTransactionCredentials(objArray);
  }

    private static Object readTransactionCredentials(Object[] objArray) {
        TransactionCredentials transactionCredentials = (TransactionCredentials) objArray[0];
        // value is never assigned in this class, so it stays 0: the sum below is 0 + 115 = 115,
        // which is odd, so the division branch is skipped.
        int i = value;
        int i2 = i & -116 | ~i & 115;
        int i3 = -(-((i & 115) << 1));
        int i4 = (i2 & i3) + (i2 | i3);
        message = i4 % 128;
        int i5 = i4 % 2;
        List<MdesTokenKeys> list = transactionCredentials.transactionCredentials;
        if (i5 == 0) {
            int i6 = 41 / 0;
        }

        // -2 - ~x equals x - 1 and the shifted term is value + 90, so message ends as (value + 89)
        // mod 128, which is 89 here.
        message = (-2 - ~(((i | 90) << 1) - (i ^ 90))) % 128;

        return list;
    }

	
}
