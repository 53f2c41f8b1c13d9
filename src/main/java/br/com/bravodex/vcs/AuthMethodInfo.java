package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * One way the server offers to authenticate the cardholder, as a MethodHolder carries it: its id,
 * the label shown to the user and its value (e.g. the masked phone or e-mail).
 */
@HstJsonObject
public final class AuthMethodInfo implements Serializable {
    @HstJsonField("id")
    private final String id;

    @HstJsonField("label")
    private final String label;

    @HstJsonField("value")
    private final String value;

    public AuthMethodInfo() {
        this(null, null, null);
    }

    public AuthMethodInfo(String id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
