// Stand-in for Android Bootstrap (com.beardedhen:androidbootstrap, not served): the brand colour set a themed view reads.
package com.beardedhen.androidbootstrap.api.attributes;

import android.content.Context;

public interface BootstrapBrand {
    int v(Context context);

    int I(Context context);

    int t0(Context context);

    int Z(Context context);

    int P0(Context context);

    int a0(Context context);

    int k0(Context context);

    int z0(Context context);

    int o(Context context);
}
