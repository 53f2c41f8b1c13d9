package br.com.bravodex.vcs.exceptions;

/**
 * Exception codes of the wallet SDK; VCSExceptionTranslator turns each into its message.
 */
public enum VCSExCodes {
    EX_CODE_NUM_15,
    EX_CODE_NUM_21,
    EX_CODE_NUM_23,
    EX_CODE_NUM_24,
    EX_CODE_NUM_25,
    EX_CODE_NUM_32
}
