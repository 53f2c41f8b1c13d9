package com.drareza.vuonboardingsdk.utils;

import android.content.Context;

import com.drareza.vuonboardingsdk.document.model.Document;

/**
 * Reads the fields of an identity card's PDF417 barcode into the Document that holds its raw text
 * (in documentType). The text is '@'-separated: the current card starts with the procedure number
 * (tramite@surname@names@sex@number@copy@birth@issue...), the older card with '@' and the number
 * (@number@copy@...@surname@names@nationality@birth@sex@issue@tramite@...@expiry...). Text of
 * another shape leaves the Document as it was.
 */
public class DocumentParser {

    public static Document parseDocument(Document document, Context context) {
        String raw = document.documentType;
        if (raw == null) {
            return document;
        }
        String[] parts = raw.split("@", -1);
        if (raw.startsWith("@") && parts.length >= 11) {
            document.number = parts[1].trim();
            document.surname = parts[4].trim();
            document.name = parts[5].trim();
            document.nationality = parts[6].trim();
            document.putExtra("nacionality", document.nationality);
            document.birthDate = parts[7].trim();
            document.sex = parts[8].trim();
            document.putExtra("issueDate", parts[9].trim());
            document.putExtra("tramite", parts[10].trim());
            if (parts.length >= 13) {
                document.expirationDate = parts[12].trim();
                document.putExtra("expiryDate", document.expirationDate);
            }
        } else if (parts.length >= 8) {
            document.putExtra("tramite", parts[0].trim());
            document.surname = parts[1].trim();
            document.name = parts[2].trim();
            document.sex = parts[3].trim();
            document.number = parts[4].trim();
            document.birthDate = parts[6].trim();
            document.putExtra("issueDate", parts[7].trim());
        }
        return document;
    }
}
