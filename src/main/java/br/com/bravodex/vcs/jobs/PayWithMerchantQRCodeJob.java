/*
 * Pays a merchant QR code with a stored card: execute checks connectivity and the QR data, loads
 * the card by id, may attach bit 55 data from buildBit55, and then starts a JobEventsCallback task
 * that performs the payment. The card's QR flags and its SQR vault value choose between a Visa and
 * a Mastercard QR_CONSUMER_CLOUD token, and bit 55 is built only when the chosen token reports the
 * NFC type. JobEventsCallback finds the payment call by reflection, runs it with the card id and
 * QR data, and reports an approved, declined or failed VCSJobEventResult to the VCSJobEvents
 * listener. Static counters are advanced throughout, and decodeString with decodeBytes produce a
 * settings key at runtime from static tables set in the static initializer.
 */
package br.com.bravodex.vcs.jobs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.Bit55Builder;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ApduConstants;
import br.com.bravodex.vcs.setServerUserAuthenticated;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.external.MerchQRCodeTransaction;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job that pays a merchant QR code with a card.
 */
public final class PayWithMerchantQRCodeJob extends BaseJob {

  /**
   * Log tag shared by the job and its callback (through getLogTag); it holds
   * ReadMerchantQRCodeJob's class name, so log entries from this job appear under that name.
   */
  private final static java.lang.String logTag = br.com.bravodex.vcs.jobs.ReadMerchantQRCodeJob.class.getName();

  /**
   * Id used to look up the card in execute and, boxed as a Long, as the first argument of the
   * background payment.
   */
  private final long cardId;
  /**
   * QR data checked in execute, given bit 55 there when a token allows it, then handed to the
   * background task; null makes execute throw -7.
   */
  private final br.com.bravodex.vcs.types.external.MerchQRCodeData qrData;
  /**
   * Listener for the task's pre and post execute events; may be null, which the callback checks
   * before each use.
   */
  private final VCSJobEvents events;

  /**
   * Constructor
   */
  public PayWithMerchantQRCodeJob (final long cardId,
                                   final br.com.bravodex.vcs.types.external.MerchQRCodeData qrData,
                                   final VCSJobEvents events) {
    // No checks are made here; a null qrData or an unknown card id is only detected when execute
    // runs.
    this.cardId = cardId;
    this.qrData = qrData;
    this.events = events;
  }

  /**
   * Returns the tag used when logging.
   */
  public static java.lang.String getLogTag () {
    int state = stateB;
    final int next = state + 63;
    stateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    // The returned value is always logTag; the counter updates around it do not change it.
    final java.lang.String tag = logTag;
    state += 81;
    stateA = state % 128;
    return tag;
  }

