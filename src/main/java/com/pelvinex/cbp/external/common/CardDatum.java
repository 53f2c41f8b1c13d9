/*
 * Holder of one card datum's content type and guid, set through setters, with no getters.
 */
package com.pelvinex.cbp.external.common;

public class CardDatum {
    private String contentType;
    private String guid;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
