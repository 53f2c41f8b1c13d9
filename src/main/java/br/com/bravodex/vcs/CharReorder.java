package br.com.bravodex.vcs;

public final class CharReorder {

    public int index;
    public int value;

    /**
     * Reorders the provided characters based on a bitmask.
     * Characters whose mask bit equals {@code maskValue} fill the first four slots;
     * the others fill the slots from four onwards, and once those run out they
     * take the next front slot.
     *
     * @param mask         The bitmask used for reordering.
     * @param newOrder     The array of characters to be reordered.
     * @param maskValue    The value to be used for comparison with bits in the mask.
     * @return             A reordered array of characters.
     */
    public static char[] reorder(long mask, char[] newOrder, int maskValue) {
        char[] reordered = new char[newOrder.length];
        // With four or fewer chars offset never drops below the length, so the result is a plain
        // copy in the same order.
        int offset = 4;
        int idx = 0;

        // Example: six chars, mask 0b11 and maskValue 1 give c0 c1 c4 c5 c2 c3. The matches take
        // slots 0-1, the others fill 4-5, then 2-3.
        for (int i = 0; i < newOrder.length; i++) {
            boolean shouldInclude = ((mask >>> i) & 1) == maskValue;
            if (shouldInclude && idx < 4) {
                reordered[idx] = newOrder[i];
            } else if (offset < reordered.length) {
                reordered[offset] = newOrder[i];
                offset++;
                continue;
            } else {
                reordered[idx] = newOrder[i];
            }
            idx++;
        }

        return reordered;
    }
}
