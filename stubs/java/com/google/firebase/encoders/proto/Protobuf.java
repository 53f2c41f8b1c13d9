// Stand-in for Firebase encoders: the protocol buffer tag of a field.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();
}
