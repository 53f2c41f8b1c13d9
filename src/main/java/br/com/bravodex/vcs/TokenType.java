/*
 * A JSON-mapped ResponseEnvelope that adds no fields; both constructors pass their arguments
 * straight to the parent.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class TokenType extends ResponseEnvelope {

  public TokenType() {
    super();
  }

  public TokenType(final long requestId, final int statusCode, final String statusText) {
    super(requestId, statusCode, statusText);
  }

}
