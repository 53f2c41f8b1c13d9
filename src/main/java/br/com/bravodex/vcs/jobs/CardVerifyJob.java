package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.VerifMethodStore;
import br.com.bravodex.vcs.core.internal.TaskArgs;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.external.IdAndVerifStatus;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;

/**
 * Loads the identity and verification status of a card and, when the card is verified
 * and has card status 2, queues an "ACTIVE" task for its token.
 */
public class CardVerifyJob extends BaseJob {

    private static final String TAG = "br.com.bravodex.vcs.jobs.a";
    private final long userId;
    private IdAndVerifStatus verifStatus;
    private static int checkTransaction = 1;
    private static int getUserId;

    static {
        // 1 + 77 gives 78, which is even, so class loading skips the division and leaves getUserId
        // at 78.
        int seed = checkTransaction + 77;
        getUserId = seed % 128;
        if (seed % 2 != 0) {
            int trap = 85 / 0;
        }
    }

    public CardVerifyJob(final long userId) {
        this.userId = userId;
        // Until execute assigns a new status, value() returns this unverified placeholder rather
        // than null.
        verifStatus = new IdAndVerifStatus(new IdAndVerifMethod(), false);
    }

    /**
     * dispatch ignores its three int arguments, so this always reads the current verifStatus.
     */
    public final IdAndVerifStatus value() {
        return (IdAndVerifStatus) dispatch(new Object[]{this}, -1102272442, 1102272442, System.identityHashCode(this));
    }

