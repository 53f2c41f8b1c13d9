/*
 * Implements the Bootstrap library's BootstrapBrand with two settable colors. v and P0 return the
 * primary color, z0 returns the accent color, and the remaining overrides return 0.
 */
package com.drareza.facegesture;

import android.content.Context;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

public class CustomBrand implements BootstrapBrand {


    /**
     * Boxed fields: each must be set before a method returns it, because unboxing a null Integer
     * throws NullPointerException.
     */
    public Integer primaryColor;
    public Integer accentColor;

    @Override
    public final int v(Context context) {
        // Same value as P0.
        return primaryColor;
    }

    @Override
    public final int I(Context context) {
        return 0;
    }

    @Override
    public final int t0(Context context) {
        return 0;
    }

    @Override
    public final int Z(Context context) {
        return 0;
    }

    @Override
    public final int P0(Context context) {
        return primaryColor;
    }

    @Override
    public final int a0(Context context) {
        return 0;
    }

    @Override
    public final int k0(Context context) {
        return 0;
    }

    @Override
    public final int z0(Context context) {
        return accentColor;
    }

    @Override
    public final int o(Context context) {
        return 0;
    }
}
