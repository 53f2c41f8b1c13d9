/*
 * Matches the user's debit or credit cards against wallet tokens and loads the card list from the
 * backend. filterCards takes one list from a GPCardData response. It then applies the same test
 * that findActiveToken and hasActiveToken use (same last four digits and state ACTIVE) to keep
 * either the cards that pass it or the cards that fail it. loadUserCards reuses a static
 * CardViewModel and sends a request carrying session and user data after an IP lookup. It reports
 * the outcome to a HelperCallback on the Android main thread under ActionEnum.FILTER_CARDS.
 */
package tns.bcr.banca.movil.util;

import br.com.bravodex.issuergp.data.model.GooglePayToken;
import br.com.bravodex.issuergp.data.model.TokenStatus;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CardBaseRequestMapper;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class GooglePayCardUtils {
    /**
     * Returns true as soon as one token has the same physical last four digits, compared ignoring
     * case, and state ACTIVE. An empty list gives false, and a token whose getPhysicalPanLast4 is
     * null throws NullPointerException.
     */
    public static boolean hasActiveToken(String physicalPanLast4, List<GooglePayToken> lstTarjetasActivas) {
        for(GooglePayToken cardActive : lstTarjetasActivas){
            if(cardActive.getPhysicalPanLast4().equalsIgnoreCase(physicalPanLast4) && cardActive.getTokenState() == TokenStatus.ACTIVE ){
                return true;
            }
        }
        return false;
    }
    /**
     * tokenActive chooses the list: true uses the debit items, false the credit items. gPayFilter
     * true keeps only cards with a matching active token, and false keeps only cards without one.
     * With no tokens, gPayFilter true yields an empty list, while false returns the response's
     * list unfiltered.
     */
    public static List<WalletCardModel> filterCards(boolean gPayFilter, boolean tokenActive, Object lstTarjetasActivasObj, GPCardData response) {
        List<WalletCardModel> lstTarjetas = new ArrayList<>();
        // Unchecked cast: a non-list argument throws ClassCastException here. A null one throws
        // NullPointerException at the size() check, which every path reaches.
        List<GooglePayToken> lstTarjetasActivas = (List<GooglePayToken>) lstTarjetasActivasObj;
        if (tokenActive) {
            List<WalletCardModel> lstDebito = response.getDebitItems();
            if (gPayFilter) {
                if (lstTarjetasActivas.size() > 0) {
                    for (WalletCardModel dato : lstDebito) {
                        GooglePayToken cardAuxToken = findActiveToken(dato.getPanLastFour(), lstTarjetasActivas);
                        if (cardAuxToken != null) {
                            lstTarjetas.add(dato);
                            // The bin field of the card object taken from the response list is
                            // overwritten with the token's last four digits.
                            dato.setBin(cardAuxToken.getTokenLast4());
                        }
                    }
                }
            } else if (lstTarjetasActivas.size() > 0) {
                for (WalletCardModel dato : lstDebito) {
                    for (GooglePayToken purchasesCard : lstTarjetasActivas) {
                        // The test depends on the card only, not on purchasesCard, so it gives the
                        // same answer on every pass. When it is true, the break ends the loop on
                        // the first token, and the card is added once with that token's status and
                        // last four digits.
                        if (!hasActiveToken(dato.getPanLastFour(), lstTarjetasActivas)) {
                            dato.setTokenStatus(purchasesCard.getTokenState().toString());
                            dato.setBin(purchasesCard.getTokenLast4());
                            lstTarjetas.add(dato);
                            break;
                        }
                    }
                }
            } else {
                // Returns the list obtained from getDebitItems directly rather than lstTarjetas.
                return lstDebito;
            }
        } else {
            List<WalletCardModel> lstCredito = response.getCreditItems();
            if (gPayFilter) {
                if (lstTarjetasActivas.size() > 0) {
                    for (WalletCardModel dato : lstCredito) {
                        GooglePayToken cardAuxToken = findActiveToken(dato.getPanLastFour(), lstTarjetasActivas);
                        if (cardAuxToken != null) {
                            dato.setBin(cardAuxToken.getTokenLast4());
                            lstTarjetas.add(dato);
                        }
                    }
                }
            } else if (lstTarjetasActivas.size() > 0) {
                for (WalletCardModel dato : lstCredito) {
                    for (GooglePayToken purchasesCard : lstTarjetasActivas) {
                        // Mirrors the debit branch: each credit card without an active token is
                        // added once.
                        if (!hasActiveToken(dato.getPanLastFour(), lstTarjetasActivas)) {
                            dato.setBin(purchasesCard.getTokenLast4());
                            dato.setTokenStatus(purchasesCard.getTokenState().toString());
                            lstTarjetas.add(dato);
                            break;
                        }
                    }
                }
            } else {
                return lstCredito;
            }
        }
        return lstTarjetas;
    }

    /**
     * Same match rule as hasActiveToken, but returns the first matching token itself, or null when
     * none matches, so callers can read its token last four digits.
     */
    public static GooglePayToken findActiveToken(String panLastFour, List<GooglePayToken> tokens){
        for(GooglePayToken tokenFromVus: tokens){
            if(tokenFromVus.getPhysicalPanLast4().equalsIgnoreCase(panLastFour) && tokenFromVus.getTokenState() == TokenStatus.ACTIVE){
                return  tokenFromVus;
            }
        }
        return null;
    }
    /**
     * Shared across calls and created on first use from the activity that is current at that
     * moment. Later calls reuse it even after the current activity changes.
     */
    public static CardViewModel cardViewModel;
    public static void loadUserCards(HelperCallback helperCallback){
        if (cardViewModel == null) {
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }

        // The request is built and sent only when this call returns true; otherwise nothing is
        // sent and helperCallback is never called.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            CardRepository cardRepository = cardViewModel.cardRepository;
            BaseRequest request = new BaseRequest();
            // Credentials are attached first, then the session id and user name are set from the
            // application instance, which must already hold a user object or getUser throws.
            CardRepository.attachUserCredentials(request);
            request.setSessionId(BCRMovil.instance.sessionId);
            request.setUser(BCRMovil.instance.user.getUser());
            // The IP lookup runs first and its result is mapped into the card request. Work runs
            // on a new thread and results arrive on the main thread, so the callbacks may touch
            // the UI.
            HelperRepository.getIpAddress().flatMap(new CardBaseRequestMapper(cardRepository, request, 4))
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public final void onError(Throwable e) {
                            // Logs the call as finished with no response, records the error, and
                            // reports a FILTER_CARDS failure without a response body.
                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                            ExceptionManager.recordException((Exception) e);
                            helperCallback.onError(ActionEnum.FILTER_CARDS);
                        }

                        @Override
                        public final void onSubscribe(Disposable disposable) {
                            Log.i("ContentValues", "onSubscribe at getUserCards services");
                        }

                        @Override
                        public final void onSuccess(Object o) {
                            // The result is expected to be a GPCardResponse; any other type throws
                            // ClassCastException inside onSuccess.
                            BaseResponse response = (GPCardResponse) o;
                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                            if (response.isSuccessful()) {
                                helperCallback.onSuccess(ActionEnum.FILTER_CARDS, response);
                            } else if (HelperRepository.validateSessionResponse(response)) {
                                if (response.getDescription() != null) {
                                    helperCallback.onError(ActionEnum.FILTER_CARDS, response);
                                } else {
                                    helperCallback.onError(ActionEnum.FILTER_CARDS);
                                }
                            }
                        }
                    });
        }

    }

}
