/*
 * Implements setPostalCode with every accessor returning null instead of a byte array, so callers
 * must cope with null. Serializable lets it sit inside serialized objects.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class NullByteFieldProvider implements setPostalCode, Serializable
{
    @Override
    public final byte[] HstJsonField()
    {
        return null;
    }

    @Override
    public final byte[] includeIfNull()
    {
        return null;
    }

    @Override
    public final byte[] message()
    {
        return null;
    }

    @Override
    public final byte[] min()
    {
        return null;
    }

    @Override
    public final byte[] value()
    {
        return null;
    }

}
