/*
 * Holds a header byte array and a credentials byte array as a serializable, JSON-mapped value. Its
 * getters, equals and hashCode all pass a fixed key triple and the caller's identity hash to one
 * static dispatch method, which maps the triple to a helper that reads its target from an Object
 * array. Each helper also advances the shared static counters state and counter, always modulo
 * 128. Equality and hashing compare array contents, credentials before header.
 */
package br.com.bravodex.tokenization.vault.plvault.core.to.v1;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.Arrays;

@HstJsonObject
public final class CredentialsData implements Serializable
{
    /**
     * A fixed serialVersionUID keeps the Java serialized form matched across builds that keep
     * these fields.
     */
    private static final long serialVersionUID = 7398401142487964899L;
    // Rolling counters advanced on every call; their parity guards the checks below.
    private static int state;
    private static int counter = 1;

    @HstJsonField("header")
    private final byte[] header;

    @HstJsonField("credentials")
    private byte[] credentials;

    /**
     * Leaves both arrays null; hashCode then yields 961, and two such instances compare equal
     * because Arrays.equals treats two nulls as equal.
     */
    public CredentialsData()
    {
        this.header = null;
        this.credentials = null;
    }

    /**
     * args always has the receiver at index 0 and, for equals only, the compared object at index
     * 1; lock carries the receiver's identity hash.
     */
    public static Object dispatch(Object[] args, int key, int key32, int lock) {
        int notKey = ~key;
        int notKey32 = ~key32;
        int both = ~(notKey | notKey32);
        // Selects the operation from the key triple: 1 header, 2 credentials, 3 equals, otherwise hashCode.
        int selector = both * 576
                + ((~(key | (~lock | notKey32)) | ~(key32 | notKey)) * 576 + ((~(notKey32 | lock) | both) * 576 + (key32 * -575 + key * -575)));
        if (selector == 1) {
            return readHeader(args);
        }
        if (selector == 2) {
            return readCredentials(args);
        }
        if (selector == 3) {
            return equalsDispatch(args);
        }
        // Any selector other than the three above falls through to the hash computation.
        final CredentialsData target = (CredentialsData)args[0];
        state = (counter + 0x17) % 128;
        // Arrays.hashCode returns 0 for null, so with both arrays null result is 31 and hash is 31
        // * 31 = 961.
        int result = Arrays.hashCode(target.credentials) + 31;
        int hash = result * 31 + Arrays.hashCode(target.header);
        counter = (state + 15) % 128;
        return hash;
    }

    private static Object readHeader(Object[] args) {
        final CredentialsData target = (CredentialsData)args[0];
        int stateComputed = state + 5;
        counter = stateComputed % 128;
        byte[] header = target.header;
        if ((stateComputed % 2) == 0) {
            throw null;
        }
        return header;
    }

    public final byte[] getHeader()
    {
        // Passes only the receiver, so readHeader finds its target at args[0].
        return (byte[]) dispatch(new Object[]{ this }, 1638260578, -1638260577, System.identityHashCode(this));
    }

    /**
     * Stores the caller's arrays by reference, without copying, so later changes to those arrays
     * show through the getters, equals and hashCode.
     */
    public CredentialsData(byte[] header, byte[] credentials)
    {
        this.header = header;
        this.credentials = credentials;
    }

    private static Object readCredentials(Object[] args) {
        final CredentialsData target = (CredentialsData)args[0];
        int stateComputed = counter + 0x5f;
        state = stateComputed % 128;
        byte[] credentials = target.credentials;
        if ((stateComputed % 2) != 0) {
            int crash = 93 / 0;
        }
        return credentials;
    }

    public final byte[] getCredentials()
    {
        return (byte[]) dispatch(new Object[]{ this }, 1697932823, -1697932821, System.identityHashCode(this));
    }

    /**
     * Checks run in order: same reference, null argument, exact class match, credentials contents,
     * then header contents; the first that decides returns.
     */
    private static Object equalsDispatch(Object[] args) {
        final CredentialsData thiz = (CredentialsData)args[0];
        final Object o = args[1];

        int state1 = state;
        int stateCalc = (state1 + 21) % 128;
        counter = stateCalc;

        if (thiz == o) {
            int next = stateCalc + 77;
            state = next % 128;
            return (next % 2) == 0;
        }

        if (o == null) {
            state1 += 27;
            counter = state1 % 128;
            return (state1 % 2) == 0;
        }

        // getClass comparison requires the exact same class.
        if (thiz.getClass() != o.getClass()) {
            int prev = counter;
            state = (prev + 11) % 128;
            int prevMask = prev + 0x6d;
            state = prevMask % 128;
            if ((prevMask % 2) != 0) {
                throw null;
            }
            return false;
        }

        CredentialsData other = (CredentialsData) o;

        // Arrays.equals compares lengths and then each byte, so two null arrays match but a null
        // and an empty array do not.
        if (!Arrays.equals(thiz.credentials, other.credentials)) {
            state = (counter + 0x7d) % 128;
            return Boolean.FALSE;
        }

        if (!Arrays.equals(thiz.header, other.header)) {
            counter = (state + 0x77) % 128;
            int leftIdentity = System.identityHashCode(thiz);
            int left = 1557300405 - 502 * (~(0x9e87cc0f | leftIdentity) | 0x8a054c00)
                    - 502 * ~(~leftIdentity | 0x9e87cc0f | 0x35bab08f)
                    + 502 * (0x9e87cc0f | ~(leftIdentity | 0xca454f70));
            int rightIdentity = System.identityHashCode(thiz);
            int right = 0xd03318ae - 713 * ((rightIdentity & ~0xc9dde814) | 0x302202a3 | ~(0xfe63b7ef | rightIdentity))
                    + 1426 * ~(0xfe63b7ef | rightIdentity)
                    + 713 * (rightIdentity & ~0xf863a2a7);
            if (left > right) {
                int crash = 25 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }

        // Reached only when both arrays match by content.
        counter = (state + 0x31) % 128;
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object o) {
        // Packs the receiver and argument so equalsDispatch reads them at indexes 0 and 1, then
        // unboxes the Boolean result.
        return (Boolean) dispatch(new Object[]{ this, o }, -1889762939, 1889762942, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // The Integer result matches the contents-based rule used by equals, so equal instances
        // hash alike.
        return (Integer) dispatch(new Object[]{ this}, -43852931, 43852931, System.identityHashCode(this));
    }
}
