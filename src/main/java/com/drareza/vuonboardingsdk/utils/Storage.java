package com.drareza.vuonboardingsdk.utils;

import com.drareza.vuonboardingsdk.document.model.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of what the capture screens collect: encoded images, the read document and
 * the captured frames.
 */
public class Storage {

    private static Storage instance;

    public String frontImage;
    public String backImage;
    public String faceImage;
    public String userId;
    public String token;
    public String country;
    public String capturedImage;
    public String capturedData;
    public Document currentDocument;
    public Document documentData;
    public List frameList = new ArrayList();
    public List documentList = new ArrayList();

    public static synchronized Storage getInstance() {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    public void resetLists() {
        frameList = new ArrayList();
        documentList = new ArrayList();
    }
}
