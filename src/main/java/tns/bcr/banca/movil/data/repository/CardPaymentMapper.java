/*
 * Wraps a PaymentRequest and CardRepository as an RxJava Function that forwards the upstream
 * string to a CardRepository payment call and returns that call's result.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.PaymentRequest;

public final class CardPaymentMapper implements Function {
    public final CardRepository repository;
    public final PaymentRequest request;
    public final int mode;

    public CardPaymentMapper(final CardRepository cardRepository,
                             final PaymentRequest paymentRequest,
                             final int mode) {
        this.mode = mode;
        repository = cardRepository;
        request = paymentRequest;
    }

    @Override
    public final Object apply(Object object) {
        // Mode 0 calls makePayment; mode 1 and every other value call submitPayment.
        switch (mode){
            case 0:
                return CardRepository.makePayment(repository, request, (String) object);
            default:
                return CardRepository.submitPayment(repository, request, (String) object);
        }
    }
}
