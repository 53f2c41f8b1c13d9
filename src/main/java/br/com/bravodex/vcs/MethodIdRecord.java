/*
 * Serializable, JSON-annotated value record of a method id, a type, a value string and a long
 * date. Equality compares all four fields and the hash mixes all four.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class MethodIdRecord implements Serializable
{
    private static final long serialVersionUID = 4403637748856927949L;

    @HstJsonField("methodID")
    private final String methodID;

    @HstJsonField("type")
    private final String type;

    @HstJsonField("value")
    private final String value;

    @HstJsonField("date")
    private final long date;

    /**
     * The no-argument form leaves all three strings null and date 0; equals and hashCode count two
     * null strings as equal.
     */
    public MethodIdRecord()
    {
        this(null, null, null, 0);
    }

    /**
     * Parameter names differ from the fields: idMethod sets methodID, idClass sets type, id sets
     * value, and epoch sets date.
     */
    public MethodIdRecord(final String idMethod, final String idClass, final String id, final long epoch)
    {
        methodID = idMethod;
        type = idClass;
        value = id;
        date = epoch;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // MethodIdRecord.
        if (o == null || getClass() != o.getClass()) return false;
        MethodIdRecord that = (MethodIdRecord) o;

        if (date != that.date) return false;
        if (methodID != null ? !methodID.equals(that.methodID) : that.methodID != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;

    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit date into 32 bits by xoring its two halves, so date 1 gives 31+1=32.
        // Each string then adds 31 times the running result plus its hash, or 0 for null.
        int result = 31 + (int) (date ^ (date >>> 32));
        result = 31 * result + (methodID != null ? methodID.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
