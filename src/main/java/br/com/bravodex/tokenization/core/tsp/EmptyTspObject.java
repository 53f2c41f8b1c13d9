/*
 * Adds no fields of its own: it passes id, transaction id and description to HstJsonObject and
 * otherwise only exists as a JSON-mapped type.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class EmptyTspObject extends HstJsonObject {

  private static final long serialVersionUID = 6312575021096172683L;

  public EmptyTspObject(long id, int transactionId, String description) {
    super(id, transactionId, description);
  }

  /**
   * Empty Constructor
   */
  public EmptyTspObject() {
  }

}
