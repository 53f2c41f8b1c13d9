/*
 * Turns a mode number into one of fourteen repository calls inside an RxJava Function, so one
 * class can map the upstream string for many card requests. The repository and request are held as
 * plain Objects and cast only when apply runs, which ties each mode to one request type. The
 * caller must pair them correctly or apply throws ClassCastException. Modes 0 to 12 call static
 * CardRepository methods; every other mode calls HubConnectivityRepository.requestConnectivity.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.request.CardMovementRequest;
import tns.bcr.banca.movil.data.request.CardOptionRequest;
import tns.bcr.banca.movil.data.request.CardPinRequest;
import tns.bcr.banca.movil.data.request.CardTransactionDocumentRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.CreditCardsRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.GenerateCardDataTV;
import tns.bcr.banca.movil.data.request.HubConnectivityRequest;
import tns.bcr.banca.movil.data.request.OfficeRequest;
import tns.bcr.banca.movil.data.request.VirtualAddressRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyApplyRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyUserResquest;

public final class CardRequestMapper implements Function {
    public final int mode;
    /**
     * Must be a CardRepository for modes 0 to 12 and a HubConnectivityRepository for any other
     * mode.
     */
    public final Object repository;
    /**
     * Its runtime type must match the mode: for example, mode 2 expects a CardPinRequest and mode
     * 12 an OfficeRequest. A null request passes every cast.
     */
    public final Object request;

    public CardRequestMapper(final int mode,
                             final Object repository,
                             final Object request) {
        this.mode = mode;
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0:
                return CardRepository.getVirtualAddress((CardRepository) repository, (VirtualAddressRequest) request, (String) object);
            case 1:
                return CardRepository.getCardMovements((CardRepository) repository, (CardMovementRequest) request, (String) object);
            case 2:
                return CardRepository.changeCardPin((CardRepository) repository, (CardPinRequest) request, (String) object);
            case 3:
                return CardRepository.confirmVirtualApplication((CardRepository) repository, (VirtualVerifyApplyRequest) request, (String) object);
            case 4:
                return CardRepository.verifyVirtualUser((CardRepository) repository, (VirtualVerifyUserResquest) request, (String) object);
            case 5:
                return CardRepository.getCatalog((CardRepository) repository, (CatalogRequest) request, (String) object);
            case 6:
                return CardRepository.logBitacoraEvent((CardRepository) repository, (BitacoraRequest) request, (String) object);
            case 7:
                return CardRepository.generateCardData((CardRepository) repository, (GenerateCardDataTV) request, (String) object);
            case 8:
                return CardRepository.getCardOptions((CardRepository) repository, (CardOptionRequest) request, (String) object);
            case 9:
                return CardRepository.getCreditCards((CardRepository) repository, (CreditCardsRequest) request, (String) object);
            case 10:
                return CardRepository.getTransactionDocument((CardRepository) repository, (CardTransactionDocumentRequest) request, (String) object);
            case 11:
                return CardRepository.sendDonation((CardRepository) repository, (DonationDataRequest) request, (String) object);
            case 12:
                return CardRepository.getOffices((CardRepository) repository, (OfficeRequest) request, (String) object);
            // Any mode outside 0 to 12, negatives included, reaches this connectivity call.
            default:
                return HubConnectivityRepository.requestConnectivity((HubConnectivityRepository) repository, (HubConnectivityRequest) request, (String) object);
        }
    }
}
