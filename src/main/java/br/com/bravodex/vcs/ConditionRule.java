/*
 * Validation rule that rejects a transaction payload whose info code falls outside 0 to 32 after
 * narrowing to a byte, returning an empty list when it passes.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class ConditionRule
        extends RuleBase {
    @Override
    public final List<ValidationError> check(RequestPayload payload) {
        ArrayList<ValidationError> errors = new ArrayList<ValidationError>();
        // The cast requires every payload given to this rule to be a TransactionPayload; any other
        // type throws ClassCastException.
        Number signCode = ((TransactionPayload) payload).info().code();
        // byteValue keeps only the low eight bits, so 200 becomes -56 and 300 becomes 44, both
        // rejected, while 288 becomes 32 and passes.
        if (signCode != null && (signCode.byteValue() < 0 || signCode.byteValue() > 32)) {
            errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        }
        return errors;
    }
}
