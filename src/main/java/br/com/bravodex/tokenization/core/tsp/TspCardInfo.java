package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * A card as the TSP answers it: its id, status and token, which CardDatabase.updateCard stores.
 */
@HstJsonObject
public final class TspCardInfo {
    @HstJsonField("id")
    private long id;

    @HstJsonField("status")
    private String status;

    @HstJsonField("token")
    private TspToken token;

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public TspToken getToken() {
        return token;
    }
}
