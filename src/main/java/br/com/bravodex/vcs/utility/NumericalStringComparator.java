/*
 * Compares strings by the integer in their first run of digits, so "item10" sorts after "item9",
 * which plain text order would reverse. compare(Object,Object) casts both arguments to String and
 * delegates to compare(String,String), which parses each side with extractNumber and orders them
 * with Integer.compare. The static counter and state fields are shared by all instances and
 * rewritten on every call. Each method checks the parity of a running sum from them and throws
 * NullPointerException via throw null on one branch.
 */
package br.com.bravodex.vcs.utility;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumericalStringComparator implements Comparator {
    /**
     * Group 1 captures the first digit run after any leading non-digits, and find() stops at that
     * run, so "a12b34" gives 12.
     */
    final private Pattern pattern = Pattern.compile("\\D*(\\d+)");
    // Parity-checked state values updated on every call.
    private static int counter;
    private static int state = 1;

    @Override
    public int compare(Object o1, Object o2) {
        // Two values derived from the identity hash; if the first exceeds the second the call fails.
        int hash = System.identityHashCode(this);
        int left = 0xa2d18a49 + (hash & ~0x29d84568 | 0x10fb4f25) * -602
                - (~(hash | 0x29d84568) | 0x10230a05 | hash & ~0xd627ba97 & ~0x10fb4f25) * 301
                + (hash & ~0x10fb4f25) * 301;
        int right = 0x3c6ebb30 + (~(0x8fd51be7 | hash) | 0x6020a400) * 305
                + (hash & ~0x8fd51be7 | 0x6421b6e7) * 305;
        String string1 = (String)o1;
        String string2 = (String)o2;
        if (left > right) {
            compare(string1, string2);
            throw null;
        } else {
            int result = compare(string1, string2);
            // Even after a normal comparison, an even counter + 49 throws instead of returning the
            // result.
            int next = counter + 49;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }
    }

    public int compare(String first, String second) {
        int next = counter + 39;
        state = next % 128;
        if (next % 2 == 0) {
            Integer.compare(this.extractNumber(first), this.extractNumber(second));
            throw null;
        }
        // Integer.compare returns the sign without subtracting, so values near the int limits
        // cannot overflow it.
        int result = Integer.compare(this.extractNumber(first), this.extractNumber(second));
        state = (counter + 49) % 128;
        return result;
    }

    private int extractNumber(String text) {
        // Traced from the initial state of 1, next is 52, which is even, so the matching path runs
        // and counter becomes 52.
        int next = state + 51;
        counter = next % 128;
        if (next % 2 != 0) {
            this.pattern.matcher(text).find();
            throw null;
        } else {
            Matcher matcher = this.pattern.matcher(text);
            String digits;
            if (matcher.find()) {
                digits = matcher.group(1);
                if (digits != null) {
                    int step = counter + 3;
                    state = step % 128;
                    if (step % 2 == 0) {
                        Integer.parseInt(digits);
                        throw null;
                    }
                    // parseInt throws NumberFormatException for a digit run outside the int range,
                    // such as "9999999999".
                    int number = Integer.parseInt(digits);
                    step = counter + 97;
                    state = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    } else {
                        return number;
                    }
                } else {
                    state = (counter + 71) % 128;
                    return 0;
                }
            } else {
                // A string with no digits yields 0 when the parity check passes, so "abc" ties
                // with "x0".
                int step = state + 1;
                counter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                } else {
                    return 0;
                }
            }
        }
    }
}