    @Override
    public int execute() {
        try {
            int executeId = getUserId;
            // (a & b) + (a | b) equals a + b, so each step of this form advances a counter by its
            // constant, modulo 128.
            checkTransaction = ((executeId & 29) + (executeId | 29)) % 128;
            final boolean authenticated = VCSContext.getInstance().isAuthenticated();
            IdAndVerifMethod method = null;
            if (!authenticated) {
                int authId = getUserId;
                int authState = (authId & 9) + (authId | 9);
                checkTransaction = authState % 128;
                if (authState % 2 == 0) {
                    throw null;
                }
                return -9;
            }
            int requestState = getUserId;
            int identityRequestId = (requestState & 63) + (requestState | 63);
            checkTransaction = identityRequestId % 128;
            // Any Exception raised from here on is logged under TAG. It is then rethrown as a
            // VCSException with codes -2 and the original message.
            try {
                final CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(this.userId)},
                        1308075252, -1308075244, (int) System.currentTimeMillis());
                if (identityRequestId % 2 == 0) {
                    throw null;
                }
                if (cardData == null) {
                    int setCardData = getUserId;
                    int handleCardData = (setCardData & 53) + (setCardData | 53);
                    checkTransaction = handleCardData % 128;
                    return -7;
                }
                int bindApplication = getUserId;
                int setId = (bindApplication & 55) + (bindApplication | 55);
                checkTransaction = setId % 128;
                final IdVRequestedData idVRequestedData = cardData.getIdAndVRequestedData();
                if (setId % 2 == 0) {
                    int trap = 80 / 0;
                }
                // Without requested ID&V data the job ends with 0, and verifStatus keeps its
                // earlier value.
                if (idVRequestedData == null) {
                    int finished = getUserId;
                    checkTransaction = ((finished & 77) + (finished | 77)) % 128;
                    return 0;
                }
                int verifiedMethodList = checkTransaction;
                int verifyOnServer = (verifiedMethodList & 57) + (verifiedMethodList | 57);
                getUserId = verifyOnServer % 128;
                long tokenId;
                if (verifyOnServer % 2 != 0 ? cardData.getBrand() == 0 : cardData.getBrand() == 1) {
                    method = (IdAndVerifMethod) VerifMethodStore.dispatch(new Object[]{this.userId,
                            (String) IdVRequestedData.dispatch(new Object[]{idVRequestedData}, 152961190, -152961184,
                                    System.identityHashCode(idVRequestedData))},
                            -863393303, 863393303, (int) System.currentTimeMillis());
                    tokenId = cardData.getTokenVisa().getTokenId();
                    int visaState = getUserId;
                    checkTransaction = ((visaState & 1) + (visaState | 1)) % 128;
                } else {
                    // For a brand that neither branch handles, method stays null and tokenId keeps
                    // this parity-derived default.
                    tokenId = verifyOnServer % 2 != 0 ? 1L : 0L;
                    if (cardData.getBrand() == 2) {
                        int brandState = checkTransaction;
                        int brandSeed = (brandState & 39) + (brandState | 39);
                        getUserId = brandSeed % 128;
                        // Brand 2 resolves its method through VerifMethodStore.findMethod and takes its
                        // token from the Mastercard token data.
                        method = VerifMethodStore.findMethod(this.userId,
                                (String) IdVRequestedData.dispatch(new Object[]{idVRequestedData}, 152961190, -152961184,
                                        System.identityHashCode(idVRequestedData)));
                        tokenId = cardData.getTokenMaster().getTokenId();
                        if (brandSeed % 2 != 0) {
                            int trap = 96 / 0;
                        }
                        int masterState = getUserId;
                        checkTransaction = ((masterState & 21) + (masterState | 21)) % 128;
                    }
                }
                // verifStatus is replaced even when method is null. The verified flag comes from
                // the requested data, not from the resolved method.
                verifStatus = new IdAndVerifStatus(method, (Boolean) IdVRequestedData.dispatch(new Object[]{idVRequestedData},
                        -688565638, 688565640, System.identityHashCode(idVRequestedData)));
                if (verifStatus.getVerified()) {
                    int hashState = getUserId;
                    checkTransaction = ((hashState & 11) + (hashState | 11)) % 128;
                    // The ACTIVE task is queued only for a verified card whose status is 2. In
                    // every other case nothing is queued.
                    if (cardData.getCardStatus() == 2) {
                        // Both branches queue the same arguments; this arithmetic only picks the task code.
                        int firstHash = System.identityHashCode(this);
                        // firstHash and secondHash are both the identity hash of this. For a given
                        // instance the comparison below therefore always selects the same task
                        // code.
                        int mix1 = 0x3e5d1857 & firstHash;
                        int mix2 = (0x3e5d1857 | firstHash) & ~mix1;
                        int mix3 = ~firstHash;
                        int mix4 = ~(mix2 & mix1 | mix2 ^ mix1);
                        int mix5 = mix3 & 0xda8d9966 | ~mix3 & 0x25726699;
                        int mix6 = mix3 & 0x25726699;
                        int mix7 = mix5 & mix6 | mix5 ^ mix6;
                        int mix8 = (mix7 | ~mix7) & ~mix7;
                        int mix9 = mix4 & mix8;
                        int mix10 = (mix4 | mix8) & ~mix9;
                        int mix11 = mix10 & mix9 | mix10 ^ mix9;
                        int mix12 = ~(mix3 ^ 0xc1a2e7a8 | mix3 & 0xc1a2e7a8);
                        int mix13 = (mix11 & mix12 | (~mix12 & mix11 | ~mix11 & mix12)) * -516;
                        int mix14 = 0xb8d9707d ^ mix13;
                        int mix15 = ((mix13 & 0xb8d9707d | mix14) << 1) - mix14;
                        int mix16 = 0xfedd9977 & firstHash;
                        int mix17 = (0xfedd9977 | firstHash) & ~mix16;
                        int mix18 = ~(mix17 & mix16 | mix17 ^ mix16);
                        int mix19 = ~firstHash;
                        int mix20 = (firstHash | mix3) & mix19;
                        int mix21 = 0xda8d9966 & mix20;
                        int mix22 = (mix20 | 0xda8d9966) & ~mix21;
                        int mix23 = mix22 & mix21 | mix22 ^ mix21;
                        int mix24 = mix23 ^ 0xc1a2e7a8;
                        int mix25 = mix23 & 0xc1a2e7a8;
                        int mix26 = mix25 & mix24 | mix24 ^ mix25;
                        int mix27 = (mix26 | ~mix26) & ~mix26;
                        int mix28 = ~mix27 & mix18 | ~mix18 & mix27;
                        int mix29 = mix27 & mix18;
                        int mix30 = mix15 - ~((mix29 & mix28 | mix28 ^ mix29) * 516) - 1;
                        int mix31 = ~(mix19 ^ 0xc1a2e7a8 | mix19 & 0xc1a2e7a8);
                        int mix32 = -(-((mix31 & 0x24500011 | 0x24500011 ^ mix31) * 516));
                        int mix33 = mix30 ^ mix32;
                        int mix34 = (mix32 & mix30) << 1;
                        int threshold = (mix33 ^ mix34) + ((mix34 & mix33) << 1);
                        int secondHash = System.identityHashCode(this);
                        int blend1 = ~secondHash;
                        int blend2 = ~secondHash | secondHash;
                        int blend3 = blend1 & blend2;
                        int blend4 = 0x38d99225 & blend3;
                        int blend5 = ~((blend3 | 0x38d99225) & ~blend4 | blend4);
                        int blend6 = 0x6365ba4a & secondHash;
                        int blend7 = ~blend6 & (0x6365ba4a | secondHash);
                        int blend8 = blend7 ^ blend6 | blend6 & blend7;
                        int blend9 = (~blend8 | blend8) & ~blend8;
                        int blend10 = ~blend9 & blend5 | ~blend5 & blend9;
                        int blend11 = blend9 & blend5;
                        int blend12 = -(-((blend11 & blend10 | blend10 ^ blend11) * 1150));
                        int blend13 = 0x55ed655e & blend12;
                        int blend14 = 0x6365ba4a ^ secondHash;
                        int blend15 = 0x6365ba4a & secondHash;
                        int blend16 = blend14 & blend15 | blend14 ^ blend15;
                        int blend17 = (blend16 | ~blend16) & ~blend16;
                        int blend18 = ~(blend1 & 0x9c9a45b5 | blend1 ^ 0x9c9a45b5);
                        int blend19 = blend17 ^ blend18;
                        int blend20 = blend18 & blend17;
                        int blend21 = (blend20 & blend19 | blend19 ^ blend20) * -575
                                + (((blend12 | 0x55ed655e) & ~blend13) + (blend13 << 1));
                        int blend22 = 0x38d99225 ^ secondHash | 0x38d99225 & secondHash;
                        int blend23 = (blend22 | ~blend22) & ~blend22;
                        int blend24 = ~secondHash & blend2;
                        int blend25 = blend24 & 0x38d99225 | ~blend24 & 0xc7266dda;
                        int blend26 = blend24 & 0xc7266dda;
                        int blend27 = blend26 & blend25 | blend25 ^ blend26;
                        int blend28 = (blend27 | ~blend27) & ~blend27;
                        int blend29 = -(-((blend28 & blend23 | (~blend28 & blend23 | ~blend23 & blend28)) * 575));
                        if (threshold > (blend21 & blend29) + (blend29 | blend21)) {
                            TaskProcessor.getInterface().addTask(68,
                                    (String[]) TaskArgs.dispatch(new Object[]{Long.valueOf(this.userId),
                                            Long.valueOf(tokenId), "ACTIVE"}, 30644869, -30644869,
                                            (int) System.currentTimeMillis()));
                        } else {
                            TaskProcessor.getInterface().addTask(11,
                                    (String[]) TaskArgs.dispatch(new Object[]{Long.valueOf(this.userId),
                                            Long.valueOf(tokenId), "ACTIVE"}, 30644869, -30644869,
                                            (int) System.currentTimeMillis()));
                        }
                        int verifyRequestID = getUserId;
                        int identifyRequest = (verifyRequestID | 25) << 1;
                        int evaluateUserAccess = -(verifyRequestID ^ 25);
                        checkTransaction = ((identifyRequest & evaluateUserAccess) + (evaluateUserAccess | identifyRequest)) % 128;
                    }
                }
                int finished = getUserId;
                checkTransaction = ((finished & 77) + (finished | 77)) % 128;
                return 0;
            } catch (Exception e) {
                AppLogger.log(TAG, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
        } catch (Throwable throwable) {
            // Checked exceptions, VCSException among them, leave execute unchanged even though
            // none is declared.
            throw sneakyThrow(throwable);
        }
    }

    private static Object getVerifStatus(final Object[] objects) {
        final CardVerifyJob cardVerifyJob = (CardVerifyJob) objects[0];
        int identityStatus = checkTransaction;
        int verifyIdentityStatus = (identityStatus & 84) + (identityStatus | 84);
        // ~v + (v << 1) equals v - 1, so the counter becomes (checkTransaction + 83) % 128.
        int adjustedStatus = ~verifyIdentityStatus + (verifyIdentityStatus << 1);
        getUserId = adjustedStatus % 128;
        final IdAndVerifStatus status = cardVerifyJob.verifStatus;
        if (adjustedStatus % 2 != 0) {
            throw null;
        }
        return status;
    }

    /**
     * i, j and k are never read, so every call returns the stored verifStatus.
     */
    public static Object dispatch(final Object[] objects, int i, int j, int k) {
        return getVerifStatus(objects);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
