/*
 * Converts one VcsTokenInfo into a TokenInfoReperso by walking its nested parts and copying each
 * value into the matching object on the other side. The walk runs from the token to its user
 * object, and from there to two parts: a static-parameter source holding a list of per-AID
 * entries, and a dynamic-parameter source. Each value is read through a static dispatch call that
 * takes a one-element argument array, two int selectors and the target's identity hash, and the
 * result is cast to the expected type. Two static counters are updated along the way, and the
 * parity of one of them picks which branch the empty-list check takes.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.stopNfcPayment;
import br.com.bravodex.vcs.CardAccountsInfo;
import br.com.bravodex.vcs.AuthenticatedUser;
import br.com.bravodex.vcs.IccPubKeyCert;
import br.com.bravodex.vcs.CardKeyProfile;
import br.com.bravodex.vcs.getTokenECommerce;
import br.com.bravodex.vcs.acceptTermsAndConditions;
import br.com.bravodex.vcs.CardCertificate;
import br.com.bravodex.vcs.VcsTokenInfo;
import br.com.bravodex.vcs.VcsTrack2DataDec;
import br.com.bravodex.vcs.VcsTrack2DataNotDec;
import com.pelvinex.cbp.external.common.ODAData;
import com.pelvinex.cbp.external.common.ParamsStatus;
import com.pelvinex.cbp.external.common.TokenBinPubKeyCert;
import com.pelvinex.cbp.external.common.Track2DataDec;
import com.pelvinex.cbp.external.common.Track2DataNotDec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-call state; the only fields are the two static counters below, which every call
 * reads and rewrites, so their values carry over from one conversion to the next.
 */
public class CbpDataMapper {
  /**
   * Starts at zero and is only ever set to a sum of non-negative values taken modulo 128, so it
   * stays in the range 0 to 127.
   */
  private static int opState;
  private static int nextOpState;

