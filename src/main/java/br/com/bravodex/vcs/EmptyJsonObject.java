package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * Declares no fields; equal content for every instance.
 */
@HstJsonObject
public class EmptyJsonObject implements Serializable
{
    /**
     * Changing this breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1563987747737585418L;

    /*
     * Changing this value stops earlier serialized instances from deserializing.
     * The other form of this class was written with serialVersionUID = 3091971644748798808L.
     */
}
