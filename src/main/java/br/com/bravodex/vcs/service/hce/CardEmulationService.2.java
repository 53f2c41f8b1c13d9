package br.com.bravodex.vcs.service.hce;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.bravodex.mcbp.CardAuthenticator;
import br.com.bravodex.mcbp.McbpCardManager;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.mcbp.TransactionEvents;
import br.com.bravodex.vcs.ApduConstants;
import br.com.bravodex.vcs.CardLookup;
import br.com.bravodex.vcs.CardServiceProvider;
import br.com.bravodex.vcs.CardState;
import br.com.bravodex.vcs.ClassResolver;
import br.com.bravodex.vcs.TlvData;
import br.com.bravodex.vcs.TokenRequestors;
import br.com.bravodex.vcs.TransactionMonitor;
import br.com.bravodex.vcs.components.Logger;
import br.com.bravodex.vcs.components.interfaces.SdkInterface;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.TokenMaster;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Singleton that tracks one selected card and turns card selection, APDU traffic and NFC
 * deactivation into a PaymentStatus. Status reads and writes go through lock.
 */
class CardEmulationService {

   private static CardEmulationService instance = null;

   private static final String TAG = "br.com.bravodex.vcs.service.hce.includeIfNull";

   private HstJsonField cardInterface;
   private CardData cardData;
   private PaymentStatus paymentStatus;

   private final Object lock;

   private boolean transactionCompleted;

   private final TokenRequestors requestors;

   private CardServiceProvider cardServiceProvider;

   /**
    * Starts disabled. Any exception during SDK setup is only logged, so the instance is still
    * created and cardServiceProvider can stay null.
    */
   private CardEmulationService() {
      this.transactionCompleted = false;
      this.paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;
      this.lock = new Object();
      this.requestors = new TokenRequestors();

      try {
         McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
               (int) System.currentTimeMillis()), SdkInterface.class);
         this.cardServiceProvider = McbpSdk.getCardServiceProvider();

         // Registered only after the provider is obtained, so if initialization throws, no
         // listener is set.
         registerListener(this);

