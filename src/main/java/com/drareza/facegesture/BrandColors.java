/*
 * Supplies a fixed color scheme to the Bootstrap widget library through its BootstrapBrand
 * interface. Two colors are parsed once per instance from hex strings; z0 returns the accent, o
 * returns the primary, and every other method returns 0.
 */
package com.drareza.facegesture;

import android.content.Context;
import android.graphics.Color;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

public class BrandColors
        implements BootstrapBrand {

    /**
     * Parsed when the object is built, so each call to o or z0 returns the stored int without
     * parsing again.
     */
    public final int primaryColor = Color.parseColor("#188FBE");
    public final int accentColor  = Color.parseColor("#2FB7D8");

    /**
     * Each of these seven overrides returns 0 whatever the context.
     */
    @Override public final int v(Context context) {return 0;}
    @Override public final int I(Context context) {return 0;}
    @Override public final int t0(Context context) {return 0;}
    @Override public final int Z(Context context) {return 0;}
    @Override public final int P0(Context context) {return 0;}
    @Override public final int a0(Context context) {return 0;}
    @Override public final int k0(Context context) {return 0;}
    @Override public final int z0(Context context) {return accentColor;}
    @Override public final int o(Context context) {return primaryColor;}
}
