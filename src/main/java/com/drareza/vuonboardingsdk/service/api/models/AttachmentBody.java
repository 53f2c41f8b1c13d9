/*
 * Holds one attachment as two strings, an image and its attachment type, to be sent as part of a
 * request body.
 */
package com.drareza.vuonboardingsdk.service.api.models;

public class AttachmentBody {

    private String attachmentType;
    private String image;

    public String getAttachmentType() {
        return this.attachmentType;
    }

    public String getImage() {
        return this.image;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AttachmentBody() {
    }

    /**
     * The parameter order is image first and then type, the reverse of the field order. Swapping
     * the arguments silently mixes the two values because both are Strings.
     */
    public AttachmentBody(String image, String attachmentType) {
        this.setAttachmentType(attachmentType);
        this.image = image;
    }
}