         Logger.log(TAG, "CardEmulationServiceMCBP instance created");
      } catch (Exception e) {
         Logger.log(TAG, "Exception: " + e.getMessage());
      }
   }

   /**
    * Synchronized so that concurrent first calls build only one instance.
    */
   public static synchronized CardEmulationService getInstance() {
      if (instance == null) {
         instance = new CardEmulationService();
      }
      return instance;
   }

   private void setStatus(final PaymentStatus status) {
      synchronized (this.lock) {
         this.paymentStatus = status;
      }
   }

   private PaymentStatus getStatus() {
      synchronized (this.lock) {
         return this.paymentStatus;
      }
   }

   private boolean isPaymentCompleted() {
      return this.transactionCompleted;
   }

   /**
    * A card can take payments only when it is non-null, its HstJsonObject() check is true, its
    * state is ACTIVATED and value() is positive. Zero or a negative value fails.
    */
   private static boolean canProcess(final HstJsonField ci) {
      if (ci == null
            || !ci.HstJsonObject()
            || ci.includeIfNull() != CardState.ACTIVATED
            || !(ci.value() > 0)) {
         return false;
      }
      return true;
   }

   public static String getTag() {
      return TAG;
   }

   /**
    * Unlike getInstance, this never creates the instance.
    */
   public static boolean isInstanceCreated() {
      if (instance != null) {
         return true;
      } else {
         return false;
      }
   }

   public static HstJsonField getCardInterface(final CardEmulationService self) {
      return self.cardInterface;
   }

   public static boolean isVaultCard(final CardData cardData) {
      // A null cardData is never a vault card.
      return cardData != null && cardData.getVault() == 3;
   }

   // A finished payment status is reported once, then the emulator goes back to disabled
   public final PaymentStatus getPaymentStatus() {
      PaymentStatus status = getStatus();
      if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
         // Clearing transactionCompleted here keeps a later link loss from reporting a stale
         // completion.
         setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         this.transactionCompleted = false;
      }
      return status;
   }

   @SuppressWarnings({"rawtypes", "unchecked"})
   private static void setSelectedCard(final CardEmulationService self, final CardData cardData) throws Throwable {
      // The check method is resolved at runtime; a true result leaves the selection untouched
      boolean blocked;
      try {
         Map methodCache = ClassResolver.methodCache;
         Object method = methodCache.get(-1139661477);
         if (method == null) {
            method = ((Class) ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                  KeyEvent.keyCodeFromString("") + 184, (char) (34654 - TextUtils.indexOf("", "", 0, 0))))
                  .getMethod("HstJsonField", (Class[]) null);
            // Cached so the reflective lookup runs once per key.
            methodCache.put(-1139661477, method);
         }
         blocked = (Boolean) ((Method) method).invoke(null, (Object[]) null);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         if (cause != null) {
            // Unwraps the reflective wrapper so callers see the check's own exception rather than
            // the invocation wrapper.
            throw cause;
         }
         throw e;
      }
      if (blocked) {
         return;
      }

      // The new selection replaces the old one and clears any earlier completion before the card
      // is validated.
      self.cardData = cardData;
      self.transactionCompleted = false;

      if (cardData != null) {
         try {
            final TokenMaster tokenMaster = cardData.getTokenMaster();
            // Without a lookup key the selection fails, cardInterface ends null and the status is
            // PAYMENT_FAILED.
            if (tokenMaster != null && TokenMaster.dispatch(new Object[]{tokenMaster}, -367282264, 367282267,
                  System.identityHashCode(tokenMaster)) != null) {
               self.cardInterface = CardLookup.findCard((String) TokenMaster.dispatch(new Object[]{tokenMaster},
                     -367282264, 367282267, System.identityHashCode(tokenMaster)));
               // Only a card that passes canProcess resets the monitor and waits for payment.
               if (canProcess(self.cardInterface)) {
                  TransactionMonitor.getInstance().reset();
                  self.setStatus(PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
               } else {
                  self.cardInterface = null;
                  self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
               }
            } else {
               self.cardInterface = null;
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
         } catch (Exception e) {
            // Any lookup exception is treated like a rejected card.
            self.cardInterface = null;
            self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            Logger.log(TAG, "setSelectedCard Exception: " + e.getMessage());
         }

         // Authentication runs after the status is already WAITING_PAYMENT. On failure the
         // exception leaves before setCurrentCard, so the caller must authenticate and select
         // again.
         if (self.cardInterface != null) {
            if (((CardAuthenticator) CardAuthenticator.dispatch(new Object[0], -1698433742, 1698433743,
                  (int) System.currentTimeMillis())).isAuthenticationRequired()) {
               if (!((CardAuthenticator) CardAuthenticator.dispatch(new Object[0], -1698433742, 1698433743,
                     (int) System.currentTimeMillis())).authenticate(self.cardInterface)) {
                  throw new VCSException(-25, "Authenticate and call this method again");
               }
            }
         }

         // Register card
         McbpCardManager.getInstance().setCurrentCard(self.cardInterface);
      } else {
         // Deselecting while a payment is pending or running reports it as canceled. Otherwise the
         // emulator is disabled.
         self.deselectCard();
         PaymentStatus status = self.getStatus();
         if (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
               || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
         } else {
            self.setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         }
      }
   }

   /**
    * A response is judged only when the command starts with the two GENERATE AC header bytes and
    * both APDUs have at least two bytes. For any other command the previous transactionCompleted
    * value is returned unchanged.
    */
   private static boolean checkTransactionCompleted(final CardEmulationService self, final byte[] requestApdu, final byte[] responseApdu) {
      if (requestApdu != null && requestApdu.length >= 2 && responseApdu != null && responseApdu.length >= 2
            && requestApdu[0] == ApduConstants.GENERATE_AC_HEADER[0]
            && requestApdu[1] == ApduConstants.GENERATE_AC_HEADER[1]) {
         // Completed only when the response ends with the success status word
         self.transactionCompleted = responseApdu[responseApdu.length - 2] == ApduConstants.STATUS_SUCCESS[0]
               && responseApdu[responseApdu.length - 1] == ApduConstants.STATUS_SUCCESS[1];
         if (self.transactionCompleted) {
            // Response is ARQC
            try {
               // Parsing failures are only logged, and the transaction still counts as completed.
               TlvData message = new TlvData(responseApdu);
               TlvData parsed = (TlvData) TlvData.dispatch(new Object[]{message, ApduConstants.TLV_FORMAT},
                     -579820587, 579820592, System.identityHashCode(message));
               if (parsed != null) {
                  if (((byte[]) TlvData.dispatch(new Object[]{parsed}, -1607251025, 1607251028,
                        System.identityHashCode(parsed)))[0] == ((ApduConstants.CryptogramType) null).ARQC
                        .getValue()) {
                     ((CardAuthenticator) CardAuthenticator.dispatch(new Object[0], -1698433742, 1698433743,
                           (int) System.currentTimeMillis())).onCryptogramGenerated(self.cardInterface);
                  }
               }
            } catch (Exception e) {
               Logger.log(TAG, "checkTransactionCompleted Error: TLVData parsing");
            }
         }
      }
      return self.transactionCompleted;
   }

   public final byte[] processApdu(byte[] xApdu) {
      // Every command is logged and passed to the monitor, even when no card is selected.
      Logger.logApdu(0, xApdu);
      TransactionMonitor.getInstance().onCommand(xApdu);

      byte[] responseApdu = ApduConstants.DEFAULT_RESPONSE;
      try {
         if (McbpCardManager.getInstance().getCurrentCard() == null) {
            Logger.log(TAG, "processCommandApdu Error: No card is selected");
         } else {
            // Set before delegating so that a deactivation during processing is treated as an
            // in-flight payment.
            setStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);
            responseApdu = cardServiceProvider.getApduService().processApdu(xApdu);
            if (checkTransactionCompleted(this, xApdu, responseApdu)) {
               // deselectCard does not change status, so COMPLETED stays until getPaymentStatus
               // reads it.
               setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
               deselectCard();
            }
         }
      } catch (Exception e) {
         // On an exception the response stays at whatever was last assigned, which is
         // DEFAULT_RESPONSE if the delegate threw.
         Logger.logError(TAG, "processCommandApdu Exception", e);
      }

      // Any response without the success status word fails the payment
      if (responseApdu == null || responseApdu.length < 2
            || responseApdu[responseApdu.length - 2] != ApduConstants.STATUS_SUCCESS[0]
            || responseApdu[responseApdu.length - 1] != ApduConstants.STATUS_SUCCESS[1]) {
         // Deselect first, then set FAILED, so the failure is the status that remains.
         deselectCard();
         setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
      }

      Logger.logApdu(2, responseApdu);
      TransactionMonitor.getInstance().onResponse(responseApdu);
      return responseApdu;
   }

   public final boolean isCardIdMatching(final long cardId) {
      // False when no card is selected.
      if (this.cardData != null) {
         if (this.cardData.getCardId() == cardId) {
            return true;
         }
      }
      return false;
   }

   public final void selectCard(final CardData cardData) {
      try {
         setSelectedCard(this, cardData);
      } catch (Throwable thrown) {
         // Checked exceptions from setSelectedCard, including VCSException, reach the caller
         // unwrapped and undeclared.
         throw rethrow(thrown);
      }
   }

   public final void onReasonChanged(int reason) {
      onDeactivated(this, reason);
   }

   private void deselectCard() {
      this.deselectCard(this);
   }

   /**
    * Clears cardData and cardInterface before the card manager and APDU service are reset. An
    * exception stops the remaining steps and is only logged.
    */
   private static void deselectCard(final CardEmulationService self) {
      Logger.log(TAG, "deselectCard MC: Start");
      try {
         self.cardData = null;
         if (self.cardInterface != null) {
            self.cardInterface.HstJsonField();
            self.cardInterface = null;
         }

         McbpCardManager.getInstance().setCurrentCard(null);
         self.cardServiceProvider.getApduService().reset();
      } catch (Exception e) {
         Logger.log(TAG, "deselectCard Exception: " + e.getMessage());
      }
      Logger.log(TAG, "deselectCard MC: End ");
   }

   /**
    * Only link loss changes the status. Every reason ends in deselectCard.
    */
   private static void onDeactivated(final CardEmulationService self, int reason) {

      Logger.log(TAG, "onDeactivated: reason [" + reason + "]");

      if (reason == HostApduService.DEACTIVATION_LINK_LOSS) {
         Logger.log(TAG, "onDeactivated: reason DEACTIVATION_LINK_LOSS -  Indicates deactivation was due to the NFC link being lost between POS and Phone");
         self.cardServiceProvider.getApduService().reset();
         PaymentStatus paymentStatus = self.getStatus();
         Logger.log(TAG, "onDeactivated: paymentStatus [" +
               (paymentStatus.toString()) + "]");
         // A pending or running payment becomes COMPLETED or INTERRUPTED depending on
         // transactionCompleted. An existing COMPLETED status is kept so that it can still be
         // reported.
         if (paymentStatus == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT ||
               paymentStatus == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            if (self.isPaymentCompleted()) {
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
            } else {
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            }
         } else if (paymentStatus != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
            self.setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         }
      } else if (reason == HostApduService.DEACTIVATION_DESELECTED) {
         Logger.log(TAG, "onDeactivated: reason DEACTIVATION_DESELECTED -  Indicates deactivation was due to a different AID being selected (which implicitly deselects the AID currently active on the logical channel).");
      }
      self.deselectCard();
   }

   private static void registerListener(final CardEmulationService self) {
      TransactionEvents.getInstance().setListener(new CardEmulationCallback(self));
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
