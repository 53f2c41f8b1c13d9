/*
 * Turns one setIdAndVerificationMethod response into a TokenInfo tree. Each source value is read
 * through a static dispatch call and copied onto a newly created target object. buildTokenInfo
 * first builds DynParams from the response's CardAccountsInfo, then one AidInfo per EmvApplication
 * in the StaticParamsResponse list, then the top-level QVSDC and Track2 parts. Last come
 * StaticParams, ExpirationDate, HceData and TokenInfo, and later steps take the objects made by
 * earlier ones, so that order must hold. Each dispatch receives its target both in a one-slot
 * array and as an identity hash, and nested values are fetched again from their root object at
 * every read.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.EmvApplication;
import br.com.bravodex.vcs.CardAccountsInfo;
import br.com.bravodex.vcs.RequestParams;
import br.com.bravodex.vcs.getTokenECommerce;
import br.com.bravodex.vcs.StaticParamsResponse;
import br.com.bravodex.vcs.setIdAndVerificationMethod;
import br.com.bravodex.vcs.Track2DataResponse;
import com.pelvinex.cbp.external.common.AidInfo;
import com.pelvinex.cbp.external.common.DynParams;
import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.HceData;
import com.pelvinex.cbp.external.common.QVSDCData;
import com.pelvinex.cbp.external.common.QVSDCWithODA;
import com.pelvinex.cbp.external.common.QVSDCWithoutODA;
import com.pelvinex.cbp.external.common.StaticParams;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.external.common.Track2DataNotDec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts the br.com.bravodex.vcs response types into the Visa cbp external common types through
 * static methods only. The class keeps no per-call state; the only fields are the static counters
 * below, which every call shares.
 */
public class TokenDataConverter {
    private static char[] charTable;
    // Control-flow counters updated along the conversion paths.
    private static int flowCounter;
    /**
     * Every assignment to flowCounter and flowState takes the sum of a counter and a positive
     * constant modulo 128, so from the default 0 both stay within 0 to 127. They are plain static
     * ints with no locking, so concurrent calls of buildTokenInfo read and write the same pair.
     */
    private static int flowState;

