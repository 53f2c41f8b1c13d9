package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The static parameters of an {@link AuthenticatedUser} and of {@link RequestParams}.
 */
@HstJsonObject
public class StaticParams implements Serializable {
}
