/*
 * Stores digitized cards and their single-use keys through CardStorage and reports each outcome to
 * StatusReporter. Cards are read back by feeding their stored bytes into one DigitizedCardBuilder
 * that the constructor configures, and they are saved as bytes produced by DigitizedCardJson.
 * Replenishment wraps each incoming key in ProfileWrapper and KeyEntry and saves the batch along
 * with the aliases that are no longer unused-active. Invalidation moves unused-active keys to
 * unused-discarded, and status serialization rebuilds one status object per stored alias. The
 * error, warning and failure callbacks drop the request id and pass everything else to the
 * reporter.
 */
package com.sylatix.mpsdk.implementation;

import android.text.TextUtils;

import br.com.bravodex.vcs.ButtonColor;
import br.com.bravodex.vcs.CardName;
import br.com.bravodex.vcs.CardSerializer;
import br.com.bravodex.vcs.CardState;
import br.com.bravodex.vcs.CardStorage;
import br.com.bravodex.vcs.CategoryCode;
import br.com.bravodex.vcs.CipherFactory;
import br.com.bravodex.vcs.CurrencyCode;
import br.com.bravodex.vcs.InputData;
import br.com.bravodex.vcs.KeyData;
import br.com.bravodex.vcs.MerchantData;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.ServiceError;
import br.com.bravodex.vcs.StatusReporter;
import br.com.bravodex.vcs.TimestampFormatter;
import br.com.bravodex.vcs.TokenTypes;
import br.com.bravodex.vcs.TransactionChain;
import br.com.bravodex.vcs.UserAccounts;

