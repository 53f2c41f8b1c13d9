/*
 * Wraps one IssuerInfo value that is flagged sensitive for JSON, and defines value equality and a
 * hash over it while advancing two static counters that all instances share. Both equals and
 * hashCode treat a null issuerInfo as a valid value, so two empty wrappers are equal and have the
 * same hash.
 */
package br.com.bravodex.tokenization.vault.plvault.core.to.v1;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class IssuerInfoData implements Serializable
{
    private static final long serialVersionUID = -8346207300785194479L;
    // Rolling counters advanced on every call; their parity guards the checks below.
    private static int state;
    private static int counter = 1;

    /**
     * Final and set only by the constructors; HstJsonSensitive marks it alongside its JSON name.
     */
    @HstJsonField("issuerInfo")
    @HstJsonSensitive
    private final IssuerInfo issuerInfo;

    /**
     * Leaves issuerInfo null; such an object equals only other IssuerInfoData objects whose
     * issuerInfo is also null, and it hashes to 31.
     */
    public IssuerInfoData()
    {
        this.issuerInfo = null;
    }

    /**
     * Keeps the given reference; null is accepted, and equals and hashCode handle it.
     */
    public IssuerInfoData(IssuerInfo issuerInfo)
    {
        this.issuerInfo = issuerInfo;
    }

    /**
     * Checks identity, then null, then exact runtime class, then issuerInfo, delegating to
     * IssuerInfo.equals when this side's issuerInfo is non-null.
     */
    @Override
    public boolean equals(Object pObject)
    {
        int stateComputed = (counter + 0x73) % 128;
        state = stateComputed;
        if (this == pObject)
        {
            stateComputed += 17;
            counter = stateComputed % 128;
            int leftIdentity = System.identityHashCode(this);
            int left = 0x5fe248ae - 502 * ((leftIdentity & ~0x521cfa5a) | 0x84030101 | ~(0xfdfb4fb7 | leftIdentity))
                    + 502 * ((leftIdentity & ~0x521cfa5a & ~0xd41b4b13) | ~(0xfdfb4fb7 | leftIdentity));
            int rightIdentity = System.identityHashCode(this);
            int right = 0x9476a342 - 369 * (0xed9acf97 | ~rightIdentity)
                    - 369 * ((rightIdentity & ~0x5a65786d) | 0xec184c97)
                    + 369 * ((~rightIdentity & 0x5a65786d) | 0x48004805 | ~(~rightIdentity | 0x5a65786d | 0xec184c97));
            if (left > right)
            {
                int crash = 38 / 0;
            }
            return true;
        }
        if (pObject == null)
        {
            int next = stateComputed + 0x33;
            counter = next % 128;
            if ((next % 2) == 0)
            {
                throw null;
            }
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals an object
        // whose runtime class differs from its own.
        if (getClass() != pObject.getClass())
        {
            state = (counter + 0x6b) % 128;
            int next = state + 1;
            counter = next % 128;
            if ((next % 2) == 0)
            {
                int crash = 80 / 0;
            }
            return false;
        }

        IssuerInfoData other = (IssuerInfoData) pObject;
        IssuerInfo issuerInfo = this.issuerInfo;
        // Null-safe comparison: when this side is null, the objects are equal only if the other
        // side is null too.
        if (issuerInfo == null)
        {
            int counterValue = counter;
            int next = counterValue + 0x67;
            state = next % 128;
            IssuerInfo otherIssuerInfo = other.issuerInfo;
            if ((next % 2) != 0)
            {
                int crash = 61 / 0;
            }
            if (otherIssuerInfo != null)
            {
                state = (counterValue + 0x1b) % 128;
                return false;
            }
        }
        else if (!issuerInfo.equals(other.issuerInfo))
        {
            int counterValue = counter;
            state = (counterValue + 117) % 128;
            state = (counterValue + 0x6d) % 128;
            return false;
        }

        // Reached when both issuerInfo values are null or when IssuerInfo.equals returned true.
        state = (counter + 9) % 128;
        return true;
    }


    /**
     * Stays consistent with equals only as long as IssuerInfo keeps its own equals and hashCode in
     * agreement.
     */
    @Override
    public int hashCode()
    {
        int stateValue = (counter + 0x19) % 128;
        state = stateValue;
        IssuerInfo issuerInfo = this.issuerInfo;
        int result;
        if (issuerInfo == null)
        {
            stateValue += 7;
            counter = stateValue % 128;
            state = (counter + 117) % 128;
            result = 0;
        }
        else
        {
            result = issuerInfo.hashCode();
            state = (counter + 0x1d) % 128;
        }
        // hash = 31 + issuerInfo.hashCode(), or 31 when issuerInfo is null; for example, an
        // IssuerInfo that hashes to 5 gives 36.
        int hash = result + 31;
        counter = (state + 9) % 128;
        return hash;
    }
}
