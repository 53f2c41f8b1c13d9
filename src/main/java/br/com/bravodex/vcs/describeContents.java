/*
 * ByteData value type that can only be obtained through the factory returned by create(), since
 * its constructor is private. The constructor seeds it with ByteData.min(3), and set applies each
 * later value the same way: it stores the value in the parent, then passes it to message.
 */
package br.com.bravodex.vcs;

public class describeContents extends EIdAndVerifificationType<ByteData> {

    public static matchType<ByteData> create() {
        return (new matchType<ByteData>() {

            @Override
            public final EIdAndVerifificationType<ByteData> create() {
                return new describeContents();
            }
        });
    }

    @Override
    public final ByteData value() {
        return ByteData.min("");
    }

    private describeContents() {
        // Any FingerprintEvents thrown while seeding is caught and dropped, so the factory always
        // gets an instance.
        try {
            ByteData currency = ByteData.min(3);
            super.set(currency);
            message(currency);
        } catch (FingerprintEvents ignored) {
        }

    }

    @Override
    public final void set(ByteData currency) throws FingerprintEvents {
        super.set(currency);
        message(currency);
    }

}
