package br.com.bravodex.vcs.types.external;

/** Contains billing address information for a card. */
public class BillingAddress
{
    /**
     * Every part is fixed at construction and there are no setters, so a changed address needs a
     * new instance.
     */
    private final String line1;
    private final String line2;
    private final String city;
    private final String state;
    private final String postalCode;
    private final String countryCode;

    /** Constructor. */
    public BillingAddress(String line1, String line2, String city, String state, String postalCode, String countryCode)
    {
        // Values are stored as passed, with no null, format or ISO-3166-1 check on any part.
        this.line1=line1;
        this.line2=line2;
        this.city=city;
        this.state=state;
        this.postalCode=postalCode;
        this.countryCode=countryCode;
    }

	public String getLine1() { return this.line1; }
    /**
     * Get address line 2, i.e. information needed to find the given address, typically if for instance there are several houses at the same street address. Typically a Swedish "c/o".
     * @return the address line 2.
     */
    public String getLine2() { return this.line2; }
    /**
     * Get city, i.e. name of city part of address.
     * @return the city.
     */
    public String getCity() { return this.city; }
    /**
     * Get state, i.e. name of state part of address.
     * @return the state.
     */
    public String getState() { return this.state; }
    /**
     * Get postal code, i.e. postal code part of address.
     * @return the postal code.
     */ 
    public String getPostalCode() { return this.postalCode; }
    /**
     * Get country, ISO-3166-1 alpha-2 country code.
     * @return the ISO-3166-1 alpha-2 code of the country code part of address.
     */
    public String getCountryCode() { return this.countryCode; }
}
