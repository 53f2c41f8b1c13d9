/*
 * Handler keyed on EMV tag 9F45 that forwards each accepted tag to the inherited process method.
 */
package br.com.bravodex.vcs;

public final class Tag9F45Handler extends EIdAndVerifificationType<EmvTag> {
    @Override
    public final void accept(EmvTag tag) {
        process(tag);
    }

    public Tag9F45Handler(byte b) {
        this();
    }

    private Tag9F45Handler() {
    }

    @Override
    public final EmvTag key() {
        return EmvTag.of("9F45");
    }
}
