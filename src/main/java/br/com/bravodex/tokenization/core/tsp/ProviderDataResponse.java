/*
 * A response holding optional MDES, PL vault and Visa payloads next to the parent's rid, rdata and
 * message. One constructor sets only a message; another sets the payloads with a null message. The
 * Visa payload is the only one with a getter here; it goes through the static dispatch to
 * readDataVisa and advances the shared static counters. The annotation is written fully qualified
 * because the simple name HstJsonObject here denotes the superclass.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.MdesData;
import br.com.bravodex.vcs.PlVaultData;
import br.com.bravodex.vcs.VCS;

@br.com.bravodex.json.annotations.HstJsonObject
public class ProviderDataResponse extends HstJsonObject {

    private static int state = 1;

    private static final long serialVersionUID = 1450692190917797002L;

    private static int lastState;

    @HstJsonField(value = "dataMDESReturned")
    private final MdesData dataMDESReturned;

    @HstJsonField(value = "dataPLVaultReturned")
    private final PlVaultData dataPLVaultReturned;

    @HstJsonField(value = "dataVisaReturned")
    private final VCS dataVisaReturned;

    public ProviderDataResponse() {
        super();
        this.dataMDESReturned = null;
        this.dataPLVaultReturned = null;
        this.dataVisaReturned = null;
    }

    /**
     * The message-only form leaves all three payloads null.
     */
    public ProviderDataResponse(final long rid,
            final int rdata, final String message) {

        super(rid, rdata, message);
        this.dataMDESReturned = null;
        this.dataPLVaultReturned = null;
        this.dataVisaReturned = null;
    }

    public ProviderDataResponse(final long rid,
            final int rdata, final PlVaultData dataPLVaultReturned, final MdesData dataMDESReturned,
            final VCS dataVisaReturned) {

        // Passes a null message to the parent; note the PL vault argument comes before MDES.
        super(rid, rdata, null);

        this.dataPLVaultReturned = dataPLVaultReturned;
        this.dataMDESReturned = dataMDESReturned;
        this.dataVisaReturned = dataVisaReturned;
    }

    private static Object readDataVisa(Object[] a) {

        ProviderDataResponse response = (ProviderDataResponse) a[0];

        // Worked example: with lastState 0, next is 123 and state becomes 123; the parity is 1, so
        // the Visa payload is returned.
        int next = lastState + 123;
        state = next % 128;
        int parity = next % 2;
        VCS visa = response.dataVisaReturned;
        if (parity == 0) {
            throw null;
        }

        return visa;
    }

    public static Object dispatch(Object[] a, int b, int c, int d) {
        // Every call goes to readDataVisa, whatever b, c and d are.
        return readDataVisa(a);
    }

    /**
     * @return the dataVisaReturned
     */
    public final VCS getDataVisaReturned() {
        // The result may be null for instances built with the no-arg or message-only constructor.
        return (VCS) dispatch(new Object[] { this }, 419485203, -419485203, System.identityHashCode(this));
    }
}
