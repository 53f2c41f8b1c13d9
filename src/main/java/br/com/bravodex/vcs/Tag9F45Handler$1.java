/*
 * Factory whose create returns a new Tag9F45Handler through its public byte constructor.
 */
package br.com.bravodex.vcs;

final class Tag9F45Handler$1 implements HandlerFactory<EmvTag> {
    public Tag9F45Handler$1() {
    }

    @Override
    public final EIdAndVerifificationType<EmvTag> create() {
        return new Tag9F45Handler((byte) 0);
    }
}
