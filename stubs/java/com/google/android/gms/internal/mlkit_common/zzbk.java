// Stand-in for ML Kit common: the builder of the protocol buffer tag annotation of a field.
package com.google.android.gms.internal.mlkit_common;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class zzbk {
    private int tag;

    public zzbk zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Protobuf zzb() {
        return AtProtobuf.builder().tag(tag).build();
    }
}
