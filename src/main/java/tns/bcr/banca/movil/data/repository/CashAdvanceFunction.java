/*
 * Adapts a client IP string into a cash-advance call on CashAdvanceRepository. Selector 0 calls
 * requestCashAdvanceAlternate, and any other value calls requestCashAdvance; both get the stored
 * repository and request.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.CashAdvanceRequest;

public final class CashAdvanceFunction implements Function {
    public final int selector;
    public final CashAdvanceRepository repository;
    public final CashAdvanceRequest request;

    public CashAdvanceFunction(CashAdvanceRepository repository, CashAdvanceRequest request, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object apply(Object input) {
        switch(selector){
            case 0:
                // The input must be a String, or the cast throws ClassCastException.
                return CashAdvanceRepository.requestCashAdvanceAlternate(repository, request, (String)input);
            default:
                return CashAdvanceRepository.requestCashAdvance(repository, request, (String)input);
        }
    }
}
