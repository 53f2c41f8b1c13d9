/*
 * Pairs a byte array with a one-byte tag as a value object. Equality and hashing compare the array
 * contents and the tag, not the array's identity.
 */
package br.com.bravodex.vcs;

import java.util.Arrays;

public final class DolEntry
{
    /**
     * The array is stored and returned without copying, so later changes to the caller's array
     * change what equals and hashCode see.
     */
    private final byte[] bytes;
    private final byte tag;

    public DolEntry(final byte[] data, final byte tagByte)
    {
        bytes = data;
        tag = tagByte;
    }

    public final byte[] getBytes()
    {
        return bytes;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof DolEntry))
        {
            return false;
        }
        DolEntry dolEntry = (DolEntry) o;

        return Arrays.equals(bytes, dolEntry.bytes) && tag == dolEntry.tag;
    }

    @Override
    public final int hashCode()
    {
        // Adds the tag to 31 times the content hash. For example, an empty array (hash 1) with tag
        // 2 gives 31*1+2 = 33.
        return 31 * Arrays.hashCode(bytes) + tag;
    }

    public final byte getTag()
    {
        return tag;
    }

    @Override
    public final String toString()
    {
        // Both results are discarded; the returned text is always the fixed class name, with
        // neither bytes nor tag.
        getId.message();
        ByteData.HstJsonField(bytes).includeIfNull();
        return "DolEntry";
    }
}
