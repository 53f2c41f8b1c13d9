/*
 * Element whose typed value is the raw ByteData itself. The constructor is private, so instances
 * come only from the factory.
 */
package br.com.bravodex.vcs;

public class MerchantNameAndLocation extends EIdAndVerifificationType<ByteData>
{
    public static ElementFactory<ByteData> factory()
    {
        return new ElementFactory<ByteData>()
        {
            @Override
            public final EIdAndVerifificationType<ByteData> create()
            {
                return new MerchantNameAndLocation();
            }
        };
    }

    private MerchantNameAndLocation()
    {}

    @Override
    public final void setRawValue(final ByteData value) throws FingerprintEvents
    {
        // The raw value is recorded first, then the same object is set as the typed value, so
        // after this call both refer to it.
        super.setRawValue(value);
        setValue(value);
    }

    @Override
    public final ByteData getTag()
    {
        return ByteData.min("9F4E");
    }
}
