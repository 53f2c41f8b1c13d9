package br.com.bravodex.vcs;

import java.io.Serializable;

public class setTruncatedPAN
        implements setCountry, Serializable
{

    @Override
    public final byte[] value()
    {
        return null;
    }

    @Override
    public final byte[] message()
    {
        return null;
    }

}
