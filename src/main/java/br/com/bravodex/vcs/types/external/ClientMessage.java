/*
 * Holds a message with a title, body, link and image address, mapped to JSON through the
 * HstJsonField names. It also holds a Bitmap, which is not mapped and is only set through
 * setImage. Each accessor rewrites the shared static counters guard and state. In several of them,
 * the parity of the value before % 128 decides whether the field is returned or a
 * NullPointerException is thrown.
 */
package br.com.bravodex.vcs.types.external;

import android.graphics.Bitmap;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public class ClientMessage {
    // Scrambled counters updated on every access
    private static int state = 1;
    private static int guard;
    @HstJsonField("body")
    private final String body;
    private Bitmap image;
    @HstJsonField("imageUrl")
    private final String imageUrl;
    @HstJsonField("title")
    private final String title;
    @HstJsonField("url")
    private final String url;

    /**
     * Leaves every text field null; the no-argument form is the one a reflective JSON reader can
     * instantiate.
     */
    public ClientMessage() {
        this.title = null;
        this.url = null;
        this.body = null;
        this.imageUrl = null;
    }

    public ClientMessage(String title, String body, String url, String imageUrl) {
        this.title = title;
        this.body = body;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public String getBody() {
        int guard = ClientMessage.guard;
        int common = guard & 0x45;
        // 2 * (guard | 0x45) - (guard ^ 0x45) is guard + 69. From guard 0 that is 69, which is
        // odd, so the body is read; state then becomes guard + 87.
        int sum = ((guard ^ 0x45 | common) << 1) - (~common & (guard | 0x45));
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        String str = this.body;
        int masked = guard & 0x57;
        state = (masked + (guard ^ 0x57 | masked)) % 128;
        return str;
    }

    public Bitmap getImage() {
        int guard = ClientMessage.guard;
        // Equals guard + 0x36 - 1, that is guard + 53.
        int sum = (guard & 0x36) + (guard | 0x36) - 1;
        int next = sum % 128;
        state = next;
        if (sum % 2 == 0) {
            throw null;
        }
        Bitmap bitmap = this.image;
        int shifted = ((next | 0x4c) << 1) - (next ^ 0x4c);
        // ~shifted + 2 * shifted is shifted - 1. Since shifted is next + 76, guard ends as next +
        // 75, reduced % 128.
        ClientMessage.guard = (~shifted + (shifted << 1)) % 128;
        return bitmap;
    }

    public String getImageURL() {
        // The two hash codes are computed and discarded, so these calls have no effect on the
        // result.
        System.identityHashCode(this);
        System.identityHashCode(this);
        String str = this.imageUrl;
        int sum = guard + 53;
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return str;
    }

    public String getTitle() {
        int state = ClientMessage.state;
        // The operand expressions are passed to b_2.B together with 1 and 128, and its result
        // becomes the new guard.
        int next = b_2.B((state ^ 0x13 | state & 0x13) << 1, ~-(~state & 0x13 | state & ~0x13), 1, 128);
        guard = next;
        String str = this.title;
        int common = next & 0x2b;
        int merged = -(-(next ^ 0x2b | common));
        // This reduces to next + 43, reduced % 128.
        ClientMessage.state = (((common | merged) << 1) - (merged ^ common)) % 128;
        return str;
    }

    public String getURL() {
        int state = ClientMessage.state;
        int common = state & 0x3d;
        int merged = state | 0x3d;
        // Reduces to state + 61, which is then increased by 97. From state 1, guard is 62 and the
        // sum is 159, which is odd, so the URL is returned.
        int next = guard = (((common | merged) << 1) - (merged ^ common)) % 128;
        String str = this.url;
        int sum = next + 97;
        ClientMessage.state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setImage(Bitmap image) {
        int state = ClientMessage.state;
        this.image = image;
        int common = state & 0x6d;
        int doubled = (state ^ 0x6d | common) << 1;
        int negated = -((state | 0x6d) & ~common);
        // doubled + negated equals 2 * (state | 0x6d) - (state ^ 0x6d), that is state + 109. The
        // image is already stored before this check.
        int sum = (doubled & negated) + (doubled | negated);
        guard = sum % 128;
        if (sum % 2 != 0) {
            int trap = 76 / 0;
        }
    }
}
