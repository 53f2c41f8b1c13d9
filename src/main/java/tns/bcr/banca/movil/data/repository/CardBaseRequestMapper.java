/*
 * Adapts a shared BaseRequest and CardRepository into an RxJava Function. The string emitted
 * upstream is passed along with them to one of five static CardRepository calls, and whatever that
 * call returns becomes the mapped value. The mode fixed at construction picks the call: modes 0 to
 * 3 map to fixed calls, and any other value falls through to getCardAccounts.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.BaseRequest;

public final class CardBaseRequestMapper implements Function {
    public final CardRepository repository;
    public final BaseRequest request;
    public final int mode;

    public CardBaseRequestMapper(final CardRepository cardRepository,
                                 final BaseRequest baseRequest,
                                 final int mode) {
        this.mode = mode;
        repository = cardRepository;
        request = baseRequest;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode){
            case 0:
                return CardRepository.getAccountSummary(repository, request, (String) object);
            case 1:
                return CardRepository.getCardDetails(repository, request, (String) object);
            case 2:
                return CardRepository.getUserProfile(repository, request, (String) object);
            case 3:
                return CardRepository.getCardLimits(repository, request, (String) object);
            default:
                return CardRepository.getCardAccounts(repository, request, (String) object);
        }
    }

}
