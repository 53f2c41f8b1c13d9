/*
 * Extends InstitutionRequest with two optional string codes, acquirerCode and dsControlCode, each
 * tied to a key name by its HstJsonField annotation. The object renders itself as text through
 * ObjectDescriber.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.ObjectDescriber;

/**
 * TSP acquirer request.
 *
 */
@HstJsonObject
public class AcquirerRequest extends InstitutionRequest {

    private static final long           serialVersionUID = -6249889695946791514L;

    @HstJsonField(value = "acquirerCode")
    private final String                acquirerCode;

    @HstJsonField(value = "dsControlCode")
    private final String                dsControlCode;

    // ------------------------------------------------------------------------
    //
    // Constructors
    //
    // ------------------------------------------------------------------------

    public AcquirerRequest() {
        super();
        // Both fields are final, so the no-argument constructor must still assign them; null marks
        // each code as absent.
        this.acquirerCode = null;
        this.dsControlCode = null;
    }

    public AcquirerRequest( Long id,
                            String name,
                            String acquirerCode,
                            String dsControlCode) {

        // The id and name go to InstitutionRequest. This class stores only the two codes,
        // unchecked, so either may be null.
        super(id, name);
        this.acquirerCode = acquirerCode;
        this.dsControlCode = dsControlCode;
    }

    @Override
    public String toString() {

        // Output format comes entirely from ObjectDescriber.
        return ObjectDescriber.describe(this);
    }
}
