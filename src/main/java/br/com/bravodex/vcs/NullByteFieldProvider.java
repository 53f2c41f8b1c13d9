/*
 * Implements ByteFieldProvider with every accessor returning null instead of an empty array.
 * Callers must handle null for the field, optional, message, min and value data.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class NullByteFieldProvider implements ByteFieldProvider, Serializable
{
    @Override
    public final byte[] fieldData()
    {
        return null;
    }

    @Override
    public final byte[] optionalData()
    {
        return null;
    }

    @Override
    public final byte[] messageData()
    {
        return null;
    }

    @Override
    public final byte[] minData()
    {
        return null;
    }

    @Override
    public final byte[] valueData()
    {
        return null;
    }

}
