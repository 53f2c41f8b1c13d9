// Stand-in for Play services measurement: the operand count check of its expression operations.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Fails unless the operation named name got exactly count operands. */
    public static void zza(String name, int count, List<?> operands) {
        if (operands.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    name, count, operands.size()));
        }
    }
}
