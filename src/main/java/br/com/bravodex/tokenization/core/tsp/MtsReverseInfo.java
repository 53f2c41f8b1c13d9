package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@br.com.bravodex.json.annotations.HstJsonObject
public class MtsReverseInfo extends HstJsonObject {

    private static final long serialVersionUID = -109073045789272596L;
    // Rolling state counters updated on each call.
    private static int lastValue;
    /**
     * Both counters are static, so every instance and every thread reads and rewrites the same two
     * values.
     */
    private static int dispatchState = 1;

    @HstJsonField("mtsReverseResponse")
    @HstJsonSensitive
    private final TransactionResponse mtsReverseResponse;

    /**
     * Instantiates a new mts reverse info.
     *
     */
    public MtsReverseInfo() {
        this.mtsReverseResponse = null;
    }

    /**
     * Instantiates a new mts reverse info.
     *
     * @param timestamp the timestamp
     * @param eventTypeId the event type id
     * @param payload the payload
     */
    public MtsReverseInfo(long timestamp, int eventTypeId, String payload) {
        super(timestamp, eventTypeId, payload);
        this.mtsReverseResponse = null;
    }

    /**
     * Instantiates a new mts reverse info.
     *
     * @param timestamp the timestamp
     * @param eventTypeId the event type id
     * @param mtsReverseResponse the mts reverse response
     */
    public MtsReverseInfo(final long timestamp, final int eventTypeId, final TransactionResponse mtsReverseResponse) {
        // When a parsed response is supplied, no payload string is handed to the parent.
        super(timestamp, eventTypeId, null);
        this.mtsReverseResponse = mtsReverseResponse;
    }

    /**
     * @return the mtsReverseResponse
     */
    public final TransactionResponse getMtsReverseResponse() {
        return (TransactionResponse) getMtsReverseResponseValue(new Object[]{this}, -300395521, 300395521, System.identityHashCode(this));
    }

    // Returns the response of args[0] while advancing the state counters.
    public static Object getMtsReverseResponseValue(Object[] args, int selector, int complement, int callerHash) {
        MtsReverseInfo info = (MtsReverseInfo) args[0];
        int next = (dispatchState + 37) % 128;
        lastValue = next;
        TransactionResponse response = info.mtsReverseResponse;
        int masked = next & 0x1b;
        int combined = next | 0x1b;
        // The shifted OR minus XOR equals masked + combined, which is next + 27. Starting from
        // dispatchState 1: next 38, masked 2, combined 63, new state 65.
        dispatchState = (((masked | combined) << 1) - (combined ^ masked)) % 128;
        return response;
    }
}
