/*
 * Request that adds a notification id, an authorization code and certificate request bytes to
 * BaseRequest2's fields, annotated for JSON mapping. equals and hashCode wrap their arguments in
 * an Object array and hand a selector pair to dispatch, which routes the call to computeEquals or
 * computeHashCode. Those bodies combine the superclass result with the three own fields. Each call
 * also rewrites the static cursor and offset counters that every instance shares, so their values
 * depend on the order of all earlier calls on any instance.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import java.util.Arrays;

@HstJsonObject
public final class CertificateNotificationRequest
  extends BaseRequest2
{
  // State counters advanced by the equals and hashCode bodies
  private static int cursor = 1;
  private static final long serialVersionUID = 6053558899797251493L;
  /**
   * Paired with cursor; both are static, so calls on different instances advance the same two
   * values, each reduced with % 128 when written.
   */
  private static int offset;
  @HstJsonField("notificationId")
  private final long notificationId;
  @HstJsonField("notificationAuthCode")
  private final String notificationAuthCode;
  /**
   * Mandatory and sensitive for the JSON layer; equals and hashCode use its content through
   * Arrays.equals and Arrays.hashCode, not its reference.
   */
  @HstJsonField(mandatory=true, value="certificateRequest")
  @HstJsonSensitive
  protected final byte[] certificateRequest;
  
  /**
   * Leaves the three own fields at zero or null on top of BaseRequest2's no-argument constructor;
   * a null notificationAuthCode is handled by both equals and hashCode.
   */
  public CertificateNotificationRequest()
  {
    this.notificationId = 0L;
    this.notificationAuthCode = null;
    this.certificateRequest = null;
  }
  
  public CertificateNotificationRequest(long timestamp, String messageReferenceId, int sensitiveDataEncoding, String destinationCardletId, String contractId, String additionalData, long notificationId, String notificationAuthCode, byte[] certificateRequest)
  {
    super(timestamp, messageReferenceId, sensitiveDataEncoding, destinationCardletId, contractId, additionalData);
    this.notificationId = notificationId;
    this.notificationAuthCode = notificationAuthCode;
    // The array reference is stored as given, so later changes to the caller's array show up in
    // equals and hashCode.
    this.certificateRequest = certificateRequest;
  }
  
  private static Object computeHashCode(Object[] args)
  {
    // Stays 0 when notificationAuthCode is null, so a missing code adds nothing to the result.
    int authCodeHash = 0;
    CertificateNotificationRequest self = (CertificateNotificationRequest) args[0];
    int offsetValue = offset;
    int term1 = offsetValue & 0x47;
    int term2 = (offsetValue | 0x47) & ~term1;
    int term3 = -(-(term1 << 1));
    int term4 = (term2 ^ term3) + ((term2 & term3) << 1);
    cursor = term4 % 128;
    int baseHash;
    int cursorValue;
    // term4 is just offset + 0x47, since (a ^ b) + ((a & b) << 1) equals a + b; with offset at 0
    // that is 71, which is odd, so the else branch runs.
    if (term4 % 2 == 0)
    {
      baseHash = (self.superHashCode() << 15) / Arrays.hashCode(self.certificateRequest) >>> 22;
      if (self.notificationAuthCode != null)
      {
        authCodeHash = self.notificationAuthCode.hashCode();
        cursorValue = cursor;
        offset = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((cursorValue | 0x2c) << 1,
            cursorValue ^ 0x2c, 1, 128);
      }
      else
      {
        // With no auth code the next offset is cursor + 83 mod 128; for example cursor 71 gives
        // 154 % 128 = 26.
        offset = (cursor + 83) % 128;
      }
    }
    else
    {
      int term6 = self.superHashCode() * 31;
      int term7 = -(-Arrays.hashCode(self.certificateRequest));
      // baseHash here is (31 * superHashCode + Arrays.hashCode(certificateRequest)) * 31, because
      // ((x | y) << 1) - (x ^ y) equals x + y.
      baseHash = (((term6 | term7) << 1) - (term6 ^ term7)) * 31;
      if (self.notificationAuthCode != null)
      {
        authCodeHash = self.notificationAuthCode.hashCode();
        cursorValue = cursor;
        offset = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((cursorValue | 0x2c) << 1,
            cursorValue ^ 0x2c, 1, 128);
      }
      else
      {
        offset = (cursor + 83) % 128;
      }
    }
    // The terms built from this identity hash cancel out algebraically, so the returned value does
    // not depend on object identity.
    int identityHashCode = System.identityHashCode(self);
    // The steps through term26 reduce to (baseHash + authCodeHash) * 31, and term28 adds the
    // folded id; for example baseHash 2, authCodeHash 3 and notificationId 5 give 5 * 31 + 5 =
    // 160.
    int term6 = authCodeHash * 784 - ~(baseHash * -782) - 1;
    int term7 = ~baseHash;
    int term8 = -(-(term7 * -783));
    int term9 = term6 & term8;
    int term10 = (term6 | term8) & ~term9;
    int term11 = term9 << 1;
    int term12 = (term10 & term11) + (term10 | term11);
    int term13 = ~authCodeHash;
    int term14 = ~identityHashCode | term13;
    int term15 = ~(term14 & baseHash | term14 ^ baseHash) * -783;
    int term16 = (term12 ^ term15) + ((term15 & term12) << 1);
    int term17 = ~identityHashCode;
    int term18 = term17 & term7 | ~term17 & baseHash;
    int term19 = term17 & baseHash;
    int term20 = ~(term19 & term18 | term18 ^ term19);
    int term21 = term13 & term20;
    int term22 = (term13 | term20) & ~term21;
    int term23 = (term22 & term21 | term22 ^ term21) * 783;
    int term24 = ~term23 & term16 | ~term16 & term23;
    int term25 = (term23 & term16) << 1;
    int term26 = (((term24 | term25) << 1) - (term25 ^ term24)) * 31;
    long notificationId = self.notificationId;
    // Folds the 64-bit id into 32 bits by xoring its high half into its low half, the same fold
    // Long.hashCode uses.
    int term27 = (int) (notificationId ^ notificationId >>> 32);
    int term28 = (term26 & term27) + (term27 | term26);
    int offsetAfter = offset;
    int term29 = (offsetAfter ^ 0x33) + ((offsetAfter & 0x33) << 1);
    // Advances cursor to offset + 0x33 mod 128, again written as an xor/and sum.
    cursor = term29 % 128;
    if (term29 % 2 == 0)
    {
      throw null;
    }
    // Boxed as Integer; hashCode unboxes it.
    return term28;
  }
  
  // Routes to the equals body or the hashCode body depending on the selector pair
  public static Object dispatch(Object[] args, int selector, int selectorDelta, int identity)
  {
    int notSelector = ~selector;
    int notDelta = ~selectorDelta;
    // The mixed bit expression reduces to selector + selectorDelta, with identity cancelling out:
    // equals passes 848282533 and -848282533, summing to 0 and reaching computeEquals, while
    // hashCode's pair sums to 1 and reaches computeHashCode.
    return ~(selector | notDelta) * 69 + ((~(selectorDelta | identity) | (~(notSelector | identity) | ~(notSelector | selectorDelta))) * -69
        + ((~(notSelector | notDelta | identity) | ~(selector | selectorDelta | identity)) * 69 + (selectorDelta * -68 + selector * 70))) != 1 ? computeEquals(args) : computeHashCode(args);
  }
  
  /**
   * Checks run in order: same reference, superclass equality, exact class, certificate bytes by
   * content, auth code with null matching only null, then notificationId; the first mismatch
   * returns FALSE.
   */
  private static Object computeEquals(Object[] args)
  {
    Boolean falseResult = false;
    CertificateNotificationRequest self = (CertificateNotificationRequest) args[0];
    Object other = args[1];
    int cursorValue = cursor;
    int next = cursorValue + 71;
    offset = next % 128;
    if (next % 2 != 0)
    {
      throw null;
    }
    if (self == other)
    {
      cursorValue += 27;
      offset = cursorValue % 128;
      if (cursorValue % 2 != 0)
      {
        throw null;
      }
      return Boolean.TRUE;
    }
    // When BaseRequest2 reports inequality, control jumps to the tail of the method and returns
    // FALSE without looking at this class's fields.
    if (!!self.superEquals(other))
    {
      Class otherClass = other.getClass();
      // Requires the exact class, so any other class is unequal even when the superclass check
      // passed.
      if (CertificateNotificationRequest.class != otherClass)
      {
        int currentCursor = cursor;
        int term1 = currentCursor & 0x5b;
        int term2 = (term1 + (currentCursor ^ 0x5b | term1)) % 128;
        offset = term2;
        int term3 = (term2 | 5) << 1;
        int term4 = -(~term2 & 5 | term2 & ~5);
        cursor = ((term3 & term4) + (term3 | term4)) % 128;
        return falseResult;
      }
      CertificateNotificationRequest that = (CertificateNotificationRequest) other;
      // Content comparison: distinct arrays holding the same bytes match, and two null arrays
      // match.
      if (!Arrays.equals(self.certificateRequest, that.certificateRequest))
      {
        int offsetValue = offset;
        int term1 = offsetValue & ~0x3d | ~offsetValue & 0x3d;
        int term2 = -(-((offsetValue & 0x3d) << 1));
        cursor = (((term1 | term2) << 1) - (term2 ^ term1)) % 128;
        int identityHashCode = System.identityHashCode(self);
        int term3 = 0xddd83c15 & identityHashCode;
        int term4 = ~term3 & (0xddd83c15 | identityHashCode);
        int term5 = -(-((term3 & term4 | term4 ^ term3) * -50));
        int term6 = (0xabe9b4d ^ term5 | 0xabe9b4d & term5) << 1;
        int term7 = -(term5 & 0xf54164b2 | 0xabe9b4d & ~term5);
        int term8 = ((term6 | term7) << 1) - (term7 ^ term6);
        int term9 = ~(0x7a27fbff & identityHashCode | 0x7a27fbff ^ identityHashCode);
        int term10 = ~identityHashCode | identityHashCode;
        int term11 = ~identityHashCode & term10;
        int term12 = 0x58037b7d & term11;
        int term13 = ~term12 & (0x58037b7d | term11);
        int term14 = term12 & term13 | term13 ^ term12;
        int term15 = ~(term14 & 0xddd83c15 | (0x2227c3ea & term14 | ~term14 & 0xddd83c15));
        int term16 = -(-((term9 & term15 | (~term15 & term9 | ~term9 & term15)) * 50));
        int term17 = term8 & term16;
        int term18 = (term8 ^ term16 | term17) << 1;
        int term19 = -((term16 | term8) & ~term17);
        int term20 = (term18 ^ term19) + ((term19 & term18) << 1);
        int term21 = 0x58037b7d & ~term11 | 0xa7fc8482 & term11;
        int term22 = term11 & 0x58037b7d;
        int term23 = ~(term21 & term22 | term21 ^ term22);
        int term24 = term23 & 0x22248082;
        int term25 = (term23 | 0x22248082) & ~term24;
        int term26 = term25 & term24 | term25 ^ term24;
        int term27 = ~identityHashCode & term10;
        int term28 = ~(term27 & 0xddd83c15 | term27 ^ 0xddd83c15);
        int term29 = term26 & term28;
        int term30 = (term28 | term26) & ~term29;
        int term31 = -(-((term30 & term29 | term30 ^ term29) * 50));
        int term32 = (term20 ^ term31) + ((term31 & term20) << 1);
        int secondIdentityHashCode = System.identityHashCode(self);
        int term33 = ~secondIdentityHashCode;
        int term34 = 0xfee68f5c & term33 | 0x11970a3 & secondIdentityHashCode;
        int term35 = 0xfee68f5c & secondIdentityHashCode;
        int term36 = -(-((term34 & term35 | term34 ^ term35) * -50));
        int term37 = ~term36 & 0x5cb28176 | 0xa34d7e89 & term36;
        int term38 = -(-((term36 & 0x5cb28176) << 1));
        int term39 = ((term37 | term38) << 1) - (term38 ^ term37);
        int term40 = 0x955b7de3 & secondIdentityHashCode;
        int term41 = (0x955b7de3 | secondIdentityHashCode) & ~term40;
        int term42 = term41 & term40 | term41 ^ term40;
        int term43 = (term42 | ~term42) & ~term42;
        int term44 = 0x95525dc1 & term33;
        int term45 = (term33 | 0x95525dc1) & ~term44;
        int term46 = term45 & term44 | term45 ^ term44;
        int term47 = term46 & 0xfee68f5c;
        int term48 = (term46 | 0xfee68f5c) & ~term47;
        int term49 = ~(term48 & term47 | term48 ^ term47);
        int term50 = term43 ^ term49;
        int term51 = term49 & term43;
        int term52 = -~((term51 & term50 | term50 ^ term51) * 50);
        int term53 = -2 - ~(((term39 | term52) << 1) - (term52 ^ term39));
        int term54 = ~secondIdentityHashCode;
        int term55 = ~(~term54 & 0x95525dc1 | 0x6aada23e & term54 | 0x95525dc1 & term54);
        int term56 = term55 ^ 0x92022;
        int term57 = term55 & 0x92022;
        int term58 = term57 & term56 | term56 ^ term57;
        int term59 = term54 & 0xfee68f5c;
        int term60 = (term54 | 0xfee68f5c) & ~term59;
        int term61 = ~(term60 & term59 | term60 ^ term59);
        int term62 = -~-(-((term61 & term58 | term58 ^ term61) * 50));
        if (term32 > (term53 & term62) + (term62 | term53) - 1)
        {
          throw null;
        }
        return Boolean.FALSE;
      }
      String notificationAuthCode = self.notificationAuthCode;
      // A null code here equals only a null code on the other side; two nulls fall through to the
      // id check.
      if (notificationAuthCode == null)
      {
        int offsetValue = offset;
        int term1 = offsetValue & 0x47;
        int term2 = (offsetValue | 0x47) & ~term1;
        int term3 = -(-(term1 << 1));
        int term4 = (term2 & term3) + (term2 | term3);
        int term5 = term4 % 128;
        cursor = term5;
        if (term4 % 2 == 0)
        {
          throw null;
        }
        if (that.notificationAuthCode != null)
        {
          term5 += 25;
          offset = term5 % 128;
          if (term5 % 2 != 0)
          {
            int term6 = 76 / 0;
            return Boolean.FALSE;
          }
          return Boolean.FALSE;
        }
      }
      else if (!notificationAuthCode.equals(that.notificationAuthCode))
      {
        // Both codes are non-null here and differ under String.equals, which is case-sensitive.
        int offsetValue = offset;
        int term1 = (offsetValue & 0x7a) + (offsetValue | 0x7a);
        int term2 = (~term1 + (term1 << 1)) % 128;
        cursor = term2;
        offset = ((term2 & 0x65) + (term2 | 0x65)) % 128;
        return Boolean.FALSE;
      }
      // Compared last, so TRUE requires every earlier check to have passed.
      if (self.notificationId != that.notificationId)
      {
        int currentCursor = cursor;
        offset = ((currentCursor ^ 0x2f) + ((currentCursor & 0x2f) << 1)) % 128;
        return falseResult;
      }
      int currentCursor = cursor;
      int term1 = currentCursor & 0x63;
      offset = (term1 + (currentCursor ^ 0x63 | term1)) % 128;
      return Boolean.TRUE;
    }
    // Reached only when superEquals returned false.
    int offsetValue = offset;
    cursor = (offsetValue + 21) % 128;
    int term1 = ((offsetValue | 7) << 1) - (offsetValue ^ 7);
    cursor = term1 % 128;
    if (term1 % 2 == 0)
    {
      int term2 = 30 / 0;
    }
    return falseResult;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    // dispatch returns an Object, which is cast to Boolean and unboxed.
    return (Boolean) dispatch(new Object[]{this, o}, 848282533, -848282533, System.identityHashCode(this));
  }
  
  @Override
  public final int hashCode()
  {
    return ((Integer) dispatch(new Object[]{this}, 1394088430, -1394088429, System.identityHashCode(this)))
        .intValue();
  }
  
  /**
   * These private bridges let the static computeHashCode and computeEquals reach BaseRequest2's
   * implementations, which a static method cannot call through super.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
  
  private boolean superEquals(Object other)
  {
    return super.equals(other);
  }
}
