/*
 * Holder of a content item's height, width and MIME type; the dimensions are strings, not numbers,
 * and nothing here parses them.
 */
package com.pelvinex.cbp.external.common;

public class Content {
    private String height;
    private String mimeType;
    private String width;

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
