/*
 * Sends cash advance requests through the BCRServiceAPI held by a lazily built singleton, in two
 * calls: verifyCashAdvance and applyCashAdvance. Each static method writes the client IP into the
 * request first. It then returns the API's Single, so the caller decides when to subscribe.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.Single;

import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.CashAdvanceRequest;
import tns.bcr.banca.movil.util.Helper;

public class CashAdvanceRepository {

    private static CashAdvanceRepository repository;

    private BCRServiceAPI mBCRServiceAPI;

    private static final String DEFAULT_TYPE = "1";


    /**
     * The request object is changed in place, so a reused CashAdvanceRequest keeps the IP from its
     * latest call.
     */
    public static Single requestCashAdvance(CashAdvanceRepository repository, CashAdvanceRequest request, String clientIP){
        // Without a client IP the request is sent with 0.0.0.0
        request.setClientIP(clientIP == null || clientIP.isEmpty()?"0.0.0.0":Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.verifyCashAdvance(request);
    }

    public static Single requestCashAdvanceAlternate(CashAdvanceRepository repository, CashAdvanceRequest request, String clientIP){
        request.setClientIP(clientIP == null || clientIP.isEmpty()?"0.0.0.0":Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.applyCashAdvance(request);
    }

    /**
     * Synchronized lazy creation; the API is attached before the instance becomes visible to other
     * callers.
     */
    public static synchronized CashAdvanceRepository getInstance(){
        if (repository == null){
            CashAdvanceRepository newRepository = new CashAdvanceRepository();
            newRepository.mBCRServiceAPI = ManagerAPI.getBCRServiceAPI();
            repository = newRepository;
        }
        return repository;
    }

}
