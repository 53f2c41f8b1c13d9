/*
 * Serves token byte fields, supplied once at construction, through the getters of the interface it
 * implements. Each byte getter returns the value of one stored field, or null when that field was
 * passed as null. groups returns the stored int. Three getters always return null, and mask does
 * nothing.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.ByteValue;
import br.com.bravodex.vcs.TokenField;

final class TokenDataSource implements com.sylatix.mpsdk.componentinterface.f {
    /**
     * Getter names do not match parameter names. message() serves tokenReferenceIdBytes,
     * includeIfNull() panBytes, min() pmtDataBytes, payload() cacheFileBytes, mandatory()
     * cardArtBytes, max() issDataBytes and HstJsonObject() workflowIdBytes. groups() returns
     * tokenSource.
     */
    public TokenDataSource(McbpInterpreter interpreter, TokenField tokenReferenceIdBytes, TokenField panBytes, TokenField pmtDataBytes, TokenField cacheFileBytes, TokenField cardArtBytes, TokenField issDataBytes, TokenField workflowIdBytes, int tokenSource) {
        this.interpreter = interpreter;
        this.messageToken = tokenReferenceIdBytes;
        this.includeIfNullToken = panBytes;
        this.valueToken = pmtDataBytes;
        this.minToken = cacheFileBytes;
        this.mandatoryToken = cardArtBytes;
        this.maxToken = issDataBytes;
        this.groupsToken = workflowIdBytes;
        this.groupCount = tokenSource;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] min() {
        // Reads the field into a local once, and a null field gives null instead of throwing;
        // every byte getter below follows this pattern.
        ByteValue token = this.valueToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] payload() {
        ByteValue token = this.minToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] includeIfNull() {
        ByteValue token = this.includeIfNullToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] max() {
        ByteValue token = this.maxToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] message() {
        ByteValue token = this.messageToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] mandatory() {
        ByteValue token = this.mandatoryToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] HstJsonObject() {
        ByteValue token = this.groupsToken;
        if (token != null) {
            return token.value();
        }

        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final int groups() {
        return this.groupCount;
    }

    /**
     * This getter, value and values return null whatever was passed at construction, so callers
     * must handle null from them.
     */
    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] HstJsonField() {
        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final String value() {
        return null;
    }

    @Override // com.sylatix.mpsdk.componentinterface.f
    public final byte[] values() {
        return null;
    }

    /**
     * Intentionally empty: the stored fields are kept as they are when this is called.
     */
    @Override // com.sylatix.mpsdk.componentinterface.f
    public final void mask() {
    }

    /**
     * Set only in the constructor and never changed afterwards, even though the fields are not
     * declared final.
     */
    private TokenField minToken;
    private int groupCount;
    private TokenField mandatoryToken;
    private TokenField groupsToken;
    private TokenField valueToken;
    private McbpInterpreter interpreter;
    private TokenField messageToken;
    private TokenField includeIfNullToken;
    private TokenField maxToken;
}
