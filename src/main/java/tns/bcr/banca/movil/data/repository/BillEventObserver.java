/*
 * Observes a string value and, when it arrives, sends one of two service calls chosen by which
 * constructor built the observer. The first constructor sets mode 0 and keeps the inputs of a
 * marchamo bill query; onChanged adds the app's operating system and version, enqueues
 * getMarchamoBill and hands the reply to MarchamoGetBillCallback. The second sets mode 1 and keeps
 * the fields of an event log entry; onChanged fills a LogBCRGPRequest and enqueues it with retry.
 * Both modes share the same fields, so what each field holds depends on the mode.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.LogBCRGPRequest;
import tns.bcr.banca.movil.data.request.MarchamoGetBillRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.CallUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JSONUtil;

public final class BillEventObserver implements Observer {
    public final String accountNumber;
    public final String productCode;
    public final String reference;
    public final String description;
    /**
     * Holds the MarchamoRepository in mode 0; in mode 1 it holds a string that onChanged passes to
     * setInfo.
     */
    public final Object repository;
    /**
     * In mode 0 this is the list of bill numbers; in mode 1 it is the token, serialized to JSON as
     * the logged request.
     */
    public final Object payload;
    /**
     * In mode 0 this is the HelperCallback that gets errors; in mode 1 it is the value serialized
     * to JSON as the logged response.
     */
    public final Object extra;
    /**
     * In mode 0 this is the ActionEnum passed back to the callback; in mode 1 it is the reason
     * logged as the response description.
     */
    public final Object eventName;
    // 0 requests a marchamo bill, 1 sends an event log
    public final int mode;

    public BillEventObserver(MarchamoRepository repository, String accountNumber, String agencyPrefix, ArrayList billNumbers,
                          String reference, String description, HelperCallback callback, ActionEnum action) {
        this.mode = 0;
        this.repository = repository;
        this.accountNumber = accountNumber;
        this.productCode = agencyPrefix;
        this.payload = billNumbers;
        this.reference = reference;
        this.description = description;
        this.extra = callback;
        this.eventName = action;
    }

    /**
     * The identifier becomes the event type and agencyPrefix the event module. The description
     * argument is logged as the response code, not as a description.
     */
    public BillEventObserver(Object token, Object functionValue, String identifier, String agencyPrefix,
                          String reference, String description, String reason) {
        this.mode = 1;
        this.accountNumber = identifier;
        this.productCode = agencyPrefix;
        this.reference = reference;
        this.description = description;
        this.repository = "";
        this.payload = token;
        this.extra = functionValue;
        this.eventName = reason;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only mode 1 takes the log branch; any other mode, including 0, takes the bill branch.
        switch (this.mode) {
            case 1: {
                String identifier = this.accountNumber;
                String agencyPrefix = this.productCode;
                String reference = this.reference;
                String eventName = this.description;
                String additionalInfo = (String) this.repository;
                Object token = this.payload;
                Object functionValue = this.extra;
                String reason = (String) this.eventName;
                // The observed value is used as the client IP of the log entry.
                String output = (String) obj;
                try {
                    tns.bcr.banca.movil.data.request.LogBCRGPRequest request =
                            new tns.bcr.banca.movil.data.request.LogBCRGPRequest();
                    // The session is restored before the user check below, so that check reads the
                    // request as restoreSession left it.
                    request.restoreSession();
                    request.setEventType(identifier);
                    request.setEventModule(agencyPrefix);
                    request.setTransaction(reference);
                    request.setResponseCode(eventName);
                    request.setInfo(additionalInfo);
                    request.setRequest(JSONUtil.toJsonString(token));
                    request.setResponse(JSONUtil.toJsonString(functionValue));
                    request.setResponseDescription(reason);
                    request.setClientIP(output);
                    // With no user on the request, nothing is sent and only an info line is
                    // logged.
                    if (request.getUser() == null || request.getUser().isEmpty()) {
                        Log.i("Bitacora/EventLogToBCR", "Event wasn't invoke. Reason: None user was set");
                        return;
                    }
                    CallUtils.enqueueWithRetry(
                            ManagerAPI.getBCRServiceAPI().bitacoraEventLogToBCRGP(request), null);
                } catch (Exception exception) {
                    // Failures in this branch are only recorded; no callback is told.
                    ExceptionManager.recordException(exception);
                }
                break;
            }
            default: {
                String accountNumber = this.accountNumber;
                String agencyPrefix = this.productCode;
                List billNumbers = (List) this.payload;
                String reference = this.reference;
                String description = this.description;
                HelperCallback callback = (HelperCallback) this.extra;
                ActionEnum action = (ActionEnum) this.eventName;
                // The observed string is passed to MarchamoGetBillRequest after the description,
                // ahead of the operating system and app version.
                String payload = (String) obj;
                MarchamoRepository marchamoRepository = (MarchamoRepository) this.repository;
                try {
                    BCRMovil instance = BCRMovil.instance;
                    String operatingSystem = instance.operatingSystem;
                    String appVersion = instance.appVersion;

                    MarchamoGetBillRequest billRequest = new MarchamoGetBillRequest(
                            accountNumber,
                            agencyPrefix,
                            billNumbers,
                            reference,
                            description,
                            payload,
                            operatingSystem,
                            appVersion
                    );

                    ManagerAPI.getBCRServiceAPI()
                            .getMarchamoBill(billRequest)
                            .enqueue(new MarchamoGetBillCallback(marchamoRepository, callback, action));
                } catch (Exception e) {
                    // Unlike the log branch, a failure here is not recorded; the stored callback
                    // gets onError with the stored action instead.
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
