package br.com.bravodex.vcs;

public enum readPaymentSysSpecific {
    CREDIT,
    DEBIT,
    UNKNOWN
}
