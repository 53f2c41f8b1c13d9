package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A message the server sends at login, found by its key
 */
public class MessageListModel implements Serializable {

    private String key;

    private String message;

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
