package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;

import java.io.Serializable;

/**
 * Common response envelope: the id of the request answered, a result code and a message.
 * Subclasses add their own fields and compare these through super.equals and super.hashCode.
 */
public abstract class BaseResponse2 implements Serializable {

    @HstJsonField("id") protected final long id;

    @HstJsonField("code") protected final int code;

    @HstJsonField("message") protected final String message;

    public BaseResponse2() {
        this(0L, 0, null);
    }

    public BaseResponse2(long id, int code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }

    /**
     * Equal when of the same runtime class with the same id, code and message.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseResponse2 other = (BaseResponse2) obj;
        if (id != other.id || code != other.code) {
            return false;
        }
        return message == null ? other.message == null : message.equals(other.message);
    }

    @Override
    public int hashCode() {
        int h = (int) (id ^ (id >>> 32));
        h = 31 * h + code;
        h = 31 * h + (message == null ? 0 : message.hashCode());
        return h;
    }
}
