/*
 * Implements DataFormatter as a pass-through: each format overload traces its inputs, then returns
 * one of the byte arrays it was given, unchanged.
 */
package com.sylatix.mpsdk.implementation;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.DataFormatter;
import br.com.bravodex.vcs.DataUtils;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

/**
 * Default formatter that returns the given data unchanged
 *
 */
public class TransDateImpl implements DataFormatter {

    // Logger instance
    private UserAuthenticationDataAuthenticationMethod1 logger = a_2.h(TransDateImpl.class, "SDK | ");

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] format(final byte[] pdolB6,
                                              final byte[] pdol) {

        DataUtils.trace(pdol);
        DataUtils.trace(pdolB6);
        // Only the first argument is returned; pdol is traced but otherwise ignored.
        return pdolB6;
    }

    @Override
    public final byte[] format(byte cvmLimit, byte cdCvmThreshold, byte[] format) {
        // The single bytes are wrapped in arrays only for tracing. The returned array is the
        // caller's own, not a copy.
        DataUtils.trace(new byte[]{cvmLimit});
        DataUtils.trace(new byte[]{cdCvmThreshold});
        DataUtils.trace(format);
        return format;
    }
}