  /**
   * JOB Execution
   *
   * <p> This method is from the JOB <i> Parent Class </i> </p>
   *
   * @return Integer with execution return code.
   */
  @java.lang.Override
  public final int execute () {
    try {
      stateA = (stateB + 5) % 128;

      // The application context from ContextProvider is needed for the connectivity test; without
      // a network the job throws -12 before touching the QR data or the card.
      if (br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((android.content.Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(
              new java.lang.Object[]{},
              1080716902,
              -(1080716902),
              (int) (java.lang.System.currentTimeMillis())))) {

        if (this.qrData != null) {

          // A destination account value (tag 33.01 per the message) makes the QR code unusable for
          // a card payment, so the job throws -7 before loading the card.
          if (this.qrData.isDestinationAccountValuePresent()) {
            throw new VCSException(
                -7,
                "Invalid QRCode data - this QRCode is not valid for payments using a card (Tag 33.01 - destination account)."
            );
          }

          // Loads the card for cardId through CardTokenManager.dispatch; a null result makes
          // execute return -10 rather than throw.
          final br.com.bravodex.vcs.types.internal.CardData card = (br.com.bravodex.vcs.types.internal.CardData) CardTokenManager.dispatch(
              new java.lang.Object[]{this.cardId},
              1308075252,
              -(1308075244),
              (int) (java.lang.System.currentTimeMillis()));

          if (card != null) {

            final int enabledCheck = stateB + 81;
            stateA = enabledCheck % 128;
            if (enabledCheck % 2 != 0) {
              card.qrCodeEnabled();
              throw null;
            }

            // A card without QR support still goes on to the Mastercard path when its SQR vault is 5
            bit55Ready:
            {
              // Breaking out of this block means neither QR flag is set; the code after it then
              // accepts the card only if its SQR vault is 5.
              mastercardVault:
              {
                // Either qrCodeEnabled or qrCloudEnabled is enough to reach the vault test below.
                if (!card.qrCodeEnabled()) {
                  final int cloudCheck = stateA + 79;
                  stateB = cloudCheck % 128;
                  if (cloudCheck % 2 == 0) {
                    final boolean cloudEnabled = card.qrCloudEnabled();
                    final int failure = 65 / 0;
                    if (!cloudEnabled) {
                      break mastercardVault;
                    }
                  } else if (!card.qrCloudEnabled()) {
                    break mastercardVault;
                  }
                }

                // With a QR flag set, any vault value other than 5 selects the Visa token; a value
                // of 5 falls through to the Mastercard path.
                if (card.getVaultSQR() != 5) {

                  // Example: a QR-enabled card with SQR vault 3 takes this branch; a null token or
                  // a token whose dispatch-reported type is not NFC skips bit 55, but the payment
                  // still starts.
                  final br.com.bravodex.vcs.types.internal.TokenVisa cardToken
                      = card.getTokenVisa(br.com.bravodex.vcs.types.internal.Token.TokenType.QR_CONSUMER_CLOUD);

                  if ((cardToken != null)
                      && (((br.com.bravodex.vcs.types.internal.Token.TokenType) TokenVisa.dispatch(
                      new java.lang.Object[]{cardToken},
                      1555933233,
                      -(1555933232),
                      (int) (java.lang.System.identityHashCode(cardToken)))) == br.com.bravodex.vcs.types.internal.Token.TokenType.NFC)) {

                    this.qrData.setBit55(
                        buildBit55(
                            card,
                            this.qrData
                        )
                    );
                  }
                  // Skips the Mastercard path and goes straight to starting the payment task.
                  break bit55Ready;
                }
              }

              // Reached either with vault 5 (Mastercard path) or with no QR flag set; in the
              // second case any vault other than 5 returns -11.
              if (card.getVaultSQR() != 5) {
                stateB = (stateA + 37) % 128;
                return -11;
              }

              // Same token rule as the Visa path: bit 55 is attached only when the Mastercard
              // token exists and reports the NFC type.
              final br.com.bravodex.vcs.types.internal.TokenMaster cardToken
                  = card.getTokenMaster(br.com.bravodex.vcs.types.internal.Token.TokenType.QR_CONSUMER_CLOUD);

              if ((cardToken != null)
                  && (((br.com.bravodex.vcs.types.internal.Token.TokenType) TokenMaster.dispatch(
                  new java.lang.Object[]{cardToken},
                  -1614725609,
                  1614725611,
                  (int) (java.lang.System.identityHashCode(cardToken)))) == br.com.bravodex.vcs.types.internal.Token.TokenType.NFC)) {

                final int masterCheck = stateA + 107;
                stateB = masterCheck % 128;
                if (masterCheck % 2 == 0) {
                  this.qrData.setBit55(
                      buildBit55(
                          card,
                          this.qrData
                      )
                  );
                  final int failure = 58 / 0;
                } else {
                  // buildBit55 throws instead of returning null, so a card without usable NFC or a
                  // denied cryptogram ends execute with that VCSException.
                  this.qrData.setBit55(
                      buildBit55(
                          card,
                          this.qrData
                      )
                  );
                }
              }
            }

            try {

              // The long cardId is boxed to Long here, matching the cast in executeJob; the order
              // card id then QR data must match executeJob's args[0] and args[1].
              new JobEventsCallback(this.events).execute(this.cardId, this.qrData);

              // Returns 0 once the task is started; the approved or declined result built in
              // executeJob is reported through the listener in notifyPostExecute, not through this
              // value.
              return 0;

            } catch (java.lang.Exception e) {
              // Only failures while starting the task land here; they are logged and rethrown as
              // VCSException -2 with the original message.
              br.com.bravodex.vcs.components.AppLogger.logError(logTag, "Java Exception", e);
              throw new VCSException(-2, -2, e.getMessage());
            }

          } else {
            // A missing card gives the plain code -10, unlike the network and QR data checks,
            // which throw.
            stateB = (stateA + 125) % 128;
            return -10;
          }

        } else {
          throw new VCSException(-7, "Missing QRCode data");
        }

      } else {
        throw new VCSException(-12, "Internet connection not available");
      }
    } catch (final java.lang.Throwable throwable) {
      // rethrow lets the checked VCSException, or any other Throwable, leave execute unchanged
      // although the method declares no throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * Builds the NFC bit 55 data for the card and the merchant QR code data.
   *
   * @param card      CardData
   * @param qrCodeData MerchQRCodeData
   * @return <i>byte[]</i> Returns the bit 55 data as a byte array.
   * @throws VCSException Throws VCS Exception
   */
  private static byte[] buildBit55 (final br.com.bravodex.vcs.types.internal.CardData card,
                                    final br.com.bravodex.vcs.types.external.MerchQRCodeData qrCodeData)
      throws VCSException {

    // Both nfcEnabled and an NFC status of 0 are required; if either fails, control drops to the
    // -23 exception at the end.
    if (card.nfcEnabled()) {

      stateB = (stateA + 115) % 128;

      if (card.getNFCStatus() == 0) {

        // Merchant fields are built from the QR data and registered together with the card's vault
        // before the builder is created.
        final java.util.HashMap<java.lang.String, java.lang.String> merchantInfo
            = new setServerUserAuthenticated().buildFields(qrCodeData);

        final int vault = card.getVault();
        setServerUserAuthenticated.dispatch(
            new java.lang.Object[]{vault, merchantInfo},
            -917810880,
            917810880,
            vault);

        // The list from getSymbols for the same vault goes to the builder along with the merchant
        // fields.
        final java.util.List<java.lang.String> tokens
            = setServerUserAuthenticated.getSymbols(card.getVault());

        final Bit55Builder billManager
            = new Bit55Builder(
            (android.content.Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(
                new java.lang.Object[]{},
                1080716902,
                -(1080716902),
                (int) (java.lang.System.currentTimeMillis())),
            merchantInfo,
            tokens);

        // The builder steps below run in this fixed order before the bytes are read; two of them
        // take an extra argument, the string "00" and the card id.
        Bit55Builder.dispatch(
            new java.lang.Object[]{billManager},
            -890622830,
            890622861,
            java.lang.System.identityHashCode(billManager));

        Bit55Builder.dispatch(
            new java.lang.Object[]{billManager},
            -1012810793,
            1012810804,
            java.lang.System.identityHashCode(billManager));

        Bit55Builder.dispatch(
            new java.lang.Object[]{billManager, "00"},
            -1542024397,
            1542024421,
            java.lang.System.identityHashCode(billManager));

        Bit55Builder.dispatch(
            new java.lang.Object[]{billManager},
            1363987818,
            -1363987803,
            java.lang.System.identityHashCode(billManager));

        Bit55Builder.dispatch(
            new java.lang.Object[]{billManager, card.getCardId()},
            -1491673426,
            1491673426,
            java.lang.System.identityHashCode(billManager));

        // Result bytes; null is reported as -1 "Unable to build bit55".
        final byte[] bill = (byte[]) Bit55Builder.dispatch(
            new java.lang.Object[]{billManager},
            -1320782617,
            1320782639,
            java.lang.System.identityHashCode(billManager));

        if (bill != null) {

          // An AAC cryptogram type is treated as a card refusal and raises -1/-36; any other type
          // lets the bytes be returned.
          if (((ApduConstants.CryptogramType) Bit55Builder.dispatch(
              new java.lang.Object[]{billManager},
              456367199,
              -456367166,
              java.lang.System.identityHashCode(billManager))) != ApduConstants.CryptogramType.AAC) {

            // When getLabels returns entries, a string the builder derives from them is stored in
            // settings under a key produced by decodeString, and save() follows so the value is
            // kept; an empty list skips the settings write.
            final java.util.List<java.lang.String> tokensToRemove = setServerUserAuthenticated.getLabels();

            if (tokensToRemove.size() > 0) {

              stateA = (stateB + 45) % 128;

              // These two values come from Android calls and are passed as decodeString's intParam
              // and charParam.
              final int offsetAfter = TextUtils.getOffsetAfter("", 0);
              final char seedChar = (char) Color.alpha(0);
              final java.lang.Object[] decoded = new java.lang.Object[1];
              decodeString("\0\0\0\0", offsetAfter, "", seedChar,
                  "",
                  decoded);

              br.com.bravodex.vcs.components.managers.SettingsManager.putString(((java.lang.String) decoded[0]).intern(),
                  (java.lang.String) Bit55Builder.dispatch(
                      new java.lang.Object[]{billManager, tokensToRemove},
                      240474912,
                      -(240474900),
                      (int) (java.lang.System.identityHashCode(billManager))));

              br.com.bravodex.vcs.components.managers.SettingsManager.save();
            }

            // The same byte array is returned whether or not settings were written.
            return bill;

          } else {
            throw new VCSException(-1, -36, "Card denied transaction");
          }

        } else {
          throw new VCSException(-1, "Unable to build bit55");
        }
      }
    }

    // Reached when NFC is disabled or its status is not 0.
    throw new VCSException(-23, -1, "Selected card has no NFC or NFC is not available");
  }


  // ############################### Private Static Class ################################### //

  /**
   * Class to manage JOB Events
   */
  public static final class JobEventsCallback
      extends br.com.bravodex.vcs.types.internal.BackgroundTask {

    /**
     * Counters advanced modulo 128 in each callback method, separate from the outer class's stateA
     * and stateB.
     */
    private static int callbackStateA;
    private static int callbackStateB = 1;

    /**
     * Listener given by the job; may be null, and both event methods skip it then.
     */
    private final VCSJobEvents events;

    public JobEventsCallback (final VCSJobEvents events) {
      this.events = events;
    }

    /**
     * Entry used by doInBackground: args[0] is the callback and args[1] the task's own params
     * array, which executeJob reads as card id and QR data.
     */
    public static java.lang.Object dispatch (final java.lang.Object[] args, final int key, final int keyMask, final int identity) {
      final JobEventsCallback callback = (JobEventsCallback) args[0];
      final java.lang.Object[] params = (java.lang.Object[]) args[1];
      callbackStateA = (callbackStateB + 107) % 128;
      final VCSJobEventResult result = executeJob(params);
      callbackStateA = (callbackStateB + 3) % 128;
      return result;
    }

    /**
     * JOB Execution
     *
     * @return Result of job execution as a JOB Event result.
     */
    @Override
    public final java.lang.Object doInBackground (
        final java.lang.Object[] params) {
      // Passes itself and params through dispatch, so the task's result is the VCSJobEventResult
      // from executeJob.
      return dispatch(new java.lang.Object[]{this, params}, -623326915, 623326915, java.lang.System.identityHashCode(this));
    }

    @Override
    public final void onPreExecute () {

      final int check = callbackStateA + 49;
      callbackStateB = check % 128;
      if (check % 2 == 0) {
        throw null;
      }

      // Forwards the pre-execute event only when a listener was given.
      if (this.events != null) {
        this.events.onPreExecute();
        callbackStateB = (callbackStateA + 37) % 128;
      }
    }

    @Override
    public final void onPostExecute (final java.lang.Object result) {
      callbackStateB = (callbackStateA + 65) % 128;
      // The cast holds because doInBackground returns a VCSJobEventResult on every path or throws.
      notifyPostExecute((VCSJobEventResult) result);
      callbackStateA = (callbackStateB + 71) % 128;
    }

    /**
     * Method to invoke onPostExecute JOB Event.
     */
    private void notifyPostExecute (final VCSJobEventResult result) {

      int check = (callbackStateA + 53) % 128;
      callbackStateB = check;

      // With a null listener the result is not delivered anywhere.
      if (this.events != null) {
        check += 13;
        callbackStateA = check % 128;
        if (check % 2 != 0) {
          this.events.onPostExecute(result);
          final int failure = 29 / 0;
        } else {
          this.events.onPostExecute(result);
        }
      }
    }

    /**
     * Runs the payment: gets a payment object from a no-argument static method found by
     * reflection, calls its message(Context, long, MerchQRCodeData) method, and turns the outcome
     * into a VCSJobEventResult.
     */
    private static VCSJobEventResult executeJob (
        final java.lang.Object... args) {

      try {
        VCSException vcsException;
        vcsFailure:
        {
          java.lang.Exception exception;
          javaFailure:
          {
            Map cache;
            java.lang.Object paymentManager;
            try {
              // Methods found by reflection are cached in ReflectionCache.methods under fixed
              // integer keys, so getMethod runs only when the cache has no entry for the key.
              cache = br.com.bravodex.vcs.ReflectionCache.methods;
              java.lang.Object getter = cache.get(-1244749680);
              if (getter == null) {
                getter = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(Color.green(0) + 46,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 341,
                    (char) (40366 - TextUtils.lastIndexOf("", '0', 0, 0))))
                    .getMethod("HstJsonField", null);
                cache.put(-1244749680, getter);
              }
              paymentManager = ((Method) getter).invoke(null, null);
            } catch (final java.lang.Throwable error) {
              // Reflection wraps the target's exception, so its cause is rethrown when present and
              // then sorted into the VCSException or general Exception result; other Throwables
              // reach the outer rethrow.
              try {
                final java.lang.Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              } catch (final VCSException e) {
                vcsException = e;
                break vcsFailure;
              } catch (final java.lang.Exception e) {
                exception = e;
                break javaFailure;
              }
            }

            try {

              VCSNative.includeIfNull();
              VCSNative.HstJsonField();

              final android.content.Context context = (android.content.Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(
                  new java.lang.Object[]{},
                  1080716902,
                  -(1080716902),
                  (int) (java.lang.System.currentTimeMillis()));

              // args[0] must be a Long and args[1] a MerchQRCodeData, as supplied by execute;
              // other types fail with ClassCastException and end in the -1/-2 result.
              final long cardId = ((java.lang.Long) args[0]).longValue();
              final MerchQRCodeData qrData = (MerchQRCodeData) args[1];

              final br.com.bravodex.vcs.types.external.MerchQRCodeTransaction transaction;

              try {
                // Array order follows the message parameter list: context, card id, QR data.
                final java.lang.Object[] params = new java.lang.Object[3];
                params[2] = qrData;
                params[1] = cardId;
                params[0] = context;
                java.lang.Object payMethod = cache.get(2021046704);
                if (payMethod == null) {
                  payMethod = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(46 - KeyEvent.getDeadChar(0, 0),
                      341 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                      (char) (40367 - View.getDefaultSize(0, 0))))
                      .getMethod("message", android.content.Context.class, long.class, br.com.bravodex.vcs.types.external.MerchQRCodeData.class);
                  cache.put(2021046704, payMethod);
                }
                transaction = (br.com.bravodex.vcs.types.external.MerchQRCodeTransaction) ((Method) payMethod).invoke(paymentManager, params);
              } catch (final java.lang.Throwable error) {
                final java.lang.Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }

              // A declined transaction still yields codes 0/0; only the text and the transaction
              // object tell approval apart. A null transaction throws NullPointerException here,
              // which is caught below as a general exception.
              return new VCSJobEventResult(
                  0,
                  0,
                  (transaction.isApproved() ? "Approved" : "Declined"),
                  transaction
              );

            } catch (final VCSException e) {
              vcsException = e;
              break vcsFailure;
            } catch (final java.lang.Exception e) {
              exception = e;
            }
          }

          // General exceptions are logged and reported as codes -1/-2 with a text built from the
          // exception.
          br.com.bravodex.vcs.components.AppLogger.logError(PayWithMerchantQRCodeJob.getLogTag(), "PayWithMerchantQRCodeJobExecutor-Java Exception", exception);
          return new VCSJobEventResult(-1, -2,
              androidx.datastore.preferences.core.a_2.r(exception, new java.lang.StringBuilder("Exception: ")));
        }

        // A VCSException keeps its own codes by being passed whole to the result.
        br.com.bravodex.vcs.components.AppLogger.logError(PayWithMerchantQRCodeJob.getLogTag(), "PayWithMerchantQRCodeJobExecutor-VCSException", vcsException);
        return new VCSJobEventResult(vcsException);

      } catch (final java.lang.Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Generic cast that lets any Throwable be thrown without being declared; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow (final java.lang.Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  

  /**
   * Byte table read by decodeBytes; set in the static initializer before any decode can run.
   */
  private static byte[] encodedBytes = null;

  /**
   * Three static values mixed into every character decodeString writes; set by initStatics.
   */
  private static char xorKeyChar;
  private static int xorKeyInt;
  private static long xorKeyLong;

  /**
   * Counters updated on each decodeString loop step; they do not feed the decoded characters.
   */
  private static int counterA = 0;
  private static int counterB = 1;

  /**
   * Counters shared by getLogTag, execute, buildBit55 and the static initializer, each advanced
   * modulo 128.
   */
  private static int stateA = 0;
  private static int stateB = 1;

  private static int unusedConstant;

  static {
    // Order matters: the byte table and the mixing values must be set before decodeString or
    // decodeBytes is called.
    initEncodedBytes();
    initStatics();
    final int check = stateA + 21;
    stateB = check % 128;
    if (check % 2 == 0) {
      throw null;
    }
  }

  /**
   * Decodes an obfuscated string into result[0]; the cipher steps are looked up by reflection.
   */
  private static void decodeString(java.lang.String keyText, int intParam, java.lang.String seedText, char charParam, java.lang.String inputText, java.lang.Object[] result) {

    // Builds result[0] one char per input char: working copies of the seed and key are adjusted by
    // charParam and intParam, then each step uses four reflectively found static methods, two
    // returning key and seed indices, one updating the CipherState from a seed-derived value and a
    // key char, and one returning a replacement key char.
    try {
      final char[] inputChars = inputText != null ? inputText.toCharArray() : null;
      final char[] seedChars = seedText != null ? seedText.toCharArray() : null;
      final char[] keyChars = keyText != null ? keyText.toCharArray() : null;

      // CipherState carries the loop index and the current char between the reflective steps.
      final CipherState state = new CipherState();
      final int seedLength = seedChars.length;
      final char[] seedBuffer = new char[seedLength];
      final int keyLength = keyChars.length;
      final char[] keyBuffer = new char[keyLength];

      System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
      System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);

      seedBuffer[0] ^= charParam;
      keyBuffer[2] += (char) intParam;

      final int totalLen = inputChars.length;
      final char[] resultArray = new char[totalLen];

      state.index = 0;

      while (state.index < totalLen) {
        counterB = ((counterA + 11) % 128);

        java.lang.Throwable error;
        decodeStep:
        {
          Map cache;
          int keyIndex;
          int seedIndex;
          try {
            final java.lang.Object[] params = {state};
            cache = br.com.bravodex.vcs.ReflectionCache.methods;
            // Each method is resolved once per cache key; its name comes from decodeBytes and its
            // class from ReflectionCache.loadClass.
            java.lang.Object method = cache.get(1985492460);
            if (method == null) {
              final float length = PointF.length(0.0F, 0.0F);
              final Class clazz = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((length > 0.0F ? 1
                      : length == 0.0F ? 0 : -1) + 36, KeyEvent.keyCodeFromString("") + 2439,
                  (char) (ViewConfiguration.getTouchSlop() >> 8));
              final byte zero = (byte) 0;
              final byte size = (byte) encodedBytes.length;
              final java.lang.Object[] name = new java.lang.Object[1];
              decodeBytes(zero, (byte) (zero - 1), size, name);
              method = clazz.getMethod((java.lang.String) name[0], java.lang.Object.class);
              cache.put(1985492460, method);
            }
            keyIndex = (java.lang.Integer) ((Method) method).invoke(null, params);

            final java.lang.Object[] seedParams = {state};
            java.lang.Object seedMethod = cache.get(1089799671);
            if (seedMethod == null) {
              final Class clazz = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((android.os.Process.myPid() >> 22)
                      + 40, KeyEvent.normalizeMetaState(0) + 1884,
                  (char) (27122 - TextUtils.indexOf("", "")));
              final byte zero = (byte) 0;
              final byte minusOne = (byte) (zero - 1);
              final java.lang.Object[] name = new java.lang.Object[1];
              decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
              seedMethod = clazz.getMethod((java.lang.String) name[0], java.lang.Object.class);
              cache.put(1089799671, seedMethod);
            }
            seedIndex = (java.lang.Integer) ((Method) seedMethod).invoke(null, seedParams);
          } catch (final java.lang.Throwable ex) {
            error = ex;
            break decodeStep;
          }

          // The seed char at index mod 4, times 32718, goes with the current key char to the
          // state-update step; for example, index 5 uses seedBuffer[1].
          final int mixedSeed = seedBuffer[state.index % 4] * 32718;
          final char keyChar = keyBuffer[keyIndex];
          try {
            final java.lang.Object[] params = new java.lang.Object[3];
            params[2] = (int) keyChar;
            params[1] = mixedSeed;
            params[0] = state;
            java.lang.Object method = cache.get(-527903364);
            if (method == null) {
              final Class clazz = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(35
                      - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  1673 - (ViewConfiguration.getEdgeSlop() >> 16),
                  (char) KeyEvent.keyCodeFromString(""));
              final byte zero = (byte) 0;
              final byte minusOne = (byte) (zero - 1);
              final java.lang.Object[] name = new java.lang.Object[1];
              decodeBytes(zero, minusOne, (byte) (minusOne + 4), name);
              final java.lang.String currentStr = (java.lang.String) name[0];
              final Class[] parameterTypes = new Class[3];
              parameterTypes[0] = java.lang.Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              method = clazz.getMethod(currentStr, parameterTypes);
              cache.put(-527903364, method);
            }
            ((Method) method).invoke(null, params);
          } catch (final java.lang.Throwable ex) {
            error = ex;
            break decodeStep;
          }

          // The seed char at seedIndex, times 32718, and the key char at keyIndex produce the
          // replacement key char.
          final int mixedKey = seedBuffer[seedIndex] * 32718;
          final char nextKeyChar = keyBuffer[keyIndex];
          char charValue;
          try {
            final java.lang.Object[] params = new java.lang.Object[2];
            params[1] = (int) nextKeyChar;
            params[0] = mixedKey;
            java.lang.Object method = cache.get(-1492373685);
            if (method == null) {
              final float minVolume = AudioTrack.getMinVolume();
              final float complexToFloat = TypedValue.complexToFloat(0);
              final Class clazz = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((minVolume > 0.0F ? 1
                      : minVolume == 0.0F ? 0 : -1) + 42,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1631,
                  (char) (ViewConfiguration.getTapTimeout() >> 16));
              final byte zero = (byte) 0;
              final byte minusOne = (byte) (zero - 1);
              final java.lang.Object[] name = new java.lang.Object[1];
              decodeBytes(zero, minusOne, (byte) -minusOne, name);
              final java.lang.String currentStr = (java.lang.String) name[0];
              final Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = clazz.getMethod(currentStr, parameterTypes);
              cache.put(-1492373685, method);
            }
            charValue = (java.lang.Character) ((Method) method).invoke(null, params);
          } catch (final java.lang.Throwable ex) {
            error = ex;
            break decodeStep;
          }

          // The new key char goes to keyBuffer[seedIndex] and the state's current char to
          // seedBuffer[seedIndex], so later steps see the updated buffers.
          keyBuffer[seedIndex] = charValue;
          final char current = seedBuffer[seedIndex] = state.currentChar;
          final int position = state.index;
          // Output char: the state's current char XOR the input char at the same position XOR the
          // three static values, each first XORed with the same long constant and narrowed to its
          // cast type.
          resultArray[position] = (char) (int) (current ^ inputChars[position] ^ (xorKeyLong ^ 0x1036bda94a05b959L)
              ^ (int) (xorKeyInt ^ 0x1036bda94a05b959L) ^ (char) (int) (xorKeyChar ^ 0x1036bda94a05b959L));
          state.index = position + 1;

          counterB = ((counterA + 113) % 128);
          continue;
        }

        // A failure in any reflective step unwraps its cause when present and propagates out
        // through rethrow.
        final java.lang.Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }

      result[0] = new java.lang.String(resultArray);

    } catch (final java.lang.Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Builds a string of keyShort*3+1 bytes: the first is offsetStatic+102 and each following byte
   * adds the next entry of encodedBytes, starting at index offset5+5; String(byte[], int) then
   * makes each char from high byte 0 and that byte.
   */
  private static void decodeBytes(short keyShort, int offset5, short offsetStatic, java.lang.Object[] decodeResult) {

    int decodedOffset
        = offset5 + 4;

    final int arrayLength
        = (keyShort * 3);

    final byte[] array = encodedBytes;

    int var5
        = offsetStatic + 102;

    final byte[] stringBuilder = new byte[arrayLength + 1];

    int loopStartValue;

    if (array == null) {
      loopStartValue = 0;
      var5 = decodedOffset + arrayLength;
    } else {
      loopStartValue = 0;
    }

    // write each char
    while (true) {
      stringBuilder[loopStartValue] = (byte) var5;
      decodedOffset++;
      if (loopStartValue == arrayLength) {
        decodeResult[0] = new String(stringBuilder, 0);
        return;
      }
      loopStartValue++;
      var5 += array[decodedOffset];
    }
  }

  /**
   * Sets the table decodeBytes reads; called first in the static initializer.
   */
  private static void initEncodedBytes() {
    encodedBytes = new byte[]{};

    unusedConstant = 12;
  }

  /**
   * Sets the values decodeString mixes into each output char.
   */
  private static void initStatics() {
    xorKeyLong = 1168329688138234201L;
    xorKeyInt = 1241889113;
    xorKeyChar = '\u492d';
  }

  /**
   * Same generic rethrow as in JobEventsCallback, used here by execute and decodeString.
   */
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow (final java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }

}
