/*
 * Synchronizes token statuses for a card request: process passes the request through dispatch to
 * updateCardTokens, which reads the card's info from the repository between two SyncHelper calls
 * and then routes each serial by the card's vault value. Vault 1 serials go to the Visa handler,
 * which looks up the Visa token and its token data and stops early if the status already matches.
 * Otherwise it either sends the status to the Visa SDK or writes it into the token store, and then
 * applies it to the card. Vault 3 serials go to the MDES handler, which compares the stored card
 * state with the requested status. Every call goes through dispatch, and most methods also rewrite
 * the static counter and marker fields.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.text.TextUtils;

import br.com.bravodex.tokenization.core.tsp.CardRequest;
import br.com.bravodex.tokenization.core.tsp.TokenSerial;
import br.com.bravodex.vcs.components.ErrorFormatter;
import br.com.bravodex.vcs.components.LogHelper;
import br.com.bravodex.vcs.components.managers.SdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.OperationType;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;

import java.util.Iterator;

public class Constants {

	private static final String TAG = Constants.class.getName();

	/**
	 * Card source read by updateCardTokens; each read is bracketed by a SyncHelper call before it
	 * and one after it.
	 */
	private final CardRepository repository;

	/**
	 * Store that doSyncToken writes serial statuses into.
	 */
	private final TokenStore store;
	/**
	 * Shared by all instances, counter and marker are recomputed modulo 128 by nearly every
	 * method, so they stay in 0..127, and their parity selects branches in several methods.
	 */
	private static int counter = 1;
	private static int marker = 0;

	static {
		int state = marker;
		counter = ((state & 0x29) + (state | 0x29)) % 128;
	}

	public Constants(final CardRepository repository, final TokenStore store) {
		this.repository = repository;
		this.store = store;
	}

	/**
	 * Hands the request and this instance to dispatch, so all the work runs in the static routing
	 * targets below.
	 */
	public final void process(final CardRequest request) {
		dispatch(new Object[]{this, request}, -441614237, 441614240, System.identityHashCode(this));
	}

	private void syncToken(final TokenSerial serial) {
		dispatch(new Object[]{this, serial}, 1536730730, -1536730728, System.identityHashCode(this));
	}

	// Pushes the serial's status into the token store while holding the store's lock.
	private static Object doSyncToken(Object[] args) {
		Constants constants = (Constants) args[0];
		TokenSerial serial = (TokenSerial) args[1];
		int state = counter;
		int i = (state & ~0x4d | ~state & 0x4d) + ((state & 0x4d) << 1);
		marker = i % 128;
		int parity = i % 2;
		sync: {
			try {
				if (parity == 0) {
					Object[] lockArgs = new Object[1];
					// This SyncHelper call runs before the store write; the finally block below
					// makes the matching call with the other key pair on every exit, including
					// when getId, getStatus or the store call throws.
					SyncHelper.invoke(lockArgs, 836824524, -836824524,
							System.identityHashCode(lockArgs[0] = constants.store));
					Object[] storeArgs = new Object[3];
					TokenStore tokenStore = (TokenStore) (storeArgs[0] = constants.store);
					// The store call receives the store itself in slot 0, the serial id in slot 1
					// and the status string in slot 2.
					long id = serial.getId();
					String status = serial.getStatus();
					storeArgs[1] = id;
					storeArgs[2] = status;
					TokenStore.invoke(storeArgs, -1305676171, 1305676171, System.identityHashCode(tokenStore));
					break sync;
				}
				Object[] lockArgs = new Object[1];
				SyncHelper.invoke(lockArgs, 836824524, -836824524,
						System.identityHashCode(lockArgs[0] = constants.store));
				Object[] storeArgs = new Object[3];
				TokenStore tokenStore = (TokenStore) (storeArgs[0] = constants.store);
				long id = serial.getId();
				String status = serial.getStatus();
				storeArgs[1] = id;
				storeArgs[2] = status;
				TokenStore.invoke(storeArgs, -1305676171, 1305676171, System.identityHashCode(tokenStore));
			} finally {
				Object[] unlockArgs = new Object[1];
				SyncHelper.invoke(unlockArgs, 1168088036, -1168088035,
						System.identityHashCode(unlockArgs[0] = constants.store));
			}
			throw null;
		}
		int current = counter;
		marker = (((current | 0x53) << 1) - (current ^ 0x53)) % 128;
		return null;
	}

	private static void updateToken(final TokenSerial serial) {
		dispatch(new Object[]{serial}, 152293948, -152293944, (int) System.currentTimeMillis());
	}

	// Brings the MDES card state in line with the status requested by the serial.
	private static Object doUpdateToken(Object[] args) {
		TokenSerial serial = (TokenSerial) args[0];
		int state = marker;
		int i = state & 0x1f;
		counter = (((state | 0x1f) & ~i) + (i << 1)) % 128;
		// A serial whose id has no MDES token is logged and skipped; nothing else is changed.
		final TokenMaster master = MasterTokenRepository.find(serial.getId());
		if (master == null) {
			LogHelper.log(TAG, "Unable to update token " + serial.getId() + " - MDES Token not found");
			int current = counter;
			int i1 = current | 0x2f;
			marker = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i1 << 1,
					~-(~(current & 0x2f) & i1), 1, 128);
			return null;
		}
		// The MDES token's data string, read from the master via TokenMaster.invoke, is filtered
		// through CardStateManager; if that yields null the serial is logged and skipped.
		com.sylatix.mpsdk.componentinterface.HstJsonField card = CardStateManager.filterMdesTokenData(
				(String) TokenMaster.invoke(new Object[]{master}, -367282264, 367282267, System.identityHashCode(master)));
		if (card == null) {
			LogHelper.log(TAG, "Unable to update token " + serial.getId() + " - MDES Token Data not found");
			int current = marker;
			int i1 = ((current | 0x29) << 1) - (current ^ 0x29);
			counter = i1 % 128;
			if (i1 % 2 == 0) {
				int i2 = 0 / 0;
			}
			return null;
		}
		// The requested status is parsed once and checked against the card state in each of the
		// three blocks below.
		TokenStatus tokenStatus = TokenStatus.getTokenStatus(serial.getStatus());
		// A card in NOT_ACTIVATED that is asked to become ACTIVE gets CardStateManager.invoke with
		// its card id and TRUE, has its card state updated with false, and has task 9 queued; any
		// other requested status falls through to the next checks.
		if (card.includeIfNull() == CardState.NOT_ACTIVATED) {
			int current = counter;
			int i1 = current & 0x5d;
			int i2 = -(-(current ^ 0x5d | i1));
			int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
			marker = i3 % 128;
			if (i3 % 2 != 0) {
				TokenStatus status = TokenStatus.ACTIVE;
				throw null;
			}
			if (tokenStatus == TokenStatus.ACTIVE) {
				CardStateManager.invoke(new Object[]{Long.valueOf(master.getCardId()), Boolean.TRUE}, 671426944,
						-671426938, (int) System.currentTimeMillis());
				CardStateManager.updateCardState(master.getCardId(), false);
				// The task carries the same master string that was filtered above.
				TaskProcessor.getInterface().addTask(9,
						(String) TokenMaster.invoke(new Object[]{master}, -367282264, 367282267,
								System.identityHashCode(master)));
				int next = counter;
				int i4 = next & 0x4d;
				int i5 = -(-(next ^ 0x4d | i4));
				int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
				marker = i6 % 128;
				if (i6 % 2 != 0) {
					throw null;
				}
				return null;
			}
		}
		// An ACTIVATED card asked to become SUSPENDED is suspended and then marked with
		// setCardActive(true).
		if (card.includeIfNull() == CardState.ACTIVATED) {
			int current = counter;
			int i1 = current & 0x6b;
			int i2 = (current | 0x6b) & ~i1;
			int i3 = i1 << 1;
			int i4 = (i2 & i3) + (i2 | i3);
			marker = i4 % 128;
			if (i4 % 2 != 0) {
				TokenStatus status = TokenStatus.ACTIVE;
				throw null;
			}
			if (tokenStatus == TokenStatus.SUSPENDED) {
				CardStateManager.suspendCard(master.getCardId());
				CardStateManager.setCardActive(master.getCardId(), true);
				int next = marker;
				counter = (((next | 0x6b) << 1) - (next ^ 0x6b)) % 128;
				return null;
			}
		}
		// A SUSPENDED card asked to become ACTIVE is resumed and then marked with
		// setCardActive(false).
		if (card.includeIfNull() == CardState.SUSPENDED) {
			int current = marker;
			int i1 = (current ^ 0x7e) + ((current & 0x7e) << 1) - 1;
			counter = i1 % 128;
			if (i1 % 2 == 0) {
				TokenStatus status = TokenStatus.ACTIVE;
				throw null;
			}
			if (tokenStatus == TokenStatus.ACTIVE) {
				CardStateManager.resumeCard(master.getCardId());
				CardStateManager.setCardActive(master.getCardId(), false);
				int next = counter;
				marker = (((next | 0x4d) << 1) - (next ^ 0x4d)) % 128;
			}
		}
		// Any other pairing of card state and requested status leaves the card unchanged.
		marker = (counter + 89) % 128;
		return null;
	}

	private void handleVisaToken(final TokenSerial serial) {
		dispatch(new Object[]{this, serial}, -462827062, 462827062, System.identityHashCode(this));
	}

	// Updates a Visa token's status unless it already matches the serial.
	private static Object doHandleVisaToken(Object[] args) {
		Constants constants = (Constants) args[0];
		TokenSerial serial = (TokenSerial) args[1];
		int state = marker;
		int i = state & ~1 | ~state & 1;
		int i1 = (state & 1) << 1;
		int i2 = (i & i1) + (i1 | i);
		counter = i2 % 128;
		if (i2 % 2 == 0) {
			TokenStore.findVisaToken(serial.getId());
			throw null;
		}
		final TokenVisa token = TokenStore.findVisaToken(serial.getId());
		if (token == null) {
			LogHelper.log(TAG, "Unable to update token " + serial.getId() + " - Visa Token not found");
			marker = (counter + 43) % 128;
			return null;
		}
		// The token data is first looked up by the id that TokenVisa.invoke returns, and then by
		// the token's card id if that fails; only when both are null is the serial logged and
		// skipped.
		TokenData data = CardStateManager.getTokenDataById(((Long) TokenVisa.invoke(new Object[]{token},
				-1457900939, 1457900941, System.identityHashCode(token))).longValue());
		if (data == null) {
			counter = (marker + 85) % 128;
			data = CardStateManager.getTokenDataByCardId(token.getCardId());
			if (data == null) {
				LogHelper.log(TAG, "Unable to update token " + serial.getId() + " - Visa Token Data not found");
				int current = marker;
				int i3 = current & 0x3d;
				int i4 = (current | 0x3d) & ~i3;
				int i5 = -(-(i3 << 1));
				counter = ((i4 & i5) + (i4 | i5)) % 128;
				return null;
			}
		}
		// When the stored status already equals the requested one, nothing is sent to the SDK, the
		// store or the card.
		if (data.getTokenStatus().contentEquals(serial.getStatus())) {
			LogHelper.log(TAG, "Token " + serial.getId() + " already updated");
			int current = counter;
			int i3 = current | 0x53;
			int i4 = i3 << 1;
			int i5 = -(~(current & 0x53) & i3);
			int i6 = (i4 & i5) + (i5 | i4);
			marker = i6 % 128;
			if (i6 % 2 != 0) {
				throw null;
			}
			return null;
		}
		// A positive token id sends the status to the Visa SDK through changeTokenStatus's keys;
		// an id of zero or below writes it to the token store through syncToken's keys instead.
		if (((Long) TokenVisa.invoke(new Object[]{token}, -1457900939, 1457900941, System.identityHashCode(token)))
				.longValue() > 0L) {
			int current = marker;
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x58,
					current | 0x58, 1, 128);
			dispatch(new Object[]{serial, token}, 1066120633, -1066120632, (int) System.currentTimeMillis());
			int next = counter;
			int i3 = next & 0x7d;
			int i4 = next | 0x7d;
			marker = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
		} else {
			dispatch(new Object[]{constants, serial}, 1536730730, -1536730728, System.identityHashCode(constants));
			int next = counter;
			int i3 = (next ^ 0x43 | next & 0x43) << 1;
			int i4 = -(~next & 0x43 | next & ~0x43);
			marker = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
		}
		// Either way, the card is then updated through applyStatus's keys, using the token data
		// read before the change and the newly requested status.
		Object[] statusArgs = new Object[3];
		long cardId = token.getCardId();
		TokenStatus tokenStatus = TokenStatus.getTokenStatus(serial.getStatus());
		statusArgs[0] = cardId;
		statusArgs[1] = data;
		statusArgs[2] = tokenStatus;
		dispatch(statusArgs, -339871652, 339871657, (int) System.currentTimeMillis());
		int current = counter;
		marker = ((current ^ 0x3f) + ((current & 0x3f) << 1)) % 128;
		return null;
	}

	private static void applyStatus(long cardId, final TokenData data, final TokenStatus tokenStatus) {
		dispatch(new Object[]{Long.valueOf(cardId), data, tokenStatus}, -339871652, 339871657,
				(int) System.currentTimeMillis());
	}

	// Resumes or updates the card when its token data holds a usable status.
	private static Object doApplyStatus(Object[] args) {
		long cardId = ((Number) args[0]).longValue();
		final TokenData data = (TokenData) args[1];
		final TokenStatus tokenStatus = (TokenStatus) args[2];
		int state = counter;
		int i = (state ^ 0x4f) + ((state & 0x4f) << 1);
		marker = i % 128;
		if (i % 2 != 0) {
			TextUtils.isEmpty(data.getTokenStatus());
			throw null;
		}
		String currentStatus = data.getTokenStatus();
		// An empty status or "INACTIVE" in the token data leaves the card untouched; statuses
		// other than ACTIVE and SUSPENDED do nothing either.
		if (!TextUtils.isEmpty(currentStatus) && !currentStatus.equals("INACTIVE")) {
			if (tokenStatus == TokenStatus.ACTIVE) {
				int current = counter;
				int i1 = current & 0x15;
				int i2 = (current | 0x15) & ~i1;
				int i3 = -(-(i1 << 1));
				marker = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
				// ACTIVE resumes the card; the token data is not passed.
				CardStateManager.resumeCard(cardId);
				int next = marker;
				int i4 = (next ^ 0x61) - ~-(-((next & 0x61) << 1)) - 1;
				counter = i4 % 128;
				if (i4 % 2 == 0) {
					throw null;
				}
				return null;
			}
			if (tokenStatus == TokenStatus.SUSPENDED) {
				int current = counter;
				int i1 = current & 0x57;
				int i2 = (current | 0x57) & ~i1;
				int i3 = -(-(i1 << 1));
				marker = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
				// SUSPENDED hands the card id together with the token data to updateCard.
				CardStateManager.updateCard(cardId, data);
				int next = counter;
				int i4 = ((next | 0x50) << 1) - (next ^ 0x50);
				marker = (~i4 + (i4 << 1)) % 128;
			}
			int current = marker;
			int i1 = current & 0x45;
			int i2 = (current | 0x45) & ~i1;
			int i3 = -(-(i1 << 1));
			counter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
			return null;
		}
		int current = counter;
		int i1 = current & 0x43;
		marker = (((current | 0x43) & ~i1) + (i1 << 1)) % 128;
		return null;
	}

	private static void changeTokenStatus(final TokenSerial serial, final TokenVisa token) {
		dispatch(new Object[]{serial, token}, 1066120633, -1066120632, (int) System.currentTimeMillis());
	}

	// Sends the requested status for the Visa token to the Visa SDK.
	private static Object doChangeTokenStatus(Object[] args) {
		final TokenSerial serial = (TokenSerial) args[0];
		final TokenVisa token = (TokenVisa) args[1];
		// The key is built from the same id that the Visa handler tested as positive before
		// routing here.
		final TokenKey tokenKey = new TokenKey(((Long) TokenVisa.invoke(new Object[]{token}, -1457900939, 1457900941,
				System.identityHashCode(token))).longValue());
		final TokenStatus tokenStatus = TokenStatus.getTokenStatus(serial.getStatus());
		// The SDK instance and the Android context are both fetched through their own invoke calls
		// at the moment of use.
		try {
			((VisaPaymentSDK) SdkManager.invoke(new Object[0], -1915554271, 1915554276,
					(int) System.currentTimeMillis()))
					.updateTokenStatus((Context) ContextProvider.invoke(new Object[0], 1080716902, -1080716902,
							(int) System.currentTimeMillis()), tokenKey, tokenStatus);
		} catch (TokenInvalidException e) {
			// Only TokenInvalidException is caught: it is formatted as an UPDATE_TOKEN_STATUS
			// error, logged and reported as a normal null return, while any other exception
			// propagates to the caller.
			Object[] logArgs = new Object[2];
			Object[] errorArgs = new Object[2];
			errorArgs[0] = OperationType.UPDATE_TOKEN_STATUS;
			errorArgs[1] = e;
			logArgs[0] = TAG;
			logArgs[1] = (String) ErrorFormatter.invoke(errorArgs, -965504409, 965504409,
					(int) System.currentTimeMillis());
			LogHelper.invoke(logArgs, -1096424882, 1096424883, (int) System.currentTimeMillis());
			return null;
		}
		counter = (-2 - ~(marker + 74)) % 128;
		return null;
	}

	// Loads the card's data and routes each serial by the card's vault.
	private static Object updateCardTokens(Object[] args) {
		final Constants constants = (Constants) args[0];
		final CardRequest request = (CardRequest) args[1];
		int state = marker;
		int i = state | 0x2b;
		counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i << 1,
				~-(~(state & 0x2b) & i), 1, 128);
		CardData card2;
		// The first SyncHelper call and the fetch share a try block, so a throw from either
		// triggers the closing SyncHelper call before the throwable is rethrown; on success the
		// closing call runs once, just after the block.
		try {
			CardRepository cardRepository = constants.repository;
			SyncHelper.invoke(new Object[]{cardRepository}, 836824524, -836824524,
					System.identityHashCode(cardRepository));
			card2 = constants.repository.fetchCardInfo(request.getCardId());
		} catch (Throwable throwable) {
			Object[] unlockArgs = new Object[1];
			SyncHelper.invoke(unlockArgs, 1168088036, -1168088035,
					System.identityHashCode(unlockArgs[0] = constants.repository));
			throw throwable;
		}
		CardRepository cardRepository = constants.repository;
		SyncHelper.invoke(new Object[]{cardRepository}, 1168088036, -1168088035,
				System.identityHashCode(cardRepository));
		int current = counter;
		marker = (((current | 0x31) << 1) - (~current & 0x31 | current & ~0x31)) % 128;
		// Without card data no serial of the request is processed.
		if (card2 == null) {
			LogHelper.log(TAG, "Unable to find card data for cardId: " + request.getCardId());
			System.identityHashCode(constants);
			System.identityHashCode(constants);
			return null;
		}
		// Serials are handled one at a time in the request's iteration order, and each one
		// re-reads the vault from the same card data.
		final Iterator<TokenSerial> iterator = request.getSerials().iterator();
		marker = (counter + 117) % 128;
		while (iterator.hasNext()) {
			int next = counter;
			int i1 = next ^ 0x4b;
			int i2 = (next & 0x4b | i1) << 1;
			int i3 = -i1;
			int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
			marker = i4 % 128;
			int i5;
			done: {
				fallback: {
					TokenSerial serial;
					visaToken: {
						if (i4 % 2 != 0) {
							serial = iterator.next();
							int vault = card2.getVault();
							int i6 = 19 / 0;
							// Vault 1 jumps past the vault checks straight to the Visa handler
							// call.
							if (vault == 1) {
								break visaToken;
							}
							// Vault 2 reaches the counter update at the end of this block and
							// continues with no handler, vault 3 calls the MDES handler, and any
							// other vault breaks to the fallback and is skipped.
							if (vault != 2) {
								if (vault != 3) {
									break fallback;
								}
								dispatch(new Object[]{serial}, 152293948, -152293944,
										(int) System.currentTimeMillis());
								i5 = marker + 55;
								break done;
							}
						} else {
							serial = iterator.next();
							int vault = card2.getVault();
							if (vault == 1) {
								break visaToken;
							}
							if (vault != 2) {
								if (vault != 3) {
									break fallback;
								}
								dispatch(new Object[]{serial}, 152293948, -152293944,
										(int) System.currentTimeMillis());
								i5 = marker + 55;
								break done;
							}
						}
						int last = marker;
						int i6 = last & 0x4f;
						int i7 = -(-(last | 0x4f));
						counter = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
						continue;
					}
					// These keys are the ones handleVisaToken uses.
					dispatch(new Object[]{constants, serial}, -462827062, 462827062,
							System.identityHashCode(constants));
					counter = (marker + 3) % 128;
				}
				i5 = marker + 121;
			}
			counter = i5 % 128;
		}
		int last = counter;
		int i1 = (last & 0x4a) + (last | 0x4a) - 1;
		marker = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return null;
	}

	// Routes to the implementation selected by the combined keys.
	public static Object dispatch(Object[] args, int factor, int factor2, int factor3) {
		int notFactor = ~factor;
		int notFactor2 = ~factor2;
		int selector = ~(notFactor2 | notFactor | factor3) * 566 + (~(factor | notFactor2) * 566
				+ ((~(notFactor | factor2) | ~(notFactor | factor3)) * -566 + (factor2 * -565 + factor * 567)));
		return selector != 1
				? selector != 2 ? selector != 3 ? selector != 4 ? selector != 5 ? doHandleVisaToken(args)
				: doApplyStatus(args) : doUpdateToken(args) : updateCardTokens(args)
				: doSyncToken(args) : doChangeTokenStatus(args);
	}
}
