package br.com.bravodex.vcs;

/**
 * Obfuscation helper of this SDK: the cursor state VCSUtils keeps while it walks its hidden strings
 * (the position and the character that the reflective step hands back).
 */
public final class DecodeContext {
    public int index;
    public char seedChar;
}
