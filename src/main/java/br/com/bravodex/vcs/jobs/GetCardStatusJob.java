/*
 * Builds a CardStatus for one card id. execute loads the card data and picks one of three token
 * sources by the card's vault value. TokenStatusResolver then fills five integer states from the
 * stored tokens. Each fetch method loads a token array between paired getRequestId calls, resets
 * some states to 1, and then sets them to values such as 0, 5, 6 or 7 for each token. execute
 * reads the states back through the static getters, and getCardStatus returns null until execute
 * has found card data.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.CardState;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.TokenRepository;
import br.com.bravodex.vcs.VisaRepository;
import br.com.bravodex.vcs.getError;
import br.com.bravodex.vcs.loadDefaultVCSLogger;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.external.CardStatus;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.data.TokenData;

/**
 * Job to get the card status.
 */
public final class GetCardStatusJob extends BaseJob {

	private final long cardId;
	/**
	 * Stays null until execute finds card data; a -10 return leaves it untouched.
	 */
	private CardStatus cardStatus;

	public GetCardStatusJob(final long cardId) {
		super();
		this.cardId = cardId;
		this.cardStatus = null;
	}

	public final CardStatus getCardStatus() {
		return this.cardStatus;
	}

	@Override
	public final int execute() {
		// Looks up the card by id; a null result ends the job with -10 and no status.
		final CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{this.cardId}, 1308075252, -1308075244, (int) System.currentTimeMillis());
		if (cardData != null){
			final TokenStatusResolver vaultField;
			// Vault 1 reads Visa tokens, 2 generic tokens and 3 Master tokens; any other value
			// leaves the resolver null, so every flag below falls back to 1.
			if (cardData.getVault() == 1){
				vaultField = ((TokenStatusResolver)TokenStatusResolver.fetchVisas(new Object[]{new TokenStatusResolver(cardData)}));
			} else if (cardData.getVault() == 2 ){
				vaultField = ((TokenStatusResolver)TokenStatusResolver.fetchTokens(new Object[]{new TokenStatusResolver(cardData)}));	
			} else if (cardData.getVault() == 3 ){
				vaultField = ((TokenStatusResolver)TokenStatusResolver.fetchMasters(new Object[]{new TokenStatusResolver(cardData)}));
			} else {
				vaultField = null;
			}
		
			final int vaultFlag;
			final int visaFlag;
			final int masterFlag;
			final int cardFlag;
			final int tokenFlag;
			if (vaultField != null){
				// The getters are paired crosswise: vaultFlag takes the card state, visaFlag the
				// vault state, masterFlag the token state, cardFlag the visa state and tokenFlag
				// the master state, and they reach CardStatus in that order.
				vaultFlag = ((int)TokenStatusResolver.getCardState(new Object[]{vaultField}));
				visaFlag = ((int)TokenStatusResolver.getVaultState(new Object[]{vaultField}));
				masterFlag = ((int)TokenStatusResolver.getTokenState(new Object[]{vaultField}));
				cardFlag = ((int)TokenStatusResolver.getVisaState(new Object[]{vaultField}));
				tokenFlag = ((int)TokenStatusResolver.getMasterState(new Object[]{vaultField}));
			} else {
				vaultFlag = 1;
				visaFlag = 1;
				masterFlag = 1;
				cardFlag = 1;
				tokenFlag = 1;
			}
			// A card the context reports as replenishing gets status 1 whatever its stored card
			// status is.
			this.cardStatus = new CardStatus(VCSContext.getInstance().isCardReplenishing(this.cardId) ? 1 : cardData.getCardStatus(), vaultFlag, visaFlag, masterFlag, cardFlag, tokenFlag );
		} else {
			return -10;
		}
		return 0;
	}

	public static final class TokenStatusResolver {

		private final CardData cardData;
		// Status values collected for the card; each starts at 1.
		private int vaultState;
		private int visaState;
		private int masterState;
		private int cardState;
		private int tokenState;

		public TokenStatusResolver(final CardData cardData) {
			super();
			this.cardData = cardData;
			this.vaultState = 1;
			this.tokenState = 1;
			this.visaState = 1;
			this.masterState = 1;
			this.cardState = 1;
		}

		/**
		 * Instance wrappers that pass this resolver as args[0] to the static methods below, which
		 * return the resolver or one of its states boxed.
		 */
		public final TokenStatusResolver resolveMasters() {
			return (TokenStatusResolver) fetchMasters(new Object[]{this});
		}

		public final TokenStatusResolver resolveVisas() {
			return (TokenStatusResolver) fetchVisas(new Object[]{this});
		}

		public final TokenStatusResolver resolveTokens() {
			return (TokenStatusResolver) fetchTokens(new Object[]{this});
		}

		public final int tokenState() {
			return (Integer) getTokenState(new Object[]{this});
		}

		public final int vaultState() {
			return (Integer) getVaultState(new Object[]{this});
		}

		public final int cardState() {
			return (Integer) getCardState(new Object[]{this});
		}

		public final int visaState() {
			return (Integer) getVisaState(new Object[]{this});
		}

		public final int masterState() {
			return (Integer) getMasterState(new Object[]{this});
		}

		/**
		 * Updates the QR code and SQR states from the given Mastercard card.
		 * 
		 * @param field
		 */
		private void notifyField(final com.sylatix.mpsdk.componentinterface.HstJsonField field) {
			setVaultFlag(new Object[]{this, field});
		}

		/**
		 * Sets cardState from the Visa tokens' live token data and visaState from the first QR
		 * cloud token, then returns the same resolver.
		 */
		private static Object fetchVisas(final Object[] args){
			final TokenStatusResolver object  = (TokenStatusResolver) args[0];
			final VisaRepository listener = new VisaRepository();
			final TokenVisa tokens[];
			try {
				// The closing call in finally runs even when findAllVisas throws.
				getRequestId.includeIfNull(new Object[] { listener }, 836824524, -836824524, System.identityHashCode(listener));
				tokens = listener.findAllVisas(object.cardData.getCardId());
			} finally {
				getRequestId.includeIfNull(new Object[] { listener }, 1168088036, -1168088035, System.identityHashCode(listener));
			}
			// iterate array
			object.cardState = 1;
			// Read once before the loop; when it is false, an active token with no SDK session
			// marks the card and Visa states 7 and skips that token.
			final boolean updateTokens = ((Boolean)br.com.bravodex.vcs.core.internal.NetworkStatus.dispatch(new Object[] {}, 1998326905, -1998326890, (int) System.currentTimeMillis()));
			for (final TokenVisa token : tokens){
				// Tokens without token data, or whose status is not ACTIVE, leave the states as
				// they are.
				final TokenData tokenData = CardTokenManager.getTokenData(((Long) TokenVisa.dispatch(new Object[] {token}, -1457900939, 1457900941, System.identityHashCode(token))).longValue());
				if (tokenData != null) {
					if (tokenData.getTokenStatus().equalsIgnoreCase("ACTIVE")) {

						if (!(Boolean) br.com.bravodex.vcs.components.managers.VisaSdkManager.dispatch(new Object[] {Boolean.TRUE}, -1150421604, 1150421608, (int) System.currentTimeMillis())) {
							if (!updateTokens) {
								object.cardState = 7;
								object.visaState = 7;								
								continue;
							}
						}
						// If getError lists the card id, task 5 is queued with the token id and
						// cardState becomes 6, but the loop goes on, so a later active token can
						// still set 0; otherwise the first such token sets 0 and stops the search.
						if (getError.getInstance().containsId(token.getCardId())){
							final String[] args1 = new String[] {String.valueOf(token.getTokenId())};
							TaskProcessor.getInterface().addTask(5, args1);
							TaskProcessor.getInterface().checkPendingTasks();
							object.cardState = 6;
						} else {
							object.cardState = 0;
							break;
						}
					}
				}
			}


			// These resets overwrite any visaState of 7 from the first loop, so visaState comes
			// only from the QR cloud search below.
			object.vaultState = 1;
			object.tokenState = 1;
			object.visaState = 1;

			// Look for the QR cloud token of this card and check its status
			for (final TokenVisa token : tokens){
				// Only the first QR_CONSUMER_CLOUD token counts: ACTIVE gives 0, SUSPENDED gives 5
				// and any other status keeps 1; a false SDK check then sets 7 in every case.
				if ((Token.TokenType) TokenVisa.dispatch(new Object[] {token}, 1555933233, -1555933232, System.identityHashCode(token)) == Token.TokenType.QR_CONSUMER_CLOUD) {
					if (((String) TokenVisa.dispatch(new Object[] {token}, 427702699, -427702694, System.identityHashCode(token))).equalsIgnoreCase("ACTIVE")) {
						object.visaState = 0;
					} else if (((String) TokenVisa.dispatch(new Object[] {token}, 427702699, -427702694, System.identityHashCode(token))).equalsIgnoreCase("SUSPENDED")) {
						object.visaState = 5;
					}


					if (!(Boolean)br.com.bravodex.vcs.components.managers.VisaSdkManager.dispatch(new Object[] {Boolean.TRUE}, -1150421604, 1150421608, (int) System.currentTimeMillis())){
						AppLogger.log(GetCardStatusJob.class.getSimpleName(), "Setting CardStatus QR CLOUD as VTS_SESSION_UNAVAILABLE");
						object.visaState = 7;
					}
					break;
				}
			}
			return object;
		}

		/**
		 * Keeps the constructor's starting value of 1 and lowers the states per token channel: NFC
		 * to cardState, e-commerce to vaultState and QR code to tokenState; an empty array leaves
		 * all of them at 1.
		 */
		private static Object fetchTokens(final Object[] args){
			final TokenStatusResolver object  = (TokenStatusResolver) args[0];
			final TokenRepository listener = new TokenRepository();
			final Token tokens[];
			try {
				getRequestId.includeIfNull(new Object[] { listener }, 836824524, -836824524, System.identityHashCode(listener));
				tokens = listener.findTokensByCard(object.cardData.getCardId());
			} finally {
				getRequestId.includeIfNull(new Object[] { listener }, 1168088036, -1168088035, System.identityHashCode(listener));
			}
			// iterate array
			for (final Token token : tokens){
				if (object.cardData.nfcEnabled()) {
					// Once 0 the state stays 0: NFC availability false then true gives 6 then 0,
					// while true then false gives 0 both times; channels the card has disabled are
					// never changed.
					object.cardState = (token.nfcAvailable() || object.cardState == 0) ? 0 : 6;
				}

				if (object.cardData.ecommEnabled()) {
					if (token.ecommAvailable()) {
						// Drops to 0 as soon as any token offers e-commerce and is never raised
						// again.
						object.vaultState = 0;
					}
				}

				if (object.cardData.qrCodeEnabled()) {
					object.tokenState = (token.qrcodeAvailable() || object.tokenState == 0) ? 0 : 6 ;
				}
			}

			// masterState is not set here and keeps the constructor's 1.
			object.visaState = 1;

			return object;
		}

		/**
		 * Resets the card, token and master states, then walks the Master tokens' fields by the
		 * state each field reports, and sets the vault and visa states to 1 at the end.
		 */
		private static Object fetchMasters(final Object[] args){
			final TokenStatusResolver object  = (TokenStatusResolver) args[0];
			final loadDefaultVCSLogger listener = new loadDefaultVCSLogger();
			final TokenMaster tokens[];
			try {
				getRequestId.includeIfNull(new Object[] { listener }, 836824524, -836824524, System.identityHashCode(listener));
				tokens = listener.loadById(object.cardData.getCardId());
			} finally {
				getRequestId.includeIfNull(new Object[] { listener }, 1168088036, -1168088035, System.identityHashCode(listener));
			}
			// iterate array
			object.cardState = 1;
			object.tokenState = 1;
			object.masterState = 1;			

			if (tokens.length > 0) {
				for (final TokenMaster token : tokens){
					// Tokens with no field are skipped; a later field can overwrite an earlier
					// result, for example cardState 0 followed by 6.
					final com.sylatix.mpsdk.componentinterface.HstJsonField field = CardTokenManager.getMasterField(((String)TokenMaster.dispatch(new Object[]{token}, -367282264, 367282267, System.identityHashCode(token))));
					if (field != null){
						if (field.includeIfNull() == CardState.ACTIVATED) {
							if (field.value() > 0) {
								if (field.HstJsonObject()) {
									object.cardState = 0;
								}
								object.notifyField(field);
							} else {
								// A non-positive value sets the enabled channels to 6 and queues
								// task 9 with field.min(); pending tasks run only while the
								// context is authenticated.
								if (field.HstJsonObject()) {
									object.cardState = 6;
								}

								if (field.payload()) {
									object.tokenState = 6;
								}
								TaskProcessor.getInterface().addTask(9, field.min());
								if (VCSContext.getInstance().isAuthenticated()) {
									TaskProcessor.getInterface().checkPendingTasks();
								}															
							} 
						} else if (field.includeIfNull() == CardState.SUSPENDED) {
							// A suspended field sets cardState 5 but can still set the token and
							// master states to 0 through notifyField.
							object.cardState = 5;
							object.notifyField(field);
						}
					}
					// The early exit needs masterState 0, which only setVaultFlag sets, and only
					// when getVaultSQR() is 5; otherwise every token is examined.
					if (object.cardState == 0 && object.tokenState == 0 && object.masterState == 0){
						break;
					}
				}
			} 
			object.vaultState = 1;
			object.visaState = 1;
			return object;
		}

		/**
		 * Static getters each return one state field boxed as an Integer; execute casts the
		 * results straight to int.
		 */
		private static Object getVaultState(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];
			return object.vaultState;
		}
		
		/**
		 * Takes the resolver and field from args. It sets tokenState 0 for a field with a payload,
		 * and also masterState 0 when the card's getVaultSQR() is 5. A field without a payload
		 * changes nothing, and the result is always null.
		 */
		private static Object setVaultFlag(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];			
			final com.sylatix.mpsdk.componentinterface.HstJsonField field = (com.sylatix.mpsdk.componentinterface.HstJsonField) args[1];			
			if (field.payload()){
				object.tokenState = 0;
				if (object.cardData.getVaultSQR() == 5){
					object.masterState = 0;
				}	
			}
			return null;
		}
		
		private static Object getVisaState(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];
			return object.visaState;
		}
		
		private static Object getTokenState(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];
			return object.tokenState;
		}
		
		private static Object getMasterState(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];
			return object.masterState;
		}
		
		private static Object getCardState(final Object[] args){
			final TokenStatusResolver object = (TokenStatusResolver) args[0];
			return object.cardState;
		}
		
	}

}
