/*
 * Pairs a process id string with a list of card identifiers, each mapped from JSON under a
 * matching name. The two getters go through dispatch, which calls readCardIdentifiers when the
 * getter's pair sums to 1 and readIdProcess otherwise. Both readers advance two shared static
 * counters reduced modulo 128 and throw, depending on parity, instead of returning.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class ProcessDetails implements Serializable {
    private static int checkCounter = 0;
    private static int stateCounter = 1;

    @HstJsonField("idProcess")
    private final String idProcess;

    @HstJsonField("cardIdentifiers")
    private final List<CardIdentifier> cardIdentifiers;

    public ProcessDetails() {
        this.idProcess = null;
        this.cardIdentifiers = null;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ProcessDetails(String idProcess, List<CardIdentifier> cardIdentifiers) {
        this.idProcess = idProcess;
        this.cardIdentifiers = cardIdentifiers;
    }

    public final String getIdProcess() {
        return (String) dispatch(new Object[]{this}, -375144494, 375144494, System.identityHashCode(this));
    }

    /**
     * stateCounter becomes checkCounter + 43, and an even sum divides by zero; checkCounter then
     * becomes that value + 85. From checkCounter 0: 43, then 128, which reduces to 0.
     */
    private static Object readIdProcess(Object[] args) {
        ProcessDetails processDetails = (ProcessDetails) args[0];
        int counter = checkCounter;
        int i = counter & 43;
        int i1 = ((counter ^ 43 | i) << 1) - ((counter | 43) & ~i);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i3 = i1 % 2;
        String idProcess = processDetails.idProcess;
        if (i3 == 0) {
            int i4 = 25 / 0;
        }
        checkCounter = ((i2 & ~85 | ~i2 & 85) + ((i2 & 85) << 1)) % 128;
        return idProcess;
    }

    public final List<CardIdentifier> getCardIdentifiers() {
        return (List) dispatch(new Object[]{this}, -160422926, 160422927, System.identityHashCode(this));
    }

    // Selects the accessor by left + right: 1 card identifiers, otherwise process id.
    public static Object dispatch(Object[] args, int left, int right, int identity) {
        int both = ~(~left | ~right);
        int either = left | right;
        // getIdProcess's pair sums to 0 and getCardIdentifiers's pair to 1.
        return (either | ~identity) * 756 + ((~(either | identity) | both) * -756 + (both * 1512 + (right * -755 + left * -755))) != 1
                ? readIdProcess(args) : readCardIdentifiers(args);
    }

    /**
     * Needs checkCounter + 107 to be odd or it throws; stateCounter is then overwritten with
     * checkCounter + 19, so the first write only feeds the parity check. From checkCounter 0: 107,
     * then stateCounter 19.
     */
    private static Object readCardIdentifiers(Object[] args) {
        ProcessDetails processDetails = (ProcessDetails) args[0];
        int counter = checkCounter;
        int i = (counter & 108) + (counter | 108) - 1;
        stateCounter = i % 128;
        int i1 = i % 2;
        List<CardIdentifier> list = processDetails.cardIdentifiers;
        if (i1 == 0) {
            throw null;
        }
        int i2 = counter & 19;
        int i3 = (counter | 19) & ~i2;
        int i4 = i2 << 1;
        stateCounter = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        return list;
    }
}
