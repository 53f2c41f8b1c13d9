package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

@HstJsonObject
public class EmptyJsonObject implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 3091971644748798808L;

}
