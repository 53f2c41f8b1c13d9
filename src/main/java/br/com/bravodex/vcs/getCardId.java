package br.com.bravodex.vcs;

public final class getCardId extends getCountryCode {
    public getCardId(getCardNickname basena) {
        super(basena);
    }
}