import com.sylatix.mpsdk.card.profile.sdk.DigitizedCardJson;
import com.sylatix.mpsdk.componentinterface.DigitizedCard;
import com.sylatix.mpsdk.componentinterface.DigitizedCardManager;
import com.sylatix.mpsdk.componentinterface.DigitizedCardProfile;
import com.sylatix.mpsdk.componentinterface.MCBPNative;
import com.sylatix.mpsdk.componentinterface.SingleUseKey;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardKeyManager implements TokenTypes, DigitizedCardManager {

	private MCBPNative mcbpNative;

	private final StatusReporter reporter;

	private final CardStorage storage;

	private final CardSerializer serializer;

	private final DigitizedCardBuilder profile;

	private final boolean useSecureMode;

	private boolean mandatory = false;

	private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(CardKeyManager.class, "SDK | ");

	public CardKeyManager(ButtonColor buttonColor, CipherFactory cipherFactory, CardStorage storage,
			MerchantData merchantData, CardSerializer serializer, StatusReporter reporter, CategoryCode categoryCode,
			boolean useSecureMode, MCBPNative mcbpNative, CurrencyCode currencyCode, List<InputData> keyList,
			List<InputData> secondList, UserAccounts userAccounts, CardName cardName, TransactionChain transactionChain,
			boolean mandatory) {
		// The manager keeps only the storage, serializer, reporter, native handle and secure-mode
		// flag. Everything else, including this manager, goes into the single builder that
		// getDigitizedCard reuses for every card.
		this.storage = storage;
		this.serializer = serializer;
		this.reporter = reporter;
		this.mcbpNative = mcbpNative;
		this.useSecureMode = useSecureMode;
		this.profile = new DigitizedCardBuilder()
				.withCurrencyCode(currencyCode)
				.withKeyManager(this)
				.withStorage(storage)
				.withSerializer(serializer)
				.withCipherFactory(cipherFactory)
				.withMerchantData(merchantData)
				.withButtonColor(buttonColor)
				.withCardName(cardName)
				.withKeyList(keyList)
				.withSecondaryKeyList(secondList)
				.withCategoryCode(categoryCode)
				.withSecureMode(useSecureMode)
				.withUserAccounts(userAccounts)
				.withTransactionChain(transactionChain)
				.withMandatory(mandatory);
	}

	@Override
	public final String serializeKeyStatuses(DigitizedCard digitizedCard) {
		// The statuses are rebuilt from storage on every call, so the output shows the stored
		// state at that moment, including any null slots that buildStatuses leaves.
		return serializer.serialize(digitizedCard.getCardId(), buildStatuses(digitizedCard.getCardId()));
	}

	@Override
	public final DigitizedCard getDigitizedCard(String cardId) {
		// Stays null for a null or empty id, for a card with no stored bytes, and when reading
		// throws GeneralSecurityException.
		DigitizedCard result = null;
		if (!TextUtils.isEmpty(cardId)) {
			try {
				if (false) {
					throw (GeneralSecurityException) null;
				}
				final byte[] content = storage.loadCard(cardId);
				if(content != null) {
					// The shared builder is given this card's content and id before each build.
					result = profile.withContent(content).withCardId(cardId).build();
				}
			} catch (final GeneralSecurityException e) {
				// No card is returned when the stored data can't be read
			}
		}
		return result;
	}

	@Override
	public final MCBPNative getMcbpNative() {
		return mcbpNative;
	}

	@Override
	public final void onError(String status, String requestId, String cardId, String message, Exception e) {
		reporter.reportError(status, cardId, message, e);
	}

	@Override
	public final void deleteCard(String cardId, String requestId) {
		// The card data, its keys and its expired entries are all removed from storage before the
		// reporter hears that the card is gone. The requestId is not used.
		storage.removeCard(cardId);
		storage.clearKeys(cardId);
		storage.discardExpired(cardId);
		reporter.markRemoved(cardId);
	}

	@Override
	public final void replenishKeys(String cardId, String requestId, List<SingleUseKey> keys) {
		// Aliases whose stored status is anything other than unused-active are collected and
		// passed to saveKeys with the new batch. Aliases whose status can't be loaded are left out
		// of this list.
		ArrayList<String> inactiveKeys = new ArrayList<>();
		ArrayList<KeyData> presentation = new ArrayList<>();
		for (String alias : storage.listKeys(cardId)) {
			int statusCode;
			try {
				statusCode = storage.loadStatus(cardId, alias);
			} catch (IllegalArgumentException e) {
				continue;
			}
			if (statusCode != SingleUseKeyStatus.State.UNUSED_ACTIVE.getCode()) {
				inactiveKeys.add(alias);
			}
		}
		if(keys != null) {
			for (SingleUseKey key : keys) {
				// Left-pads the hex ATC to four digits: ATC 26 gives "1a", which becomes "001a". A
				// hex string longer than four digits makes substring throw
				// StringIndexOutOfBoundsException.
				String paddedATC = Integer.toHexString(key.getAtc());
				String keyId = androidx.datastore.preferences.core.a_2.D(cardId,
						"0000".substring(paddedATC.length()) + paddedATC, "000000");
				String timestamp = TimestampFormatter.format(new Date(System.currentTimeMillis()));
				// Each key gets its own timestamp and is wrapped twice. ProfileWrapper carries the
				// key under the new id, and KeyEntry turns it into the record that saveKeys
				// stores.
				ProfileWrapper keyData = new ProfileWrapper(this, keyId, key, timestamp);
				presentation.add(new KeyEntry(this, cardId, keyId, keyData, timestamp));
			}
			// The batch is saved with the card's currently stored version. With a null key list
			// nothing is written, and the reported count is zero.
			String presentationVersion = storage.loadVersion(cardId);
			storage.saveKeys(cardId, inactiveKeys, presentationVersion, presentation);
		}
		reporter.markCount(cardId, keys != null ? keys.size() : 0);
	}

	@Override
	public final void suspendCard(DigitizedCard digitizedCard) {
		digitizedCard.getCardId();
		// Only the stored state value changes; the card's keys are left as they are.
		storage.updateState(digitizedCard.getCardId(), CardState.SUSPENDED.value());
	}

	@Override
	public final void activateCard(DigitizedCard digitizedCard) {
		digitizedCard.getCardId();
		storage.updateState(digitizedCard.getCardId(), CardState.ACTIVATED.value());
	}

	@Override
	public final void saveCard(DigitizedCardProfile cardProfile, String cardId) {
		try {
			if (false) {
				throw (GeneralSecurityException) null;
			}
			byte[] encryptedCardInfo = new DigitizedCardJson().getContent(cardProfile);
			storage.saveCard(cardId, encryptedCardInfo, cardProfile.getVersion().toString());
			// Success is reported only after the store call returns.
			reporter.markSuccess(cardId);
		} catch (final GeneralSecurityException e) {
			String message = e.getMessage();
			// A GeneralSecurityException is reported as a failure with the ROLLOVER_IN_PROGRESS
			// status and without the card id.
			String statusCode = ServiceError.ROLLOVER_IN_PROGRESS.toString();
			reporter.reportFailure(statusCode, message, e);
		}
	}

	@Override
	public final void onFailure(String status, String requestId, String cardId, Exception exception) {
		reporter.reportFailure(status, cardId, exception);
	}

	@Override
	public final void invalidateAllKeys() {
		List<String> cardIds = storage.listCards();
		// A null or empty card list discards nothing, but markLoaded is still reported.
		if(cardIds != null && !cardIds.isEmpty()) {
			for (String cardId : cardIds) {
				discardUnusedKeys(cardId);
			}
		}
		reporter.markLoaded();
	}

	@Override
	public final void onWarning(String cardId, String requestId, String status, String atc, Exception exception) {
		reporter.reportWarning(cardId, status, atc, exception);
	}

	@Override
	public final void onWarning(String cardId, String alias, Exception exception) {
		reporter.reportWarning(cardId, alias, exception);
	}

	@Override
	public final void invalidateKeys(String cardId) {
		discardUnusedKeys(cardId);
		reporter.markUpdated(cardId);
	}

	/**
	 * Moves each of the card's keys that is stored as unused-active to unused-discarded, stamped
	 * with the current time. The update is addressed by the key's ATC, not its alias. Keys in any
	 * other state are left unchanged.
	 */
	private void discardUnusedKeys(String cardId) {
		List<String> aliases = storage.listKeys(cardId);
		for (String alias : aliases) {
			int statusCode = 0;
			SingleUseKeyStatus.State status;
			// The catch covers both a failed status load and a code that fromCode rejects. Either
			// way the alias is skipped.
			try {
				statusCode = storage.loadStatus(cardId, alias);
				status = SingleUseKeyStatus.State.fromCode(statusCode);
			} catch (IllegalArgumentException e) {
				continue;
			}
			byte[] deviceInfo = storage.loadKey(cardId, alias);
			if (status == SingleUseKeyStatus.State.UNUSED_ACTIVE) {
				SingleUseKey key = SessionKeyBundle.deserialize(deviceInfo);
				final String timestamp = TimestampFormatter.format(new Date(System.currentTimeMillis()));
				storage.updateKey(cardId, key.getAtc(), SingleUseKeyStatus.State.UNUSED_DISCARDED.getCode(),
						timestamp);
			}
		}
	}

	@Override
	public final void onCleared() {
		reporter.markCleared();
	}

	/**
	 * Returns one slot per stored alias, in list order. A slot stays null when its status can't be
	 * loaded or equals the unknown code, so the array can contain gaps.
	 */
	private SingleUseKeyStatus[] buildStatuses(String cardId) {
		SingleUseKeyStatus[] keyStatuses = null;
		List<String> aliases = storage.listKeys(cardId);
		keyStatuses = new SingleUseKeyStatus[aliases.size()];
		for (int i = 0 ; i < aliases.size(); i++) {
			String alias = aliases.get(i);
			byte[] deviceInfo = storage.loadKey(cardId, alias);
			String timeStamp = storage.loadAlias(cardId, alias);
			int statusCode = 0;
			try {
				statusCode = storage.loadStatus(cardId, alias);
			} catch (IllegalArgumentException e) {
				continue;
			}
			if (statusCode != SingleUseKeyStatus.State.UNKNOWN.getCode()) {
				// The key is deserialized once, when the array is built, not each time getAtc is
				// called.
				SingleUseKey key = SessionKeyBundle.deserialize(deviceInfo);
				final int keyStatusCode = statusCode;
				final String keyTimestamp = timeStamp;
				keyStatuses[i] = new SingleUseKeyStatus() {
					@Override
					public final String getStatus() {
						loggerOf(CardKeyManager.this);
						// The state name is derived from the stored code on every call.
						return SingleUseKeyStatus.State.fromCode(keyStatusCode).toString();
					}

					@Override
					public final int getAtc() {
						int atc = key.getAtc();
						loggerOf(CardKeyManager.this);
						return atc;
					}

					@Override
					public final String getTimestamp() {
						// An unused-active key reports the current time at each call. Any other
						// state reports its stored timestamp, or the current time if none is
						// stored; for example, a discarded key keeps the stamp it received when it
						// was discarded.
						String status = getStatus();
						String time = TimestampFormatter.format(new Date(System.currentTimeMillis()));
						if (!status.equals(SingleUseKeyStatus.State.UNUSED_ACTIVE.toString()) && keyTimestamp != null){
							time = keyTimestamp;
						}
						return time;
					}
				};
			}
		}
		return keyStatuses;
	}

	/**
	 * Static accessor for the manager's logger, called from the anonymous statuses built in
	 * buildStatuses.
	 */
	public static UserAuthenticationDataAuthenticationMethod1 loggerOf(CardKeyManager manager) {
		return (manager.logger);
	}
}
