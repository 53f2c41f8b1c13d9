/*
 * Maps issuer codes to token types, builds the enrollment entries in the shared temporary area of
 * VCSContext, resolves an enrollment identifier, and reads or clears the tokens kept in
 * TokenStorage for a request. Every method is static and most update the shared counters flowState
 * and flowToggle, whose parity picks a few branches in tokenTypeOf and notifyRequest. The storage
 * methods wrap their work between two getRequestId.includeIfNull calls on the same TokenStorage,
 * and the second call sits in a finally block. resetKeys is the only method here that writes the
 * key fields.
 */
package br.com.bravodex.vcs.core.internal;
import br.com.bravodex.vcs.getRequestId;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import br.com.bravodex.tokenization.core.tsp.TokenDescription;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.VisaTokenTO;
import br.com.bravodex.vcs.AuthOperation;
import br.com.bravodex.vcs.EnrollRequest;
import br.com.bravodex.vcs.TokenStorage;
import br.com.bravodex.vcs.components.Codec;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import br.com.bravodex.vcs.types.internal.StoredToken;
import br.com.bravodex.vcs.types.internal.Token;
import java.util.ArrayList;
import java.util.List;

public class TokenHelper {
  /**
   * Written only by resetKeys in this class, together with keySeed and keyChars2.
   */
  private static char[] keyChars;
  private static long keySeed;
  private static char[] keyChars2;
  // Control-flow counters; their parity selects some branches.
  private static int flowState;
  /**
   * Each update adds a positive amount to the other counter and reduces it mod 128, so starting
   * from zero both stay within 0 to 127.
   */
  private static int flowToggle;

  // Maps an issuer code to the token type it supports.
  public static Token.TokenType tokenTypeOf(String str) {
    // The hash code only narrows the match, and equals confirms it, so a string that shares a hash
    // with a listed code still falls to -1. A null code throws from hashCode.
    int index;
    switch (str.hashCode()) {
      case -1912803713:
        if (str.equals("CONTI-104")) {
          index = 11;
          break;
        }
        index = -1;
        break;
      case -1862676799:
        if (str.equals("INDUS-100")) {
          index = 6;
          break;
        }
        index = -1;
        break;
      case -1862676675:
        if (str.equals("INDUS-140")) {
          index = 7;
          break;
        }
        index = -1;
        break;
      case -1435021756:
        if (str.equals("REGIO-106")) {
          index = 17;
          break;
        }
        index = -1;
        break;
      case -1098342684:
        if (str.equals("AMBP-205")) {
          index = 2;
          break;
        }
        index = -1;
        break;
      case -976957051:
        if (str.equals("INTFS-105")) {
          index = 14;
          break;
        }
        index = -1;
        break;
      case -942800142:
        if (str.equals("BASA-101")) {
          flowState = (flowToggle + 87) % 128;
          index = 9;
          break;
        }
        index = -1;
        break;
      case -936592595:
        if (str.equals("")) {
          flowToggle = (flowState + 71) % 128;
          index = 0;
          break;
        }
        index = -1;
        break;
      case -922081069:
        if (str.equals("")) {
          index = 15;
          break;
        }
        index = -1;
        break;
      case -483503720:
        if (str.equals("ATLAS-109")) {
          index = 8;
          break;
        }
        index = -1;
        break;
      case 65986:
        if (str.equals("")) {
          index = 4;
          break;
        }
        index = -1;
        break;
      case 2639207:
        if (str.equals("")) {
          flowState = ((flowToggle = (flowState + 95) % 128) + 85) % 128;
          index = 5;
          break;
        }
        index = -1;
        break;
      case 77796346:
        if (str.equals("RCHLO")) {
          flowToggle = (flowState + 101) % 128;
          index = 1;
          break;
        }
        index = -1;
        break;
      case 236773774:
        if (str.equals("BIGO-BETA")) {
          flowState = (flowToggle + 81) % 128;
          index = 3;
          break;
        }
        index = -1;
        break;
      case 274261364:
        if (str.equals("SUDAM-102")) {
          flowState = (flowToggle + 117) % 128;
          index = 18;
          break;
        }
        index = -1;
        break;
      case 366511314:
        if (str.equals("VISIO-108")) {
          flowState = (flowToggle + 45) % 128;
          index = 19;
          break;
        }
        index = -1;
        break;
      case 883667298:
        if (str.equals("")) {
          index = 13;
          break;
        }
        index = -1;
        break;
      case 1425572800:
        if (str.equals("FAMIL-107")) {
          // The parity of flowState + 1 decides between 83 and 12. Both values fall through to NFC
          // below, so the result does not change.
          int next = flowState + 1;
          flowToggle = next % 128;
          if (next % 2 == 0) {
            index = 83;
            break;
          }
          index = 12;
          break;
        }
        index = -1;
        break;
      case 1560599517:
        if (str.equals("")) {
          index = 10;
          break;
        }
        index = -1;
        break;
      case 1639022408:
        if (str.equals("DEMO-123")) {
          index = 20;
          break;
        }
        index = -1;
        break;
      case 1976961351:
        if (str.equals("PROME-120")) {
          // As with FAMIL-107, either index (34 or 16) ends as NFC.
          int next = flowState + 85;
          flowToggle = next % 128;
          if (next % 2 == 0) {
            index = 34;
            break;
          }
          index = 16;
          break;
        }
        index = -1;
        break;
      default:
        index = -1;
        break;
    }
    // Indexes 0 to 2 give NFC_QR, 3 and 4 give QR_CONSUMER_CLOUD, 5 defers to defaultTokenType(),
    // and anything else, including -1 for an unknown code, gives NFC. For example, "RCHLO" gives
    // index 1 and NFC_QR, "BIGO-BETA" gives 3 and QR_CONSUMER_CLOUD, and "ATLAS-109" gives 8 and
    // NFC.
    if (index != 0 && index != 1 && index != 2) {
      if (index != 3 && index != 4) {
        if (index != 5) {
          return Token.TokenType.NFC;
        }
        return defaultTokenType();
      }
      return Token.TokenType.QR_CONSUMER_CLOUD;
    }
    return Token.TokenType.NFC_QR;
  }

