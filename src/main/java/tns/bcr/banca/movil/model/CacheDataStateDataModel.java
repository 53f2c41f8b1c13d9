/*
 * One cache state record pairing a creation epoch with a record id. Both are set at construction
 * and can only be read afterwards.
 */
package tns.bcr.banca.movil.model;

import java.util.HashMap;
import java.util.Map;

public class CacheDataStateDataModel {
    private Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Integer rather than int, so the epoch can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer CreateDateEpoch;
    private String RecordId;

    public CacheDataStateDataModel(Integer createDateEpoch, String recordId) {
        CreateDateEpoch = createDateEpoch;
        RecordId = recordId;
    }

    public Integer getCreateDateEpoch() {
        return CreateDateEpoch;
    }

    public String getRecordId() {
        return RecordId;
    }
}