  /**
   * Returns an empty TokenInfoReperso, with no HCE data and no token fields set, when tokenInfo is
   * null or its user object is null. Otherwise it fills the static parameters, the dynamic
   * parameters and the token-level fields, in that order. The returned object is never null.
   */
  private static com.pelvinex.cbp.external.common.TokenInfoReperso toTokenInfoReperso(VcsTokenInfo tokenInfo) {
    // All four target objects are created up front, so the static and dynamic parameter objects
    // are attached below even when their sources are missing, and are then left unfilled.
    com.pelvinex.cbp.external.common.TokenInfoReperso retObj = new com.pelvinex.cbp.external.common.TokenInfoReperso();
    com.pelvinex.cbp.external.common.HceDataReperso hceData = new com.pelvinex.cbp.external.common.HceDataReperso();

    com.pelvinex.cbp.external.common.StaticParamsReperso staticParams = new com.pelvinex.cbp.external.common.StaticParamsReperso();
    com.pelvinex.cbp.external.common.DynParams dynParams = new com.pelvinex.cbp.external.common.DynParams();
    if (tokenInfo != null) {
      // The user object is fetched again at 37 and 226 with the same call instead of being kept in
      // a local, so each of those sites repeats this lookup.
      if ((AuthenticatedUser) VcsTokenInfo.invoke(new Object[]{tokenInfo}, -1197527586, 1197527589, System.identityHashCode(tokenInfo)) != null) {
        // With opState at 0 this sets nextOpState to 95.
        nextOpState = (opState + 95) % 128;
        Object[] tmpProviderBw5 = new Object[1];
        tmpProviderBw5[0] = (AuthenticatedUser) VcsTokenInfo.invoke(new Object[]{tokenInfo}, -1197527586, 1197527589, System.identityHashCode(tokenInfo));
        // A null result here skips all AID processing; staticParams is still attached to hceData
        // at 224, without any AID list.
        acceptTermsAndConditions staticParamsSource = (acceptTermsAndConditions) AuthenticatedUser.dispatch(tmpProviderBw5, -1919370529, 1919370530, System.identityHashCode(tmpProviderBw5[0]));
        // Breaking out of this labeled block jumps straight to 224, which skips building the AID
        // list and the counter update at 220.
        buildStaticParams: {
          if (staticParamsSource != null) {
            List tsuList = (List) acceptTermsAndConditions.dispatch(new Object[]{staticParamsSource}, -884694670, 884694670, System.identityHashCode(staticParamsSource));
            if (tsuList != null) {
              // Worked example: with nextOpState 95, state is 134, opState becomes 134 % 128 = 6,
              // and 134 is even, so the else branch at 52 runs.
              int state = nextOpState + 39;
              opState = state % 128;
              if (state % 2 != 0) {
                boolean empty = tsuList.isEmpty();
                // opaque check: throws ArithmeticException whenever the state is odd
                int trap = 82 / 0;
                if (empty) {
                  break buildStaticParams;
                }
              } else if (tsuList.isEmpty()) {
                break buildStaticParams;
              }
              // One AidInfo is built per TSU entry, in the list's iteration order. Each entry must
              // be a stopNfcPayment, or the cast throws ClassCastException.
              ArrayList aidInfoList = new ArrayList();

              Iterator iterator = tsuList.iterator();
              while (iterator.hasNext()) {
                // This array serves only the null check at 66; each later read builds its own
                // fresh array around aidEntry.
                Object[] entryArgs = new Object[1];
                stopNfcPayment aidEntry = (stopNfcPayment) iterator.next();
                entryArgs[0] = aidEntry;
                com.pelvinex.cbp.external.common.AidInfo aidInfo = new com.pelvinex.cbp.external.common.AidInfo();
                // Stays null unless the entry has a qVSDC source, and is attached as null at 212
                // in that case.
                com.pelvinex.cbp.external.common.QVSDCData qVSDCData = null;
                if ((getTokenECommerce) stopNfcPayment.dispatch(entryArgs, 1078213114, -1078213103, System.identityHashCode(aidEntry)) != null) {
                  Object[] withoutOdaArgs = new Object[1];
                  withoutOdaArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  // The without-ODA and with-ODA parts are converted first, from different casts
                  // of the same source, and are attached only at 98 and 99, after the scalar
                  // fields.
                  com.pelvinex.cbp.external.common.QVSDCWithoutODA qVSDCWithoutODA = toQvsdcWithoutOda((br.com.bravodex.vcs.getCard) getTokenECommerce.min(withoutOdaArgs, 1850902989, -1850902986, System.identityHashCode(withoutOdaArgs[0])));
                  Object[] withOdaArgs = new Object[1];
                  withOdaArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  com.pelvinex.cbp.external.common.QVSDCWithODA qVSDCWithODA = toQvsdcWithOda((br.com.bravodex.vcs.ApplicationParameters) getTokenECommerce.min(withOdaArgs, -1611221349, 1611221357, System.identityHashCode(withOdaArgs[0])));
                  // Each scalar field below re-reads the qVSDC source through the entry and casts
                  // the result to String; a non-String value throws ClassCastException, while a
                  // null value passes the cast and is stored as null.
                  qVSDCData = new com.pelvinex.cbp.external.common.QVSDCData();
                  Object[] aucArgs = new Object[1];
                  aucArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setAuc((String) getTokenECommerce.min(aucArgs, -1493906017, 1493906026, System.identityHashCode(aucArgs[0])));
                  Object[] cidArgs = new Object[1];
                  cidArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setCid((String) getTokenECommerce.min(cidArgs, 825247758, -825247756, System.identityHashCode(cidArgs[0])));
                  Object[] countryCodeArgs = new Object[1];
                  countryCodeArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setCountryCode((String) getTokenECommerce.min(countryCodeArgs, 1784056716, -1784056711, System.identityHashCode(countryCodeArgs[0])));
                  Object[] ctqArgs = new Object[1];
                  ctqArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setCtq((String) getTokenECommerce.min(ctqArgs, 1466691672, -1466691671, System.identityHashCode(ctqArgs[0])));
                  Object[] cvnArgs = new Object[1];
                  cvnArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setCvn((String) getTokenECommerce.min(cvnArgs, -121929353, 121929353, System.identityHashCode(cvnArgs[0])));
                  Object[] walletIdArgs = new Object[1];
                  walletIdArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setDigitalWalletID((String) getTokenECommerce.min(walletIdArgs, 1860253847, -1860253843, System.identityHashCode(walletIdArgs[0])));
                  Object[] ffiArgs = new Object[1];
                  ffiArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setFfi((String) getTokenECommerce.min(ffiArgs, 1668559335, -1668559328, System.identityHashCode(ffiArgs[0])));
                  Object[] psnArgs = new Object[1];
                  psnArgs[0] = (getTokenECommerce) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1078213114, -1078213103, System.identityHashCode(aidEntry));
                  qVSDCData.setPsn((String) getTokenECommerce.min(psnArgs, 856157999, -856157993, System.identityHashCode(psnArgs[0])));
                  qVSDCData.setqVSDCWithODA(qVSDCWithODA);
                  qVSDCData.setQVSDCWithoutODA(qVSDCWithoutODA);
                  // This update happens only for entries that carry qVSDC data, so for a list of
                  // several entries nextOpState reflects the last such entry.
                  nextOpState = (opState + 103) % 128;
                }

                // Built only when the entry has a non-decimal Track 2 source; it copies three
                // strings (PIN verification field, service code and discretionary data), and
                // otherwise stays null.
                Track2DataNotDec track2DataNotDec = null;
                if ((VcsTrack2DataNotDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 876319651, -876319638, System.identityHashCode(aidEntry)) != null) {
                  track2DataNotDec = new Track2DataNotDec();
                  Object[] pinVerArgs = new Object[1];
                  pinVerArgs[0] = (VcsTrack2DataNotDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 876319651, -876319638, System.identityHashCode(aidEntry));
                  track2DataNotDec.setPinVerField((String) VcsTrack2DataNotDec.invoke(pinVerArgs, 1173296576, -1173296575, System.identityHashCode(pinVerArgs[0])));
                  Object[] svcCodeArgs = new Object[1];
                  svcCodeArgs[0] = (VcsTrack2DataNotDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 876319651, -876319638, System.identityHashCode(aidEntry));
                  track2DataNotDec.setSvcCode((String) VcsTrack2DataNotDec.invoke(svcCodeArgs, -540168432, 540168434, System.identityHashCode(svcCodeArgs[0])));
                  Object[] discDataArgs = new Object[1];
                  discDataArgs[0] = (VcsTrack2DataNotDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 876319651, -876319638, System.identityHashCode(aidEntry));
                  track2DataNotDec.setTrack2DiscData((String) VcsTrack2DataNotDec.invoke(discDataArgs, -1465225942, 1465225942, System.identityHashCode(discDataArgs[0])));
                }

                // The decimal Track 2 counterpart copies only the service code; it stays null when
                // its source is absent.
                Track2DataDec track2DataDec = null;
                if ((VcsTrack2DataDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 280830137, -280830120, System.identityHashCode(aidEntry)) != null) {
                  track2DataDec = new Track2DataDec();
                  Object[] decSvcCodeArgs = new Object[1];
                  decSvcCodeArgs[0] = (VcsTrack2DataDec) stopNfcPayment.dispatch(new Object[]{aidEntry}, 280830137, -280830120, System.identityHashCode(aidEntry));
                  track2DataDec.setSvcCode((String) VcsTrack2DataDec.invoke(decSvcCodeArgs, -1020282620, 1020282620, System.identityHashCode(decSvcCodeArgs[0])));
                }

                // ODAData is created whenever the key profile is present, even if both
                // certificates inside it are absent. In that case only the four plain strings from
                // 155 to 166 are filled.
                ODAData odaData = null;
                if ((CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry)) != null) {
                  odaData = new ODAData();
                  Object[] iccCheckArgs = new Object[1];
                  iccCheckArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  // Without an ICC certificate source, setIccPubKeyCert is never called, so
                  // odaData keeps its constructor default for that field.
                  if ((IccPubKeyCert) CardKeyProfile.dispatch(iccCheckArgs, -1855236189, 1855236193, System.identityHashCode(iccCheckArgs[0])) != null) {
                    Object[] iccExpiryArgs = new Object[1];
                    Object[] iccExpiryOdaArgs = new Object[1];
                    iccExpiryOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    iccExpiryArgs[0] = (IccPubKeyCert) CardKeyProfile.dispatch(iccExpiryOdaArgs, -1855236189, 1855236193, System.identityHashCode(iccExpiryOdaArgs[0]));
                    // The expiry date is converted before the certificate object exists and is
                    // attached last, at 152, after certificate, exponent and remainder.
                    com.pelvinex.cbp.external.common.ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) IccPubKeyCert.dispatch(iccExpiryArgs, 759195013, -759195011, System.identityHashCode(iccExpiryArgs[0])));
                    com.pelvinex.cbp.external.common.IccPubKeyCert iccPubKeyCert = new com.pelvinex.cbp.external.common.IccPubKeyCert();
                    Object[] iccCertArgs = new Object[1];
                    Object[] iccCertOdaArgs = new Object[1];
                    iccCertOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    iccCertArgs[0] = (IccPubKeyCert) CardKeyProfile.dispatch(iccCertOdaArgs, -1855236189, 1855236193, System.identityHashCode(iccCertOdaArgs[0]));
                    // Each certificate field walks again from the entry to the key profile to the
                    // ICC certificate, so one field costs three dispatch calls.
                    iccPubKeyCert.setCertificate((String) IccPubKeyCert.dispatch(iccCertArgs, 1704724782, -1704724782, System.identityHashCode(iccCertArgs[0])));
                    Object[] iccExponentArgs = new Object[1];
                    Object[] iccExponentOdaArgs = new Object[1];
                    iccExponentOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    iccExponentArgs[0] = (IccPubKeyCert) CardKeyProfile.dispatch(iccExponentOdaArgs, -1855236189, 1855236193, System.identityHashCode(iccExponentOdaArgs[0]));
                    iccPubKeyCert.setExponent((String) IccPubKeyCert.dispatch(iccExponentArgs, -2054112713, 2054112714, System.identityHashCode(iccExponentArgs[0])));
                    Object[] iccRemainderArgs = new Object[1];
                    Object[] iccRemainderOdaArgs = new Object[1];
                    iccRemainderOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    iccRemainderArgs[0] = (IccPubKeyCert) CardKeyProfile.dispatch(iccRemainderOdaArgs, -1855236189, 1855236193, System.identityHashCode(iccRemainderOdaArgs[0]));
                    iccPubKeyCert.setRemainder((String) IccPubKeyCert.dispatch(iccRemainderArgs, -775001458, 775001461, System.identityHashCode(iccRemainderArgs[0])));
                    iccPubKeyCert.setExpirationDate(expirationDate);
                    odaData.setIccPubKeyCert(iccPubKeyCert);
                  }
                  // These four strings are set whether or not the ICC certificate branch ran.
                  Object[] appFileLocatorArgs = new Object[1];
                  appFileLocatorArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  odaData.setAppFileLocator((String) CardKeyProfile.dispatch(appFileLocatorArgs, 1970229443, -1970229438, System.identityHashCode(appFileLocatorArgs[0])));
                  Object[] appProfileArgs = new Object[1];
                  appProfileArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  odaData.setAppProfile((String) CardKeyProfile.dispatch(appProfileArgs, 1297933542, -1297933542, System.identityHashCode(appProfileArgs[0])));
                  Object[] caPubKeyIndexArgs = new Object[1];
                  caPubKeyIndexArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  odaData.setCaPubKeyIndex((String) CardKeyProfile.dispatch(caPubKeyIndexArgs, -875299934, 875299935, System.identityHashCode(caPubKeyIndexArgs[0])));
                  Object[] privateKeyArgs = new Object[1];
                  privateKeyArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  odaData.setEnciccPrivateKey((String) CardKeyProfile.dispatch(privateKeyArgs, -670780894, 670780897, System.identityHashCode(privateKeyArgs[0])));
                  // Unlike the ICC certificate, this one is always passed to odaData at 194, so a
                  // missing source results in an explicit null there.
                  com.pelvinex.cbp.external.common.TokenBinPubKeyCert tokenBinPubKeyCert = null;
                  Object[] tokenBinCheckArgs = new Object[1];
                  tokenBinCheckArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                  if ((CardCertificate) CardKeyProfile.dispatch(tokenBinCheckArgs, -377002733, 377002735, System.identityHashCode(tokenBinCheckArgs[0])) != null) {
                    Object[] tokenBinExpiryArgs = new Object[1];
                    Object[] tokenBinExpiryOdaArgs = new Object[1];
                    tokenBinExpiryOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    tokenBinExpiryArgs[0] = (CardCertificate) CardKeyProfile.dispatch(tokenBinExpiryOdaArgs, -377002733, 377002735, System.identityHashCode(tokenBinExpiryOdaArgs[0]));
                    // Follows the same pattern as the ICC certificate: the date is converted
                    // first, then certificate, exponent and remainder are copied, and the date is
                    // attached at 192.
                    com.pelvinex.cbp.external.common.ExpirationDate expirationDate = toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) CardCertificate.dispatch(tokenBinExpiryArgs, 1725833449, -1725833449, System.identityHashCode(tokenBinExpiryArgs[0])));
                    tokenBinPubKeyCert = new TokenBinPubKeyCert();
                    Object[] tokenBinCertArgs = new Object[1];
                    Object[] tokenBinCertOdaArgs = new Object[1];
                    tokenBinCertOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    tokenBinCertArgs[0] = (CardCertificate) CardKeyProfile.dispatch(tokenBinCertOdaArgs, -377002733, 377002735, System.identityHashCode(tokenBinCertOdaArgs[0]));
                    tokenBinPubKeyCert.setCertificate((String) CardCertificate.dispatch(tokenBinCertArgs, 409123011, -409123009, System.identityHashCode(tokenBinCertArgs[0])));
                    Object[] tokenBinExponentArgs = new Object[1];
                    Object[] tokenBinExponentOdaArgs = new Object[1];
                    tokenBinExponentOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    tokenBinExponentArgs[0] = (CardCertificate) CardKeyProfile.dispatch(tokenBinExponentOdaArgs, -377002733, 377002735, System.identityHashCode(tokenBinExponentOdaArgs[0]));
                    tokenBinPubKeyCert.setExponent((String) CardCertificate.dispatch(tokenBinExponentArgs, -1175544127, 1175544128, System.identityHashCode(tokenBinExponentArgs[0])));
                    Object[] tokenBinRemainderArgs = new Object[1];
                    Object[] tokenBinRemainderOdaArgs = new Object[1];
                    tokenBinRemainderOdaArgs[0] = (CardKeyProfile) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1134829692, 1134829706, System.identityHashCode(aidEntry));
                    tokenBinRemainderArgs[0] = (CardCertificate) CardKeyProfile.dispatch(tokenBinRemainderOdaArgs, -377002733, 377002735, System.identityHashCode(tokenBinRemainderOdaArgs[0]));
                    tokenBinPubKeyCert.setRemainder((String) CardCertificate.dispatch(tokenBinRemainderArgs, -780049361, 780049364, System.identityHashCode(tokenBinRemainderArgs[0])));
                    tokenBinPubKeyCert.setExpirationDate(expirationDate);
                  }
                  odaData.setTokenBinPubKeyCert(tokenBinPubKeyCert);
                }
                // Each AID field is read straight from the entry with its own dispatch call and
                // cast to String; a null result is stored as null.
                aidInfo.setAid((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1999152223, 1999152238, System.identityHashCode(aidEntry)));
                aidInfo.setApplicationLabel((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1659180820, -1659180820, System.identityHashCode(aidEntry)));
                aidInfo.setAppPrgrmID((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 2023847148, -2023847132, System.identityHashCode(aidEntry)));
                aidInfo.setAsrpd((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 861696399, -861696387, System.identityHashCode(aidEntry)));
                aidInfo.setAppPrgrmIDAID((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 2023847148, -2023847132, System.identityHashCode(aidEntry)));
                aidInfo.setCap((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -627935662, 627935666, System.identityHashCode(aidEntry)));
                aidInfo.setCVMrequired((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1798688095, -1798688093, System.identityHashCode(aidEntry)));
                aidInfo.setIssuerApplicationDiscretionaryData((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -2089964064, 2089964071, System.identityHashCode(aidEntry)));
                aidInfo.setIssuerDiscretionaryData((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1141212924, 1141212925, System.identityHashCode(aidEntry)));
                aidInfo.setKernelIdentifier((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -576751139, 576751145, System.identityHashCode(aidEntry)));
                aidInfo.setIssuerIdentificationNumber((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -1336877507, 1336877512, System.identityHashCode(aidEntry)));
                aidInfo.setPriority((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, -204899176, 204899184, System.identityHashCode(aidEntry)));
                aidInfo.setAsrpd((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 861696399, -861696387, System.identityHashCode(aidEntry)));
                aidInfo.setCardHolderNameVCPCS((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 126409052, -126409042, System.identityHashCode(aidEntry)));
                aidInfo.setCountrycode5F55((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1331457775, -1331457766, System.identityHashCode(aidEntry)));
                aidInfo.setPdol((String) stopNfcPayment.dispatch(new Object[]{aidEntry}, 1074224090, -1074224087, System.identityHashCode(aidEntry)));
                // The four sub-objects built above are attached here and may each be null, except
                // that odaData is non-null whenever a key profile exists.
                aidInfo.setQVSDCData(qVSDCData);
                aidInfo.setTrack2DataDec(track2DataDec);
                aidInfo.setTrack2DataNotDec(track2DataNotDec);
                aidInfo.setODAData(odaData);
                // Every AID entry produced by this method is flagged for re-personalisation,
                // whatever its source contains.
                aidInfo.setReperso(true);
                aidInfoList.add(aidInfo);
              }
              // The list keeps the TSU list's iteration order and has exactly one entry per
              // element, since no element is skipped.
              staticParams.setAidInfo(aidInfoList);
              // Reached only when the list was non-empty, because both empty checks break past
              // this line.
              nextOpState = (opState + 93) % 128;
            }
          }
        }
        // Attached even when no AID list was built, so consumers see a StaticParams object rather
        // than null.
        hceData.setStaticParams(staticParams);
        Object[] tmpProviderBw3 = new Object[1];
        tmpProviderBw3[0] = (AuthenticatedUser) VcsTokenInfo.invoke(new Object[]{tokenInfo}, -1197527586, 1197527589, System.identityHashCode(tokenInfo));
        // Read from the user object fetched a third time; a null result leaves dynParams empty but
        // still attached at 242.
        CardAccountsInfo dynParamsSource = (CardAccountsInfo) AuthenticatedUser.dispatch(tmpProviderBw3, 1135099103, -1135099103, System.identityHashCode(tmpProviderBw3[0]));
        if (dynParamsSource != null) {
          dynParams.setEncKeyInfo((String) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, 371541334, -371541329, System.identityHashCode(dynParamsSource)));
          // The dispatch result is unboxed with intValue, so a null Integer here throws
          // NullPointerException; the same holds for the Integer at 232 and the Long at 233.
          dynParams.setMaxPmts(((Integer) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, -218703880, 218703881, System.identityHashCode(dynParamsSource))).intValue());
          dynParams.setApi((String) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, 730505715, -730505715, System.identityHashCode(dynParamsSource)));
          dynParams.setSc(((Integer) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, 1900651394, -1900651388, System.identityHashCode(dynParamsSource))).intValue());
          dynParams.setKeyExpTS(((Long) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, 1525578993, -1525578991, System.identityHashCode(dynParamsSource))).longValue());
          dynParams.setDki((String) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, -1554178563, 1554178567, System.identityHashCode(dynParamsSource)));
          // A new ParamsStatus is attached; nothing is copied into it from the source.
          dynParams.setParamsStatus(new ParamsStatus());
          // The TVL list is always a fresh ArrayList, so dynParams never holds null for it and
          // does not share the source's list object.
          ArrayList tvlList = new ArrayList();

          // The source list is fetched twice, once for the null check and once for addAll; a null
          // list leaves tvlList empty.
          if ((List) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, -1027330788, 1027330791, System.identityHashCode(dynParamsSource)) != null)
            tvlList.addAll((List) CardAccountsInfo.dispatch(new Object[]{dynParamsSource}, -1027330788, 1027330791, System.identityHashCode(dynParamsSource)));
          dynParams.setTvls(tvlList);
        }
        hceData.setDynParams(dynParams);
        // The token-level strings are read directly from tokenInfo and are set only on this path,
        // so the early-return cases leave all of them unset.
        retObj.setEncTokenInfo((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, 1049200453, -1049200448, System.identityHashCode(tokenInfo)));
        retObj.setAtc((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, 886725865, -886725861, System.identityHashCode(tokenInfo)));
        retObj.setHceData(hceData);
        // The token's expiry date goes through the same toExpirationDate conversion used for both
        // certificates.
        retObj.setExpirationDate(toExpirationDate((br.com.bravodex.tokenization.core.tsp.ExpirationDate) VcsTokenInfo.invoke(new Object[]{tokenInfo}, 173213729, -173213722, System.identityHashCode(tokenInfo))));
        retObj.setLast4((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, -95978016, 95978017, System.identityHashCode(tokenInfo)));
        retObj.setTokenStatus((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, 404000539, -404000537, System.identityHashCode(tokenInfo)));
        retObj.setTokenRequestorID((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, -1547631891, 1547631897, System.identityHashCode(tokenInfo)));
        retObj.setTokenReferenceID((String) VcsTokenInfo.invoke(new Object[]{tokenInfo}, 1674269867, -1674269867, System.identityHashCode(tokenInfo)));
      }
    }
    // Always the object created at 28, filled as far as the non-null sources allowed.
    return retObj;
  }
}
