/*
 * A provider message made of an id, a code and a description, all passed straight to the
 * superclass constructor.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ProviderMessage extends br.com.bravodex.tokenization.core.tsp.HstJsonObject
{
	private static final long serialVersionUID = 3389407685587774814L;

	public ProviderMessage(long id, int cod, String desc)
	{
		super(id, cod, desc);
	}

	public ProviderMessage()
	{
		super();
	}
}
