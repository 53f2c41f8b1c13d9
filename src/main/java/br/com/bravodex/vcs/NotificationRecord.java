/*
 * Response envelope that adds a notification id and auth code, built from all five values or empty
 * with id 0 and a null code. The authCode and id getters go through dispatch, where the sum of two
 * constants selects a private reader. Both readers throw when the parity of the static counters
 * opState and opCounter is off, and equals and hashCode also change those counters. Since every
 * instance shares the counters, whether a getter returns depends on all earlier calls.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class NotificationRecord extends ResponseEnvelope {
    // Scrambled state counters; a parity mismatch aborts the call.
    private static int opState = 1;
    private static int opCounter;

    @HstJsonField("notificationId")
    private long notificationId;
    @HstJsonField("notificationAuthCode")

    private String notificationAuthCode;

    public NotificationRecord(long id, int sequenceId, String text, long notificationId, String notificationAuthCode) {
        super(id, sequenceId, text);
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
    }

    // The first two arguments sum to the selector: 1 = auth code, anything else = id.
public static Object dispatch(Object[] arr, int a, int b, int c) {
        int d = a + b;
        switch (d) {
            case 1:
                return authCodeOf(arr);
            default:
                return idOf(arr);
        }
    }

    private static Object authCodeOf(Object[] arr) {
        NotificationRecord exchangeRecord = (NotificationRecord) arr[0];
        // Parity of next always matches opCounter because 63 + 77 = 140 is even and dropping 128
        // keeps parity, so the code returns only when opCounter is even: from the initial 0, first
        // is 63, next is 140 and opCounter becomes 12.
        int first = (opCounter + 63) % 128;
        opState = first;
        String result = exchangeRecord.notificationAuthCode;
        int next = first + 77;
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    public final String authCode() {
        // 845133115 + -845133114 sums to 1, selecting authCodeOf.
        return (String) dispatch(new Object[]{this}, 845133115, -845133114, System.identityHashCode(this));
    }

    public NotificationRecord() {
        notificationId = 0;
        notificationAuthCode = null;
    }

    private static Object idOf(Object[] arr) {
        NotificationRecord exchangeRecord = (NotificationRecord) arr[0];
        // Returns the id only when opCounter is even, and leaves opCounter unchanged: from 0, next
        // is 9 and opState becomes 9; from 1, next is 10 and an ArithmeticException is thrown.
        int next = opCounter + 9;
        opState = next % 128;
        long result = exchangeRecord.notificationId;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;

    
    
    }



    public final long id() {
        // The sum is 0, so the default branch calls idOf; its long result comes back boxed as a
        // Long and is unboxed here.
        return (Long) dispatch(new Object[]{this}, -84246481, 84246481, System.identityHashCode(this));
    }

    /**
     * Compares identity first, then the superclass fields, then exact class, then the auth code
     * with null equal only to null, and finally the id.
     */
    @Override
    public boolean equals(Object other) {
        int counter = opCounter;
        opState = (counter + 105) % 128;
        if (this == other) {
            opState = (counter + 107) % 128;
            opCounter = (opState + 101) % 128;
            return true;
        }
        if (!super.equals(other)) {
            int next = opState + 1;
            opCounter = next % 128;
            return next % 2 != 0;
        }
        // Using getClass rather than instanceof keeps a subclass instance from equalling a
        // NotificationRecord, and makes the cast below hold.
        if (getClass() != other.getClass()) {
            int next = opCounter + 125;
            opState = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return false;
        }
        NotificationRecord exchangeRecord = (NotificationRecord) other;
        if (notificationAuthCode == null) {
            int next = opCounter + 71;
            opState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (exchangeRecord.notificationAuthCode != null) {
                opState = (opCounter + 43) % 128;
                return false;
            }
        } else{
            if (!notificationAuthCode.equals(exchangeRecord.notificationAuthCode)) {
                opState = (opCounter + 13) % 128;
                opCounter = (opState + 51) % 128;
                return false;
            }
        }
        if (notificationId != exchangeRecord.notificationId) {
            int next = opState + 115;
            opCounter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return false;
        }
        opState = (opCounter + 1) % 128;
        return true;
    }

    @Override
    public int hashCode() {
    	
        int next = opState + 43;
        opCounter = next % 128;
        final int prime = 
        31;
        // The superclass hash is multiplied by 31 when opState + 43 is even and shifted left 19
        // otherwise; with opState 1, next is 44 and 31 * super.hashCode() is used.
        int result = (next % 2 == 0 ? prime * super.hashCode() : (super.hashCode() << 19));
        int authHash;
        if (notificationAuthCode == null) {
            opCounter = (opState + 13) % 128;
            authHash = 0;
        } else {
            authHash = notificationAuthCode.hashCode();
            opState = (opCounter + 111) % 128;
        }
        // The id is folded to an int by XORing its high and low 32 bits: an id of 4294967298 (high
        // word 1, low word 2) adds 3, and a null auth code adds 0.
        result = prime * (result + authHash) + (int) (notificationId ^ (notificationId >>> 32));
        opCounter = (opState + 105) % 128;
        return result ;
    }
}
