/*
 * Element holding one byte taken from raw ByteData, with zero as the default. The private
 * constructor applies that default, so each factory-made instance starts with raw value 0x00 and
 * value 0x00.
 */
package br.com.bravodex.vcs;

public class TerminalType extends EIdAndVerifificationType<Byte>
{

    public static ElementFactory<Byte> factory()
    {
        return new ElementFactory<Byte>()
        {
            @Override
            public final EIdAndVerifificationType<Byte> create()
            {
                return new TerminalType();
            }
        };
    }

    private TerminalType()
    {
        // A null value sets the default of 0x00
        try
        {
            setRawValue(null);
        }
        catch (FingerprintEvents events)
        {}
    }

    @Override
    public final void setRawValue(final ByteData value) throws FingerprintEvents
    {
        // Null and empty input both fall back to a one-byte zero. Otherwise only the first byte
        // becomes the value, e.g. raw bytes 22 01 give value 0x22 while the full raw data is kept.
        if(value == null || value.length() == 0)
        {
            super.setRawValue(ByteData.message((byte) 0x00));
            setValue((byte) 0x00);
        }
        else
        {
            super.setRawValue(value);
            setValue(value.byteAt(0));
        }
    }

    @Override
    public final ByteData getTag()
    {
        return ByteData.min("9F35");
    }
}
