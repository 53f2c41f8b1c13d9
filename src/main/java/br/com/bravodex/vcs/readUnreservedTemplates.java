package br.com.bravodex.vcs;

public enum readUnreservedTemplates {
    DE55,
    UCAF
}
