package br.com.bravodex.vcs;

import java.io.Serializable;

public class EmptyPayload implements Serializable {
}