  public static void notifyRequest(long requestId) {
    // When the sum is odd, an extra lookup runs first and its result is discarded. The lookup that
    // is kept always runs after it.
    int next = flowToggle + 117;
    flowState = next % 128;
    if (next % 2 != 0) {
      loadIdVData(requestId);
    }
    IdVRequestedData data = loadIdVData(requestId);
    // Nothing is stored when no data exists for the request. Otherwise the string from dispatch is
    // saved under requestId.
    if (data != null) {
      storeValue(requestId,
          (String) IdVRequestedData.dispatch(new Object[]{data}, 152961190, -152961184,
              System.identityHashCode(data)));
      flowState = (flowToggle + 101) % 128;
    }
  }

  // Picks the identifier of the returned enrollment data; later checks take precedence.
  public static String resolveLabel(TokenDescription description) {
    // The checks run in the order Visa, PLVault, MDES, SQR, and each non-null block overwrites the
    // earlier one. If Visa and MDES data are both present, the MDES identifier is returned. If
    // none is present, the result is null.
    flowState = (flowToggle + 123) % 128;

    var message = (String) null;

    if (description.getCardEnrollDataVisaReturned() != null) {
      flowToggle = (flowState + 81) % 128;
      message = description.getCardEnrollDataVisaReturned().getIdentifier();
      flowState = (flowToggle + 73) % 128;
    }

    if (description.getCardEnrollDataPLVaultReturned() != null) {
      message = description.getCardEnrollDataPLVaultReturned().getIdentifier();
    }

    if (description.getCardEnrollDataMDESReturned() != null) {
      message = description.getCardEnrollDataMDESReturned().getIdentifier();
    }

    if (description.getCardEnrollDataSQRReturned() != null) {
      message = description.getCardEnrollDataSQRReturned().getIdentifier();
    }

    return message;
  }