    /**
     * Builds a Visa TokenInfo, including its HCE data, from a token response.
     * Returns null when the response is null.
     */
    public static TokenInfo buildTokenInfo(setIdAndVerificationMethod resp) {
        // The counter step runs before the null check, so even a null resp changes flowState. With
        // flowCounter at 0, i is 113, which is odd, so execution falls through to the conversion
        // below.
        int i = flowCounter + 113;
        // flowState takes the sum modulo 128. With flowCounter 0 it becomes 113; with flowCounter
        // 20, i is 133 and flowState becomes 5.
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Each branch below assigns info exactly once: a TokenInfo for a non-null resp, null
        // otherwise. The value is returned as is.
        TokenInfo info;
        // A null resp skips every dispatch and the method returns null, so no partial TokenInfo is
        // produced.
        if (resp != null) {
            // Left unassigned until one of the three branches below sets it, so the compiler
            // checks that every path gives it either an object or null.
            DynParams dynParams;
            // The reads below repeat this dispatch on resp instead of reusing its result. The null
            // check here covers only this call, and the later reads depend on the repeated calls
            // also returning a non-null RequestParams.
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null) {
                // Overwrites the flowState set at the top of the method; with flowCounter 0 it
                // becomes 9. This runs only when the RequestParams is present.
                flowState = (flowCounter + 9) % 128;
                // The array is passed by reference as the first argument, and os[0] is filled
                // while the later identityHashCode argument is evaluated. Java evaluates arguments
                // left to right, so select sees the RequestParams in os[0] together with its
                // identity hash.
                Object[] os = new Object[1];
                // The pair 1677325866, -1677325865 is used at every CardAccountsInfo read from a
                // RequestParams in this method. The check here and the six reads below therefore
                // go through the same select call.
                if ((CardAccountsInfo) RequestParams.select(os, 1677325866, -1677325865,
                        System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                    // DynParams is built only when both the RequestParams and its
                    // CardAccountsInfo are present. Otherwise dynParams stays null; it does not
                    // become an empty object.
                    dynParams = new DynParams();
                    // Each DynParams field gets two fresh one-slot arrays. The inner one carries
                    // the RequestParams to select, and the outer one carries the resulting
                    // CardAccountsInfo to dispatch. The innermost call runs first, so the arrays
                    // fill from the inside out.
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[1];
                    // The returned Object is cast to String. A value of another type would throw
                    // ClassCastException here, before any later field is set.
                    dynParams.setApi((String) CardAccountsInfo.dispatch(os1, 730505715, -730505715,
                            System.identityHashCode(os1[0] = (CardAccountsInfo) RequestParams.select(os2,
                            1677325866, -1677325865,
                            System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))));
                    Object[] os3 = new Object[1];
                    Object[] os4 = new Object[1];
                    // Only the dispatch key pair changes between the six DynParams reads. The
                    // select and HstJsonField pairs stay the same each time.
                    dynParams.setDki((String) CardAccountsInfo.dispatch(os3, -1554178563, 1554178567,
                            System.identityHashCode(os3[0] = (CardAccountsInfo) RequestParams.select(os4,
                            1677325866, -1677325865,
                            System.identityHashCode(os4[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))));
                    Object[] os5 = new Object[1];
                    Object[] os6 = new Object[1];
                    dynParams.setEncKeyInfo((String) CardAccountsInfo.dispatch(os5, 371541334, -371541329,
                            System.identityHashCode(os5[0] = (CardAccountsInfo) RequestParams.select(os6,
                            1677325866, -1677325865,
                            System.identityHashCode(os6[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))));
                    Object[] os7 = new Object[1];
                    Object[] os8 = new Object[1];
                    // The result is cast to Long and unboxed with longValue, so a null from the
                    // dispatch throws NullPointerException and the whole conversion fails. The
                    // String fields, by contrast, accept null.
                    dynParams.setKeyExpTS(((Long) CardAccountsInfo.dispatch(os7, 1525578993, -1525578991,
                            System.identityHashCode(os7[0] = (CardAccountsInfo) RequestParams.select(os8,
                            1677325866, -1677325865,
                            System.identityHashCode(os8[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp))))))).longValue());
                    Object[] os9 = new Object[1];
                    Object[] os10 = new Object[1];
                    // Same unboxing rule as the Long field: an Integer is required, and a null
                    // return throws NullPointerException before setSc is reached.
                    dynParams.setMaxPmts(((Integer) CardAccountsInfo.dispatch(os9, -218703880, 218703881,
                            System.identityHashCode(os9[0] = (CardAccountsInfo) RequestParams.select(os10,
                            1677325866, -1677325865,
                            System.identityHashCode(os10[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp))))))).intValue());
                    Object[] os11 = new Object[1];
                    Object[] os12 = new Object[1];
                    // setSc is the last of six DynParams fields; no other values are copied into
                    // DynParams here.
                    dynParams.setSc(((Integer) CardAccountsInfo.dispatch(os11, 1900651394, -1900651388,
                            System.identityHashCode(os11[0] = (CardAccountsInfo) RequestParams.select(os12,
                            1677325866, -1677325865,
                            System.identityHashCode(os12[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp))))))).intValue());
                } else {
                    // RequestParams is present but returned no CardAccountsInfo.
                    dynParams = null;
                }
            } else {
                // No RequestParams at all, so the HceData built later holds a null DynParams.
                dynParams = null;
            }
            // Created for every non-null resp. It stays empty when RequestParams,
            // StaticParamsResponse or its AID list is missing, and when StaticParams is built it
            // receives this list even if empty.
            ArrayList<AidInfo> aidInfoList = new ArrayList<>();
            // AID conversion needs the RequestParams and then its StaticParamsResponse. Each
            // missing level leaves aidInfoList empty rather than null.
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null) {
                Object[] os = new Object[1];
                // 2139135008, -2139135008 is the pair used for every StaticParamsResponse read in
                // this method.
                if ((StaticParamsResponse) RequestParams.select(os, 2139135008, -2139135008,
                        System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                    // The parity of i1 picks the path. With no DynParams built, flowState is 113,
                    // so i1 is 214 and flowCounter becomes 86; with DynParams built, flowState is
                    // 9, i1 is 110 and flowCounter becomes 110. Both values are even, so both
                    // reach the list conversion.
                    int i1 = flowState + 101;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        Object[] os1 = new Object[1];
                        Object[] os2 = new Object[1];
                        List aidResponses = (List) StaticParamsResponse.dispatch(os1, 2139174815, -2139174814,
                                System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2,
                                2139135008, -2139135008,
                                System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp))))));
                        throw null;
                    }
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[1];
                    // A null list leaves aidInfoList empty; a non-null list is then fetched again
                    // to obtain its iterator.
                    if ((List) StaticParamsResponse.dispatch(os1, 2139174815, -2139174814,
                            System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2, 2139135008,
                            -2139135008,
                            System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))) != null) {
                        Object[] os3 = new Object[1];
                        Object[] os4 = new Object[1];
                        // The list is raw, so each element is cast to EmvApplication as it is
                        // read, and an element of another type throws ClassCastException and stops
                        // the conversion. Elements are converted in iterator order, and duplicates
                        // each produce their own AidInfo.
                        Iterator iterator = ((List) StaticParamsResponse.dispatch(os3, 2139174815, -2139174814,
                                System.identityHashCode(os3[0] = (StaticParamsResponse) RequestParams.select(os4,
                                2139135008, -2139135008,
                                System.identityHashCode(os4[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp))))))).iterator();
                        while (iterator.hasNext()) {
                            Object[] os5 = new Object[1];
                            // aidInfo holds the source EmvApplication, not a target AidInfo; the
                            // target is aidInfo1 further down.
                            EmvApplication aidInfo = (EmvApplication) iterator.next();
                            // os5 is filled by hand here because the check below passes aidInfo's
                            // identity hash directly instead of assigning inside the call.
                            os5[0] = aidInfo;
                            QVSDCData qVSDCData;
                            // Per-AID QVSDCData is built only when this AID has a
                            // getTokenECommerce. Otherwise the AidInfo gets null for it.
                            if ((getTokenECommerce) EmvApplication.dispatch(os5, 2054895848, -2054895842,
                                    System.identityHashCode(aidInfo)) != null) {
                                Object[] os6 = new Object[1];
                                // The helper gets whatever min returns for the getCard part, which
                                // can be null, and its result is stored without a null check.
                                QVSDCWithoutODA qVSDCWithoutODA = toQvsdcWithoutOda((br.com.bravodex.vcs.getCard) getTokenECommerce.min(os6, 1850902989,
                                        -1850902986,
                                        System.identityHashCode(os6[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os7 = new Object[1];
                                // Both nested QVSDC parts are computed before the QVSDCData object
                                // exists. They are attached after its seven String fields.
                                QVSDCWithODA qVSDCWithODA = toQvsdcWithOda((br.com.bravodex.vcs.ApplicationParameters) getTokenECommerce.min(os7, -1611221349,
                                        1611221357,
                                        System.identityHashCode(os7[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                // Seven String fields follow, each read again through the per-AID
                                // getTokenECommerce with its own min key pair.
                                qVSDCData = new QVSDCData();
                                Object[] os8 = new Object[1];
                                qVSDCData.setAuc((String) getTokenECommerce.min(os8, -1493906017, 1493906026,
                                        System.identityHashCode(os8[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os9 = new Object[1];
                                qVSDCData.setCid((String) getTokenECommerce.min(os9, 825247758, -825247756,
                                        System.identityHashCode(os9[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os10 = new Object[1];
                                qVSDCData.setCountryCode((String) getTokenECommerce.min(os10, 1784056716, -1784056711,
                                        System.identityHashCode(os10[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os11 = new Object[1];
                                qVSDCData.setCtq((String) getTokenECommerce.min(os11, 1466691672, -1466691671,
                                        System.identityHashCode(os11[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os12 = new Object[1];
                                qVSDCData.setCvn((String) getTokenECommerce.min(os12, -121929353, 121929353,
                                        System.identityHashCode(os12[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os13 = new Object[1];
                                qVSDCData.setDigitalWalletID((String) getTokenECommerce.min(os13, 1860253847, -1860253843,
                                        System.identityHashCode(os13[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os14 = new Object[1];
                                qVSDCData.setFfi((String) getTokenECommerce.min(os14, 1668559335, -1668559328,
                                        System.identityHashCode(os14[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                Object[] os15 = new Object[1];
                                qVSDCData.setPsn((String) getTokenECommerce.min(os15, 856157999, -856157993,
                                        System.identityHashCode(os15[0] = (getTokenECommerce) EmvApplication.dispatch(new Object[]{aidInfo},
                                        2054895848, -2054895842, System.identityHashCode(aidInfo)))));
                                // The nested results are attached even when null, so a QVSDCData
                                // here can carry null ODA parts.
                                qVSDCData.setqVSDCWithODA(qVSDCWithODA);
                                qVSDCData.setQVSDCWithoutODA(qVSDCWithoutODA);
                            } else {
                                qVSDCData = null;
                            }
                            Track2DataNotDec track2DataNotDec;
                            // Track2 data for this AID uses key pair -814856410, 814856413 and is
                            // converted only when present; otherwise the AidInfo holds null for
                            // it.
                            if ((Track2DataResponse) EmvApplication.dispatch(new Object[]{aidInfo}, -814856410,
                                    814856413, System.identityHashCode(aidInfo)) != null) {
                                // Three String fields are copied. The top-level Track2DataNotDec
                                // later copies the same three with the same Track2DataResponse key
                                // pairs.
                                track2DataNotDec = new Track2DataNotDec();
                                Object[] os6 = new Object[1];
                                track2DataNotDec.setPinVerField((String) Track2DataResponse.dispatch(os6, 1173296576, -1173296575,
                                        System.identityHashCode(os6[0] = (Track2DataResponse) EmvApplication.dispatch(new Object[]{aidInfo},
                                        -814856410, 814856413, System.identityHashCode(aidInfo)))));
                                Object[] os7 = new Object[1];
                                track2DataNotDec.setSvcCode((String) Track2DataResponse.dispatch(os7, -540168432, 540168434,
                                        System.identityHashCode(os7[0] = (Track2DataResponse) EmvApplication.dispatch(new Object[]{aidInfo},
                                        -814856410, 814856413, System.identityHashCode(aidInfo)))));
                                Object[] os8 = new Object[1];
                                track2DataNotDec.setTrack2DiscData((String) Track2DataResponse.dispatch(os8, -1465225942, 1465225942,
                                        System.identityHashCode(os8[0] = (Track2DataResponse) EmvApplication.dispatch(new Object[]{aidInfo},
                                        -814856410, 814856413, System.identityHashCode(aidInfo)))));
                            } else {
                                track2DataNotDec = null;
                            }
                            // Every EmvApplication yields one AidInfo, even when both its QVSDC
                            // data and Track2 data are null. The list size therefore equals the
                            // number of source elements.
                            AidInfo aidInfo1 = new AidInfo();
                            // The eight String fields come straight from the EmvApplication by key
                            // pair with no null checks; null values reach the setters as they are.
                            aidInfo1.setAid((String) EmvApplication.dispatch(new Object[]{aidInfo}, 828482266,
                                    -828482262, System.identityHashCode(aidInfo)));
                            aidInfo1.setApplicationLabel((String) EmvApplication.dispatch(new Object[]{aidInfo},
                                    976825467, -976825459, System.identityHashCode(aidInfo)));
                            aidInfo1.setCap((String) EmvApplication.dispatch(new Object[]{aidInfo}, 2005839178,
                                    -2005839177, System.identityHashCode(aidInfo)));
                            aidInfo1.setCVMrequired((String) EmvApplication.dispatch(new Object[]{aidInfo},
                                    -245752577, 245752577, System.identityHashCode(aidInfo)));
                            aidInfo1.setPriority((String) EmvApplication.dispatch(new Object[]{aidInfo}, 1319736313,
                                    -1319736304, System.identityHashCode(aidInfo)));
                            aidInfo1.setAppPrgrmID((String) EmvApplication.dispatch(new Object[]{aidInfo}, -155430568,
                                    155430570, System.identityHashCode(aidInfo)));
                            aidInfo1.setCardHolderNameVCPCS((String) EmvApplication.dispatch(new Object[]{aidInfo},
                                    1065513114, -1065513107, System.identityHashCode(aidInfo)));
                            aidInfo1.setPdol((String) EmvApplication.dispatch(new Object[]{aidInfo}, 1233026519,
                                    -1233026514, System.identityHashCode(aidInfo)));
                            aidInfo1.setTrack2DataNotDec(track2DataNotDec);
                            aidInfo1.setQVSDCData(qVSDCData);
                            // Appended in iteration order, so aidInfoList keeps the order of the
                            // source list.
                            aidInfoList.add(aidInfo1);
                        }
                    }
                }
            }
            // The top-level QVSDCWithoutODA needs four levels to be present: RequestParams,
            // StaticParamsResponse, its getTokenECommerce (key pair 635845414, -635845411) and
            // that object's getCard part. Any missing level gives null, and the helper is then not
            // called.
            QVSDCWithoutODA qVSDCWithoutODA;
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null) {
                // Continuing the trace with flowState 113, flowCounter becomes (113 + 49) % 128 =
                // 34, replacing the value set before the AID loop.
                flowCounter = (flowState + 49) % 128;
                Object[] os = new Object[1];
                if ((StaticParamsResponse) RequestParams.select(os, 2139135008, -2139135008,
                        System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                    // From flowCounter 34, flowState becomes (34 + 15) % 128 = 49.
                    flowState = (flowCounter + 15) % 128;
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[1];
                    if ((getTokenECommerce) StaticParamsResponse.dispatch(os1, 635845414, -635845411,
                            System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2, 2139135008,
                            -2139135008,
                            System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))) != null) {
                        Object[] os3 = new Object[1];
                        Object[] os4 = new Object[1];
                        Object[] os5 = new Object[1];
                        // Only the getCard part is checked here; the helper below receives it
                        // after a fourth fetch starting from resp.
                        if ((br.com.bravodex.vcs.getCard) getTokenECommerce.min(os3, 1850902989, -1850902986,
                                System.identityHashCode(os3[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os4,
                                635845414, -635845411,
                                System.identityHashCode(os4[0] = (StaticParamsResponse) RequestParams.select(os5,
                                2139135008, -2139135008,
                                System.identityHashCode(os5[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))) != null) {
                            Object[] os6 = new Object[1];
                            Object[] os7 = new Object[1];
                            Object[] os8 = new Object[1];
                            qVSDCWithoutODA = toQvsdcWithoutOda((br.com.bravodex.vcs.getCard) getTokenECommerce.min(os6, 1850902989, -1850902986,
                                    System.identityHashCode(os6[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os7,
                                    635845414, -635845411,
                                    System.identityHashCode(os7[0] = (StaticParamsResponse) RequestParams.select(os8,
                                    2139135008, -2139135008,
                                    System.identityHashCode(os8[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                    1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        } else {
                            qVSDCWithoutODA = null;
                        }
                    } else {
                        qVSDCWithoutODA = null;
                    }
                } else {
                    qVSDCWithoutODA = null;
                }
            } else {
                qVSDCWithoutODA = null;
            }
            // Mirrors the block above but checks the ApplicationParameters part of the same
            // getTokenECommerce.
            QVSDCWithODA qVSDCWithODA;
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null) {
                // With flowState 49 from the trace above, flowCounter becomes (49 + 29) % 128 =
                // 78.
                flowCounter = (flowState + 29) % 128;
                Object[] os = new Object[1];
                if ((StaticParamsResponse) RequestParams.select(os, 2139135008, -2139135008,
                        System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[1];
                    if ((getTokenECommerce) StaticParamsResponse.dispatch(os1, 635845414, -635845411,
                            System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2, 2139135008,
                            -2139135008,
                            System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))) != null) {
                        Object[] os3 = new Object[1];
                        Object[] os4 = new Object[1];
                        Object[] os5 = new Object[1];
                        // min with key pair -1611221349, 1611221357 returns the
                        // ApplicationParameters that is then passed to toQvsdcWithOda.
                        if ((br.com.bravodex.vcs.ApplicationParameters) getTokenECommerce.min(os3, -1611221349, 1611221357,
                                System.identityHashCode(os3[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os4,
                                635845414, -635845411,
                                System.identityHashCode(os4[0] = (StaticParamsResponse) RequestParams.select(os5,
                                2139135008, -2139135008,
                                System.identityHashCode(os5[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))) != null) {
                            Object[] os6 = new Object[1];
                            Object[] os7 = new Object[1];
                            Object[] os8 = new Object[1];
                            qVSDCWithODA = toQvsdcWithOda((br.com.bravodex.vcs.ApplicationParameters) getTokenECommerce.min(os6, -1611221349, 1611221357,
                                    System.identityHashCode(os6[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os7,
                                    635845414, -635845411,
                                    System.identityHashCode(os7[0] = (StaticParamsResponse) RequestParams.select(os8,
                                    2139135008, -2139135008,
                                    System.identityHashCode(os8[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                    1048834143, -1048834136, System.identityHashCode(resp)))))))));
                            // This update runs only after an ODA conversion: with flowState 49,
                            // flowCounter becomes 62.
                            flowCounter = (flowState + 13) % 128;
                        } else {
                            qVSDCWithODA = null;
                        }
                    } else {
                        qVSDCWithODA = null;
                    }
                } else {
                    qVSDCWithODA = null;
                }
            } else {
                qVSDCWithODA = null;
            }
            // The top-level QVSDCData comes from the static params' own getTokenECommerce, not
            // from any AID entry.
            QVSDCData qVSDCData;
            // Same path as the ODA blocks, stopping one level earlier at getTokenECommerce.
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null) {
                Object[] os = new Object[1];
                if ((StaticParamsResponse) RequestParams.select(os, 2139135008, -2139135008,
                        System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                    Object[] os1 = new Object[1];
                    Object[] os2 = new Object[1];
                    if ((getTokenECommerce) StaticParamsResponse.dispatch(os1, 635845414, -635845411,
                            System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2, 2139135008,
                            -2139135008,
                            System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))) != null) {
                        // A present getTokenECommerce always yields a QVSDCData, even when both
                        // the with-ODA and without-ODA results above are null.
                        qVSDCData = new QVSDCData();
                        // Each of the seven String fields walks RequestParams,
                        // StaticParamsResponse and getTokenECommerce afresh, with three new arrays
                        // per field. The min key pairs match those in the per-AID loop, so both
                        // QVSDCData kinds read the same field set.
                        Object[] os3 = new Object[1];
                        Object[] os4 = new Object[1];
                        Object[] os5 = new Object[1];
                        qVSDCData.setAuc((String) getTokenECommerce.min(os3, -1493906017, 1493906026,
                                System.identityHashCode(os3[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os4,
                                635845414, -635845411,
                                System.identityHashCode(os4[0] = (StaticParamsResponse) RequestParams.select(os5,
                                2139135008, -2139135008,
                                System.identityHashCode(os5[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os6 = new Object[1];
                        Object[] os7 = new Object[1];
                        Object[] os8 = new Object[1];
                        qVSDCData.setCid((String) getTokenECommerce.min(os6, 825247758, -825247756,
                                System.identityHashCode(os6[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os7,
                                635845414, -635845411,
                                System.identityHashCode(os7[0] = (StaticParamsResponse) RequestParams.select(os8,
                                2139135008, -2139135008,
                                System.identityHashCode(os8[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os9 = new Object[1];
                        Object[] os10 = new Object[1];
                        Object[] os11 = new Object[1];
                        qVSDCData.setCountryCode((String) getTokenECommerce.min(os9, 1784056716, -1784056711,
                                System.identityHashCode(os9[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os10,
                                635845414, -635845411,
                                System.identityHashCode(os10[0] = (StaticParamsResponse) RequestParams.select(os11,
                                2139135008, -2139135008,
                                System.identityHashCode(os11[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os12 = new Object[1];
                        Object[] os13 = new Object[1];
                        Object[] os14 = new Object[1];
                        qVSDCData.setCtq((String) getTokenECommerce.min(os12, 1466691672, -1466691671,
                                System.identityHashCode(os12[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os13,
                                635845414, -635845411,
                                System.identityHashCode(os13[0] = (StaticParamsResponse) RequestParams.select(os14,
                                2139135008, -2139135008,
                                System.identityHashCode(os14[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os15 = new Object[1];
                        Object[] os16 = new Object[1];
                        Object[] os17 = new Object[1];
                        qVSDCData.setCvn((String) getTokenECommerce.min(os15, -121929353, 121929353,
                                System.identityHashCode(os15[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os16,
                                635845414, -635845411,
                                System.identityHashCode(os16[0] = (StaticParamsResponse) RequestParams.select(os17,
                                2139135008, -2139135008,
                                System.identityHashCode(os17[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os18 = new Object[1];
                        Object[] os19 = new Object[1];
                        Object[] os20 = new Object[1];
                        qVSDCData.setDigitalWalletID((String) getTokenECommerce.min(os18, 1860253847, -1860253843,
                                System.identityHashCode(os18[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os19,
                                635845414, -635845411,
                                System.identityHashCode(os19[0] = (StaticParamsResponse) RequestParams.select(os20,
                                2139135008, -2139135008,
                                System.identityHashCode(os20[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os21 = new Object[1];
                        Object[] os22 = new Object[1];
                        Object[] os23 = new Object[1];
                        qVSDCData.setFfi((String) getTokenECommerce.min(os21, 1668559335, -1668559328,
                                System.identityHashCode(os21[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os22,
                                635845414, -635845411,
                                System.identityHashCode(os22[0] = (StaticParamsResponse) RequestParams.select(os23,
                                2139135008, -2139135008,
                                System.identityHashCode(os23[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os24 = new Object[1];
                        Object[] os25 = new Object[1];
                        Object[] os26 = new Object[1];
                        qVSDCData.setPsn((String) getTokenECommerce.min(os24, 856157999, -856157993,
                                System.identityHashCode(os24[0] = (getTokenECommerce) StaticParamsResponse.dispatch(os25,
                                635845414, -635845411,
                                System.identityHashCode(os25[0] = (StaticParamsResponse) RequestParams.select(os26,
                                2139135008, -2139135008,
                                System.identityHashCode(os26[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        // The two top-level results computed earlier are reused here rather than
                        // fetched again, so this QVSDCData holds the same ODA objects built above.
                        qVSDCData.setQVSDCWithoutODA(qVSDCWithoutODA);
                        qVSDCData.setqVSDCWithODA(qVSDCWithODA);
                    } else {
                        qVSDCData = null;
                    }
                } else {
                    qVSDCData = null;
                }
            } else {
                qVSDCData = null;
            }
            // Filled by the labeled block below; each exit path assigns it exactly once.
            Track2DataNotDec track2DataNotDec;
            // The label lets a missing StaticParamsResponse leave the block early with
            // track2DataNotDec set to null, skipping the Track2 read.
            l1: {
                if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                        System.identityHashCode(resp)) != null) {
                    // Continuing the trace with flowState 49, i1 is 128 and flowCounter becomes 0;
                    // the even value takes the else branch.
                    int i1 = flowState + 79;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        Object[] os = new Object[1];
                        StaticParamsResponse staticResponse = (StaticParamsResponse) RequestParams.select(os, 2139135008,
                                -2139135008,
                                System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp))));
                        int i2 = 85 / 0;
                        if (staticResponse == null) {
                            track2DataNotDec = null;
                            break l1;
                        }
                    } else {
                        // On this path the StaticParamsResponse is only null-checked here; the
                        // Track2 read below fetches it again.
                        Object[] os = new Object[1];
                        if ((StaticParamsResponse) RequestParams.select(os, 2139135008, -2139135008,
                                System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))) == null) {
                            track2DataNotDec = null;
                            break l1;
                        }
                    }
                    Object[] os = new Object[1];
                    Object[] os1 = new Object[1];
                    // Key pair 1214083687, -1214083682 reads the Track2DataResponse held directly
                    // by the StaticParamsResponse. This is separate from the per-AID Track2 data
                    // read inside the loop.
                    if ((Track2DataResponse) StaticParamsResponse.dispatch(os, 1214083687, -1214083682,
                            System.identityHashCode(os[0] = (StaticParamsResponse) RequestParams.select(os1, 2139135008,
                            -2139135008,
                            System.identityHashCode(os1[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                            1048834143, -1048834136, System.identityHashCode(resp)))))) != null) {
                        // Same three String fields as the per-AID Track2DataNotDec, each read
                        // through three levels starting from resp.
                        track2DataNotDec = new Track2DataNotDec();
                        Object[] os2 = new Object[1];
                        Object[] os3 = new Object[1];
                        Object[] os4 = new Object[1];
                        track2DataNotDec.setSvcCode((String) Track2DataResponse.dispatch(os2, -540168432, 540168434,
                                System.identityHashCode(os2[0] = (Track2DataResponse) StaticParamsResponse.dispatch(os3,
                                1214083687, -1214083682,
                                System.identityHashCode(os3[0] = (StaticParamsResponse) RequestParams.select(os4,
                                2139135008, -2139135008,
                                System.identityHashCode(os4[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os5 = new Object[1];
                        Object[] os6 = new Object[1];
                        Object[] os7 = new Object[1];
                        track2DataNotDec.setPinVerField((String) Track2DataResponse.dispatch(os5, 1173296576, -1173296575,
                                System.identityHashCode(os5[0] = (Track2DataResponse) StaticParamsResponse.dispatch(os6,
                                1214083687, -1214083682,
                                System.identityHashCode(os6[0] = (StaticParamsResponse) RequestParams.select(os7,
                                2139135008, -2139135008,
                                System.identityHashCode(os7[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                        Object[] os8 = new Object[1];
                        Object[] os9 = new Object[1];
                        Object[] os10 = new Object[1];
                        track2DataNotDec.setTrack2DiscData((String) Track2DataResponse.dispatch(os8, -1465225942, 1465225942,
                                System.identityHashCode(os8[0] = (Track2DataResponse) StaticParamsResponse.dispatch(os9,
                                1214083687, -1214083682,
                                System.identityHashCode(os9[0] = (StaticParamsResponse) RequestParams.select(os10,
                                2139135008, -2139135008,
                                System.identityHashCode(os10[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                                1048834143, -1048834136, System.identityHashCode(resp)))))))));
                    } else {
                        // Track2DataResponse is absent under a present StaticParamsResponse.
                        track2DataNotDec = null;
                    }
                } else {
                    track2DataNotDec = null;
                }
            }
            // os is declared outside the condition so the second operand of && can assign it. That
            // second dispatch runs only when the RequestParams is non-null.
            Object[] os;
            // StaticParams is null unless RequestParams and StaticParamsResponse are both present.
            // When it is null, the AID list, QVSDCData and Track2 computed above are not attached
            // anywhere.
            StaticParams staticParams;
            if ((RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1048834143, -1048834136,
                    System.identityHashCode(resp)) != null
                    && (StaticParamsResponse) RequestParams.select(os = new Object[1], 2139135008, -2139135008,
                    System.identityHashCode(os[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                    1048834143, -1048834136, System.identityHashCode(resp)))) != null) {
                // Three String fields come from the StaticParamsResponse, then the three objects
                // built earlier are attached. StaticParams is where the AID, QVSDC and Track2
                // steps meet.
                staticParams = new StaticParams();
                Object[] os1 = new Object[1];
                Object[] os2 = new Object[1];
                staticParams.setCardHolderNameVCPCS((String) StaticParamsResponse.dispatch(os1, -265197250, 265197252,
                        System.identityHashCode(os1[0] = (StaticParamsResponse) RequestParams.select(os2, 2139135008,
                        -2139135008,
                        System.identityHashCode(os2[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))))));
                Object[] os3 = new Object[1];
                Object[] os4 = new Object[1];
                staticParams.setKernelIdentifier((String) StaticParamsResponse.dispatch(os3, -1065505791, 1065505791,
                        System.identityHashCode(os3[0] = (StaticParamsResponse) RequestParams.select(os4, 2139135008,
                        -2139135008,
                        System.identityHashCode(os4[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))))));
                Object[] os5 = new Object[1];
                Object[] os6 = new Object[1];
                staticParams.setPdol((String) StaticParamsResponse.dispatch(os5, 459919890, -459919886,
                        System.identityHashCode(os5[0] = (StaticParamsResponse) RequestParams.select(os6, 2139135008,
                        -2139135008,
                        System.identityHashCode(os6[0] = (RequestParams) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                        1048834143, -1048834136, System.identityHashCode(resp)))))));
                // Passes the list built in the AID loop, which is empty when no AID list was
                // found.
                staticParams.setAidInfo(aidInfoList);
                staticParams.setQVSDCData(qVSDCData);
                staticParams.setTrack2DataNotDec(track2DataNotDec);
            } else {
                staticParams = null;
            }
            // The expiry is read from resp with key pair -84866215, 84866220, independent of
            // RequestParams, so it is converted even when DynParams and StaticParams are both
            // null. The helper receives the CardExpiry as returned, possibly null.
            ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.vcs.CardExpiry) setIdAndVerificationMethod.HstJsonField(new Object[]{resp},
                    -84866215, 84866220, System.identityHashCode(resp)));
            // An HceData is created for every non-null resp, even when both of its parts are null.
            HceData hceData = new HceData();
            hceData.setDynParams(dynParams);
            hceData.setStaticParams(staticParams);
            // TokenInfo gets seven String fields read straight from resp and the two objects built
            // above. None of these reads is null-checked.
            info = new TokenInfo();
            info.setLast4((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, -1762720988,
                    1762720988, System.identityHashCode(resp)));
            info.setAppPrgrmID((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1559547280,
                    -1559547277, System.identityHashCode(resp)));
            info.setEncTokenInfo((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 1811326206,
                    -1811326205, System.identityHashCode(resp)));
            info.setTokenReferenceID((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, -565686551,
                    565686555, System.identityHashCode(resp)));
            info.setTokenRequestorID((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, -1458926153,
                    1458926161, System.identityHashCode(resp)));
            info.setTokenStatus((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 894870572,
                    -894870570, System.identityHashCode(resp)));
            // expirationDate is whatever toExpirationDate returned, with no null check here.
            info.setExpirationDate(expirationDate);
            info.setHceData(hceData);
            info.setAtc((String) setIdAndVerificationMethod.HstJsonField(new Object[]{resp}, 704689169, -704689163,
                    System.identityHashCode(resp)));
        } else {
            info = null;
        }
        // For a non-null resp that finished without an exception, this is a new TokenInfo with a
        // non-null HceData. It is null only when resp was null.
        return info;
    }
}
