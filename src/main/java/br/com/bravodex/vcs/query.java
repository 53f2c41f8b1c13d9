/*
 * Serializable JSON value object carrying a provisioned token ID, an api name and an sc integer,
 * each bound to a JSON key. Fields are final, but equals and hashCode rewrite two static int
 * fields on every call, so all instances and threads share that state without synchronization.
 * equals checks identity, null and exact class, then api, sc and the token ID, in that order.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

@HstJsonObject
public class query implements Serializable {

    /**
     * Shared scratch state written by equals and hashCode; most updates reduce a sum modulo 128,
     * keeping values in 0 to 127 while the operands stay non-negative.
     */
    private static int guard;
    private static int counter = 1;

    private static final long serialVersionUID = -8578780280013684267L;

    @HstJsonField(value = "vProvisionedTokenID")
    private final String vProvisionedTokenID;

    @HstJsonField(value = "api")
    private final String api;

    @HstJsonField(value = "sc")
    private final int sc;

    /**
     * Leaves both strings null and sc 0, and because the fields are final this state cannot change
     * later.
     */
    public query() {
        this.vProvisionedTokenID = null;
        this.api = null;
        this.sc = 0;
    }

    public query(String vProvisionedTokenID, String api, int sc) {
        this.vProvisionedTokenID = vProvisionedTokenID;
        this.api = api;
        this.sc = sc;
    }

    @Override
    public boolean equals(Object o) {
        int i = guard;
        int next = (i + 23) % 128;
        counter = next;
        if (this == o) {
            int step = next + 93;
            guard = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }

        if (o == null) {
            counter = (i + 115) % 128;
            return false;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // compares equal here, even with identical fields.
        if (getClass() != o.getClass()) {
            int current = guard;
            counter = (current + 33) % 128;
            int step = current + 27;
            counter = step % 128;
            if (step % 2 == 0) {
                int trap = 23 / 0;
            }
            return false;
        }

        query query = (query) o;

        if (api == null) {
            int current = guard;
            counter = (current + 17) % 128;
            if (query.api != null) {
                int step = current + 27;
                counter = step % 128;
                return step % 2 == 0;
            }
        } else if (!api.equals(query.api)) {
            guard = (counter + 39) % 128;
            return false;
        }

        // Example: two objects with equal api but sc values of 3 and 4 return false here, before
        // their token IDs are compared.
        if (sc != query.sc) {
            int step = (counter + 31) % 128;
            guard = step;
            counter = (step + 91) % 128;
            return false;
        }

        if (vProvisionedTokenID == null) {
            int step = guard + 115;
            int reduced = step % 128;
            counter = reduced;
            if (step % 2 == 0) {
                throw null;
            }
            if (query.vProvisionedTokenID != null) {
                guard = (reduced + 79) % 128;
                return false;
            }
        } else if (!vProvisionedTokenID.equals(query.vProvisionedTokenID)) {
            int step = guard + 57;
            int reduced = step % 128;
            counter = reduced;
            boolean result = step % 2 == 0;
            guard = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(reduced & 60, reduced | 60, 1, 128);
            return result;
        }

        // Reached only once api, sc and token ID have all matched; counter is updated and equality
        // is reported.
        int current = guard;
        counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current & 29, ~(current | 29), 1, 128);
        return true;
    }

    @Override
    public int hashCode() {
        int current = counter;
        guard = (current + 31) % 128;
        int apiHash;
        if (api == null) {
            int step = current + 65;
            guard = step % 128;
            apiHash = (step % 2 != 0 ? 0 : 1) ^ 1;
            guard = (current + 97) % 128;
        } else {
            apiHash = api.hashCode();
            counter = (guard + 119) % 128;
        }
        // Example: api "a" (hashCode 97) and sc 2 give partial (97+31)*31+2 = 3970 and scaled
        // 123070, so a null token ID yields 123070.
        int partial = (apiHash + 31) * 31 + sc;
        int scaled = partial * 31;
        int tokenHash = 0;
        if (vProvisionedTokenID == null) {
            int latest = counter;
            guard = (latest + 73) % 128;
            guard = (latest + 33) % 128;
        } else {
            tokenHash = vProvisionedTokenID.hashCode();
            guard = (counter + 65) % 128;
        }
        // Because the identity hash drops out, two objects with equal non-null api, equal sc and
        // equal token ID get equal hashes.
        int identityHashCode = System.identityHashCode(this);
        // Equals scaled + tokenHash; the identity hash terms cancel out
        int result = tokenHash * 624 + partial * -19282
                + ~(~scaled | tokenHash | identityHashCode) * 623
                + ((~scaled & tokenHash) | ~identityHashCode) * -623
                + ((scaled & ~(tokenHash & identityHashCode)) | ~(tokenHash | identityHashCode)) * 623;
        // counter is written after the result is fixed, so this update has no effect on the
        // returned value.
        counter = (guard + 39) % 128;
        return result;
    }
}