  // Fills the temporary area with the values needed to enroll the device.
  public static void fillEnrollValues(EnrollRequest request) {
    // The temporary area is shared through the VCSContext singleton, so these entries stay visible
    // to later steps that read the same area.
    var ctx = VCSContext.getInstance().tempArea();
    Boolean needAuthentication = request.getSensitive().getEnrollConfig().getNeedEnrollAuthentication();
    Integer enrollmentId = request.getSensitive().getEnrollConfig().getEnrollmentId();
    // A missing enrollment id becomes 0, which is then stored under both enrollment-id keys below.
    if (enrollmentId == null) {
      flowToggle = (flowState + 101) % 128;
      enrollmentId = 0;
      flowToggle = (flowState + 109) % 128;
    }
    // Clearing before the puts removes every entry left by an earlier enrollment, so the area
    // holds only this request's values.
    ctx.clear();

    // The first keys are decoded at runtime.
    int start1 = ViewConfiguration.getEdgeSlop() >> 16;
    int length1 = TextUtils.getOffsetAfter("", 0) + 17;
    char seed1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
    Object[] out1 = new Object[1];
    // Each key is produced into a one-element out array and interned before use. The call
    // arguments are derived from platform values rather than written as constants.
    decodeChar(start1, length1, seed1, out1);
    ctx.put(((String) out1[0]).intern(), Long.valueOf(request.getPrimaryId()));

    int start2 = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int length2 = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    char seed2 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
    Object[] out2 = new Object[1];
    decodeChar(start2, length2, seed2, out2);
    ctx.put(((String) out2[0]).intern(), request.getReference());

    int[] codes3 = {};
    Object[] out3 = new Object[1];
    decodeString("", codes3, true, out3);
    ctx.put(((String) out3[0]).intern(), Long.valueOf(request.getSecondaryId()));

    int[] codes4 = {};
    Object[] out4 = new Object[1];
    decodeString(null, codes4, true, out4);
    ctx.put(((String) out4[0]).intern(), request.getIdentifier());

    int start5 = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int length5 = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
    long packedPosition5 = ExpandableListView.getPackedPositionForChild(0, 0);
    char seed5 = (char) (-1 - (packedPosition5 < 0L ? -1 : packedPosition5 == 0L ? 0 : 1));
    Object[] out5 = new Object[1];
    decodeChar(start5, length5, seed5, out5);
    // This key receives the same request.getIdentifier() value as the previous key.
    ctx.put(((String) out5[0]).intern(), request.getIdentifier());

    float pointLength = PointF.length(0.0F, 0.0F);
    // PointF.length(0, 0) is 0, so start6 evaluates to 39 and, two lines down, length6 to 18.
    int start6 = 39 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    float pointLength6 = PointF.length(0.0F, 0.0F);
    int length6 = (pointLength6 > 0.0F ? 1 : pointLength6 == 0.0F ? 0 : -1) + 18;
    char seed6 = (char) (42008 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
    Object[] out6 = new Object[1];
    decodeChar(start6, length6, seed6, out6);
    // The value stored here is the numeric code of AUTH_ENROLL_DEVICE, not the enum itself.
    ctx.put(((String) out6[0]).intern(), Integer.valueOf(AuthOperation.AUTH_ENROLL_DEVICE.getCode()));

    // These four keys are literal strings, unlike the decoded keys above.
    ctx.put("AUTH_CONFIG_GETENROLLMENT_ID", enrollmentId);
    ctx.put("COLLECT_CREDENTIALS_FIELDS", request.getCredentialsFields());
    ctx.put("COLLECT_CREDENTIALS_FIELDS_ID", enrollmentId);
    ctx.put("NEED_ENROLL_AUTHENTICATION", needAuthentication);
    flowState = (flowToggle + 31) % 128;
  }

  public static void runSession(long requestId) {
    TokenStorage storage = new TokenStorage();
    try {
      // The second includeIfNull call is in finally, so it runs even if clear throws. The counter
      // update after the block runs only on normal completion.
      getRequestId.includeIfNull(new Object[]{storage}, 836824524, -836824524,
          System.identityHashCode(storage));
      storage.clear(requestId);
    } finally {
      getRequestId.includeIfNull(new Object[]{storage}, 1168088036, -1168088035,
          System.identityHashCode(storage));
    }
    flowToggle = (flowState + 27) % 128;
  }

  @NonNull
  public static List<VisaTokenTO> listTokens(long requestId) {
    // The list is created up front, so the result is never null. It is empty when storage returns
    // no tokens for the request.
    var result = new ArrayList<VisaTokenTO>();

    TokenStorage storage = new TokenStorage();
    try {
      getRequestId.includeIfNull(new Object[]{storage}, 836824524, -836824524,
          System.identityHashCode(storage));
      for (StoredToken token : storage.getTokens(requestId)) {
        // For each stored token, one dispatched string is decoded by Codec into the token bytes,
        // and two more supply the type and the status. Every entry is built with the fixed label
        // "USED".
        byte[] data = Codec.decode((String) StoredToken.dispatch(new Object[]{token}, 2105395265,
            -2105395263, System.identityHashCode(token)));
        String type = (String) StoredToken.dispatch(new Object[]{token}, -1361666763, 1361666764,
            System.identityHashCode(token));
        String status = (String) StoredToken.dispatch(new Object[]{token}, -1215279433, 1215279433,
            System.identityHashCode(token));
        result.add(new VisaTokenTO(data, type, status, "USED"));
      }
    } finally {
      // The matching includeIfNull call runs in finally whether or not reading the tokens
      // succeeds.
      getRequestId.includeIfNull(new Object[]{storage}, 1168088036, -1168088035,
          System.identityHashCode(storage));
    }
    flowToggle = ((flowState = (flowToggle + 105) % 128) + 45) % 128;
    return result;
  }

  public static void resetKeys() {
    // Both key arrays become empty and the seed is set back to a fixed starting value.
    keyChars2 = new char[]{};
    keyChars = new char[]{};
    keySeed = -5536554208303252769L;
  }

}
