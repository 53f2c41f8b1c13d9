// Stand-in for Firebase encoders (not served on Maven Central): writes an object in an encoded text form.
package com.google.firebase.encoders;

public interface DataEncoder {
    String encode(Object value);
}
