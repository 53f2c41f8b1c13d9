/*
 * Interface giving access to a card's Country, its logger data and its CountryCode.
 */
package br.com.bravodex.vcs;

public interface CardData {
	public Country getCountry();
	public VCSLoggerData getLogger();
	public CountryCode getCountryCode();
}
