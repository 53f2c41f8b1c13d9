/*
 * Holds a static byte mask and integer key, both unset until initMask fills them, so callers must
 * call it first; any loading failure is rethrown unchecked.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.VcsComponent;
import br.com.bravodex.vcs.VcsElement;
import br.com.bravodex.vcs.VcsMember;
import br.com.bravodex.vcs.VcsPart;

class MaskTable implements PersonalInfoAndCards, VcsComponent, VcsElement, VcsMember, VcsPart {
    private static int maskKey;
    private static byte[] mask;
    private static final String message;

    // Loads the mask bytes and sets the mask key.
    public static void initMask() {
        try {
            // The buffer length fixes the mask size at 3753 bytes, matching the copy count below.
            byte[] encodedMessage = new byte[3753];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, encodedMessage, 0, 3753);
            mask = encodedMessage;
            maskKey = 94;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape without callers declaring them.
        throw (T) thrown;
    }
}
