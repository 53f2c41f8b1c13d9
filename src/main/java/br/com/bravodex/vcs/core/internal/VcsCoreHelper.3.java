package br.com.bravodex.vcs.core.internal;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.tokenization.core.tsp.CardDescription;
import br.com.bravodex.tokenization.core.tsp.DataGroup;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.MdesEntry;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.DeviceInfo;
import br.com.bravodex.vcs.CardInvocationMethod;
import br.com.bravodex.vcs.CardStore;
import br.com.bravodex.vcs.CardToken;
import br.com.bravodex.vcs.CertReference;
import br.com.bravodex.vcs.InstalledCard;
import br.com.bravodex.vcs.InstalledCardsResponse;
import br.com.bravodex.vcs.MdesRequestData;
import br.com.bravodex.vcs.ProvisionMetadata;
import br.com.bravodex.vcs.ProvisionRecord;
import br.com.bravodex.vcs.RegistrationRequest;
import br.com.bravodex.vcs.RequestDispatcher;
import br.com.bravodex.vcs.components.VcsLog;
import br.com.bravodex.vcs.components.info.DeviceInfoProvider;
import br.com.bravodex.vcs.components.managers.PreferencesManager;
import br.com.bravodex.vcs.components.managers.SdkManager;
import br.com.bravodex.vcs.types.external.InvocationMethod;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.external.TokenRequestorMetadata;
import br.com.bravodex.vcs.types.internal.Token;
import com.google.gson.Gson;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.sdk.facade.VisaCertReferenceList;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VcsCoreHelper {

  private static char[] encodedChars;
  // Control-flow counters
  private static int flowCounter;
  private static int flowSeed;
  private static final String logTag;

  public static void setAuthAdditionalMessage(String additionalMessage) {
    int i = flowSeed + 51;
    flowCounter = i % 128;
    if (i % 2 == 0) {
      try {
        if (additionalMessage == null) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int i1 = 111 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          int i2 = TextUtils.indexOf("", "") + 17;
          char c = (char) View.MeasureSpec.getMode(0);
          Object[] decoded = new Object[1];
          decodeChar(i1, i2, c, decoded);
          PreferencesManager.remove(((String) decoded[0]).intern());
        } else {
          int i1 = 110 - KeyEvent.keyCodeFromString("");
          int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
          char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          Object[] decoded = new Object[1];
          decodeChar(i1, i2, c, decoded);
          PreferencesManager.put(((String) decoded[0]).intern(), additionalMessage);
        }
        PreferencesManager.commit();
      } catch (Exception ex) {
        VcsLog.error(logTag, "setAuthAdditionalMessage exception", ex);
        return;
      }
      flowCounter = (flowSeed + 117) % 128;
      return;
    }
    try {
      throw null;
    } catch (Exception ex) {
      VcsLog.error(logTag, "setAuthAdditionalMessage exception", ex);
    }
  }

  public static List<TokenRequestorMetadata> convertCards(InstalledCardsResponse info) {
    ArrayList<InstalledCard> cardsList = info.getCards();

    List<TokenRequestorMetadata> cardsMetadata = new ArrayList<>();

    for (InstalledCard card : cardsList) {
      ArrayList<InvocationMethod> methods = new ArrayList<>();

      for (CardInvocationMethod method : card.getInvocationMethods()) {
        methods.add(new InvocationMethod(
                method.getType(),
                method.getValue(),
                method.getData()
        ));
      }

      String cardSuffix = card.getDisplayName();

      if (cardSuffix.endsWith("..")) {
        int i = flowSeed + 99;
        flowCounter = i % 128;
        if (i % 2 != 0) {
          cardSuffix = cardSuffix.substring(0, cardSuffix.length() >> 5);
        } else {
          cardSuffix = a_2.d(2, 0, cardSuffix);
        }
      }

      TokenRequestorMetadata metadata = new TokenRequestorMetadata(
              card.getId(),
              card.getTokenRequestorId(),
              card.getTokenStatus(),
              cardSuffix,
              card.getCreationTime(),
              methods
      );

      cardsMetadata.add(metadata);
      flowCounter = (flowSeed + 107) % 128;
    }

    return cardsMetadata;
  }

  private static Object buildProvisionRecord(Object[] objArr) {
    Context context = (Context) objArr[0];
    Token.TokenType tokenType = (Token.TokenType) objArr[1];
    TokenKey tokenKey = (TokenKey) objArr[2];
    ProvisionResponse provisionResponse = (ProvisionResponse) objArr[3];
    int i = flowSeed + 15;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      Token.TokenType nfcType = Token.TokenType.NFC;
      throw null;
    }
    ProvisionRecord provisionRecord;
    if (!(tokenType == Token.TokenType.QR_CONSUMER_CLOUD)) {
      ProvisionAckRequest ack = ((VisaPaymentSDK) SdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis())).constructProvisionAck(context, tokenKey);
      provisionRecord = new ProvisionRecord(provisionResponse.getVProvisionedTokenID(), ack.getApi(), ack.getProvisioningStatus(), ack.getFailureReason(), null);
      flowSeed = (flowCounter + 97) % 128;
    } else {
      provisionRecord = new ProvisionRecord(provisionResponse.getVProvisionedTokenID(), null, "SUCCESS", "", null);
      int i1 = flowCounter + 61;
      flowSeed = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
    }
    return provisionRecord;
  }

  public static boolean insertNewCard(CardDescription cardMetadata, ProvisionMetadata provisionMetadata) {
    try {
      CardStore includeNewCard = new CardStore();
      boolean inserted;
      try {
        String cardMetadataJson = null;
        try {
          Gson gson = new Gson();

          cardMetadataJson = gson.toJson(cardMetadata.getMetadata());
        } catch (Exception ex) {
          VcsLog.error(logTag, "insertNewCard-cardMetadata", ex);
        }

        boolean mappedForDps = (cardMetadata.getCardType() == 2 && (cardMetadata.getArtifact().getEntries() == null || cardMetadata.getArtifact().getEntries().size() == 0));

        String activeArtifactAppId = null,
               activeArtifactContentId = null,
               activeArtifactID = null;

        boolean digitalizeOn = false,
                passwordResetAllowed = false;

        if (provisionMetadata != null) {
          activeArtifactAppId = provisionMetadata.getArtifactAppId();
          activeArtifactContentId = provisionMetadata.getArtifactContentId();
        }

        if(cardMetadata.getArtifact() != null){
          activeArtifactID = cardMetadata.getArtifact().getArtifactId();
        }

        if(provisionMetadata != null){
          flowSeed = (flowCounter + 57) % 128;
          digitalizeOn = provisionMetadata.getDigitalizeOn() != null ? provisionMetadata.getDigitalizeOn() : false;
        }

        if(provisionMetadata != null && provisionMetadata.getPasswordResetAllowed() != null){
          flowCounter = (flowSeed + 115) % 128;
          passwordResetAllowed = provisionMetadata.getPasswordResetAllowed();
        }

        RequestDispatcher.dispatch(new Object[]{includeNewCard}, 836824524, -836824524, System.identityHashCode(includeNewCard));

        inserted = includeNewCard.insertCard(
                cardMetadata.getCardId(),
                cardMetadata.getAlias(),
                cardMetadata.getCardArt(),
                cardMetadata.getCardArtBack(),
                cardMetadata.getLastDigits(),
                cardMetadata.getExpiry(),
                cardMetadata.getBrand(),
                cardMetadata.isDefaultCard(),
                cardMetadata.isActive(),
                cardMetadata.isTokenized(),
                cardMetadata.isTokenized(),
                cardMetadata.getCardType(),
                cardMetadata.getStatus(),
                cardMetadata.getIssuerName(),
                cardMetadata.getProductName(),
                cardMetadata.getBackgroundColor() != null ? cardMetadata.getBackgroundColor() : 0,
                cardMetadata.getForegroundColor() != null ? cardMetadata.getForegroundColor() : 0,
                cardMetadataJson,
                mappedForDps,
                getTrimmedLength(cardMetadata),
                activeArtifactAppId,
                activeArtifactContentId,
                activeArtifactID,
                passwordResetAllowed,
                digitalizeOn);

        // Insert card attributes
        String walletId = extractWalletId(cardMetadata);
        // insert new attribute for walletId
        if(!TextUtils.isEmpty(walletId)) {
          flowSeed = (flowCounter + 55) % 128;
          includeNewCard.insertAttribute(cardMetadata.getCardId(), walletId);
        }
      }
      finally {
        RequestDispatcher.dispatch(new Object[]{includeNewCard}, 1168088036, -1168088035, System.identityHashCode(includeNewCard));
      }
      flowCounter = (flowSeed + 65) % 128;
      return inserted;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public static List<CertReference> toCertReferences(List<VisaCertReferenceList> visaCertRef) {
    List<CertReference> existingList = new ArrayList<>();
    if (visaCertRef != null) {
      int i = flowSeed + 67;
      flowCounter = i % 128;
      Iterator<VisaCertReferenceList> iterator;
      if (i % 2 != 0) {
        iterator = visaCertRef.iterator();
        int trap = 13 / 0;
      } else {
        iterator = visaCertRef.iterator();
      }
      while (iterator.hasNext()) {
        VisaCertReferenceList ref = iterator.next();
        existingList.add(new CertReference(
            ref.getCertUsage(),
            ref.getVCertificateID()
        ));
        flowSeed = (flowCounter + 41) % 128;
      }
    }
    return existingList;
  }

  public static RegistrationRequest buildRegistration(Context context) {
    DeviceInfo deviceInfo = new DeviceInfo(
        DeviceInfoProvider.getPlatformName(),
        DeviceInfoProvider.getApplicationVersion(context),
        DeviceInfoProvider.getApplicationName(context),
        DeviceInfoProvider.getSystemVersion(),
        DeviceInfoProvider.getManufacturer(),
        DeviceInfoProvider.getModel(),
        DeviceInfoProvider.getHardware(),
        DeviceInfoProvider.getProduct(),
        DeviceInfoProvider.getSdkLevel(),
        DeviceInfoProvider.getLocale(),
        DeviceInfoProvider.getLibraryVersion()
    );
    RegistrationRequest registration = new RegistrationRequest(deviceInfo);
    flowCounter = (flowSeed + 93) % 128;
    return registration;
  }

  private static String findMerchantCode(MerchQRCodeData qrDecoded) {
    if (qrDecoded != null && qrDecoded.getMerchantAccountInfo() != null) {
      int i = flowSeed + 41;
      flowCounter = i % 128;
      Iterator<List<String>> records;
      if (i % 2 != 0) {
        records = qrDecoded.getMerchantAccountInfo().iterator();
        int trap = 27 / 0;
      } else {
        records = qrDecoded.getMerchantAccountInfo().iterator();
      }
      while (records.hasNext()) {
        flowCounter = (flowSeed + 37) % 128;
        Iterator<String> subrecords = records.next().iterator();
        while (subrecords.hasNext()) {
          flowCounter = (flowSeed + 45) % 128;
          String[] dataFields = subrecords.next().split("=");

          if (dataFields.length == 2) {
            flowSeed = (flowCounter + 5) % 128;
            String subRecIndex = dataFields[0];
            if ("00".contentEquals(subRecIndex)) {
              flowSeed = (flowCounter + 23) % 128;
              return dataFields[1];
            }
          }
        }
      }
    }
    return null;
  }

  public static MdesRequestData buildPaymentApplication() {
    TempArea tempArea = VCSContext.getInstance().tempArea();
    Object[] decoded = new Object[1];
    decodeString("", new int[]{}, false, decoded);
    String storedValue = tempArea.get(((String) decoded[0]).intern());
    Object[] objArr = new Object[2];
    objArr[0] = VCSContext.getInstance().tempArea();
    Object[] decodedKey = new Object[1];
    decodeString("", new int[]{}, true, decodedKey);
    objArr[1] = ((String) decodedKey[0]).intern();
    Integer storedNumber = ((Integer) TempArea.dispatch(objArr, -166660421, 166660421, System.identityHashCode(objArr[0]))).intValue();

    MdesEntry storedEntry = new MdesEntry(storedValue,
        storedNumber);
    TempArea secondArea = VCSContext.getInstance().tempArea();
    Object[] decodedChars = new Object[1];
    decodeChar(83 - (android.os.Process.myPid() >> 22), 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33632), decodedChars);
    String secondValue = secondArea.get(((String) decodedChars[0]).intern());
    TempArea thirdArea = VCSContext.getInstance().tempArea();
    Object[] decodedThird = new Object[1];
    decodeString("", new int[]{}, false, decodedThird);
    String thirdValue = thirdArea.get(((String) decodedThird[0]).intern());
    String responseHost = VCSContext.getInstance().tempArea().get("MDES_RESPONSE_HOST");

    MdesRequestData paymentApplication = new MdesRequestData(
        storedEntry,
        secondValue,
        thirdValue,
        "ACCOUNT_ADDED_MANUALLY",
        responseHost);
    int i = flowCounter + 67;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return paymentApplication;
  }

  private static Object buildTaskUpdateTokenParameters(Object[] objArr) {
    long cardId = ((Number) objArr[0]).longValue();
    long tokenId = ((Number) objArr[1]).longValue();
    String status = (String) objArr[2];
    String args = "idCard=" + cardId + "," + "idToken=" + tokenId + "," + "tokenStatus=" + status;
    String[] arguments = args.split(",");

    String[] response;
    try {
      response = new String[arguments.length + 2];
      response[0] = "0";
      response[1] = null;
    } catch (Exception ex) {
      VcsLog.error(logTag, "Error executing buildTaskUpdateTokenParameters", ex);
      return new String[0];
    }

    // Copy all arguments
    int index = 0;
    int i = 2;
    while (index < arguments.length) {
      int state = flowSeed + 3;
      int next = state % 128;
      flowCounter = next;
      try {
        if (state % 2 != 0) {
          response[i] = arguments[index];
          i += 66;
          index += 58;
        } else {
          response[i] = arguments[index];
          i++;
          index++;
        }
      } catch (Exception ex) {
        VcsLog.error(logTag, "Error executing buildTaskUpdateTokenParameters", ex);
        return new String[0];
      }
      flowSeed = (next + 81) % 128;
    }

    return response;
  }

  public static String groupsToString(DataGroup apduOptsRs) {
    flowSeed = (flowCounter + 11) % 128;
    String result = null;

    if (apduOptsRs.getData() != null) {
      result = new String(apduOptsRs.getData(), StandardCharsets.UTF_8);
      flowCounter = (flowSeed + 27) % 128;
    }

    return result;
  }


  public static String[] buildTaskConfirmRemoveParameters(long tokenId, String status, long cardId) {
    int i = flowCounter + 41;
    flowSeed = i % 128;
    if ((i % 2 == 0 ? cardId != 1L : cardId != 0L) && cardId != -1L) {
      try {

        // Build arguments with given token, status and card
        String[] arguments = new String[]{
                String.valueOf(tokenId),
                status,
                String.valueOf(cardId)
        };

        return arguments;
      } catch (Exception ex) {
        VcsLog.error(logTag, "Error executing buildTaskConfirmRemoveParameters", ex);
        return new String[0];
      }
    }
    VcsLog.dispatch(new Object[]{logTag, "Error executing buildTaskConfirmRemoveParameters - No Card Id"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
    String[] empty = new String[0];
    int i1 = flowCounter + 29;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int trap = 63 / 0;
    }
    return empty;
  }


  public static String[] buildIdParameters(long tokenId, long cardId, String status) {
    return (String[]) dispatch(new Object[]{Long.valueOf(tokenId), Long.valueOf(cardId), status}, 30644869, -30644869, (int) System.currentTimeMillis());
  }

  public static void sendTokenUpdate(CardToken cardToken, String status) {
    dispatch(new Object[]{cardToken, status}, -1654217927, 1654217932, (int) System.currentTimeMillis());
  }

}
