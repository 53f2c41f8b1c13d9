/*
 * Collects the collaborators a payment session needs through chained setters. In build it checks
 * them, fills unset optional ones with defaults and wires them into a Session. Card storage is
 * prepared first, then the key status tracker is initialized and a CardKeyManager created. That
 * manager is handed to the APDU processor, the payment data holder and the returned
 * SessionContext. The capability list decides whether a session can be built at all.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.AccountProvider;
import br.com.bravodex.vcs.CapabilityConfig;
import br.com.bravodex.vcs.CardEventListener;
import br.com.bravodex.vcs.CardStorage;
import br.com.bravodex.vcs.CatProvider;
import br.com.bravodex.vcs.DefaultCardStorage;
import br.com.bravodex.vcs.DefaultKeyStatusTracker;
import br.com.bravodex.vcs.DolEntry;
import br.com.bravodex.vcs.KeyStatusTracker;
import br.com.bravodex.vcs.PaymentDataSource;
import br.com.bravodex.vcs.ProcessingChain;
import br.com.bravodex.vcs.RequestBuilder;
import br.com.bravodex.vcs.RequestorIdProvider;
import br.com.bravodex.vcs.RequestorMetadata;
import br.com.bravodex.vcs.ResponseHandler;
import br.com.bravodex.vcs.SatelliteServiceRequestor;
import br.com.bravodex.vcs.SdkEnvironment;
import br.com.bravodex.vcs.SdkRuntime;
import br.com.bravodex.vcs.SdkStartup;
import br.com.bravodex.vcs.SecurityConfig;
import br.com.bravodex.vcs.Session;
import br.com.bravodex.vcs.StatusListener;
import br.com.bravodex.vcs.TerminalCountryCode;
import br.com.bravodex.vcs.TransactionHook;

import java.util.List;

public final class TransactionRequestBuilder implements RequestBuilder {

    private boolean enabled = true;
    private List<DolEntry> tagsPrimary = null;
    private List<DolEntry> tagsSecondary = null;

    private final ContextProvider2 contextProvider;
    private byte[] data;
    private TerminalCountryCode currCode;
    private CatProvider config;
    private AccountProvider accounts;
    private AccountProvider accountsExtra;
    private SdkEnvironment userAccounts;
    private CardStorage restartButton;

    private ProcessingChain chain;

    private SatelliteServiceRequestor backColor;
    private KeyStatusTracker invocations;

    private com.sylatix.mpsdk.componentinterface.CardProvider credentials;
    private RequestorMetadata requestorMetadata;
    private CardEventListener merchCat;
    private TransactionHook merchData;
    private ResponseHandler transDate;
    private com.sylatix.mpsdk.componentinterface.StorageHandler handler;

    private PaymentDataSource tkId;
    private CapabilityConfig clientId;
    private RequestorIdProvider requestorId;
    private StatusListener transStatus;
    private com.sylatix.mpsdk.componentinterface.TransactionCallback mcbp;
    private CardKeyManagerHolder sessionHolder;

    private boolean flag;

    public TransactionRequestBuilder(ContextProvider2 contextProvider) {
        this.contextProvider = contextProvider;
        // Created empty here and filled in build, after the tracker has been given it during
        // initialization.
        sessionHolder = new CardKeyManagerHolder();
    }

    @Override
    public final RequestBuilder setEnvironment(SdkEnvironment userAccounts) {
        this.userAccounts = userAccounts;
        return this;
    }

    @Override
    public final RequestBuilder setKeyStatusTracker(KeyStatusTracker keyStatusTracker) {
        invocations = keyStatusTracker;
        return this;
    }

    @Override
    public final RequestBuilder setStatusListener(StatusListener statusListener) {
        transStatus = statusListener;
        return this;
    }

    @Override
    public final RequestBuilder setCardEventListener(CardEventListener eventListener) {
        merchCat = eventListener;
        return this;
    }

    @Override
    public final RequestBuilder setTerminalCountryCode(TerminalCountryCode countryCode) {
        currCode = countryCode;
        return this;
    }

    @Override
    public final RequestBuilder setPaymentDataSource(PaymentDataSource paymentDataSource) {
        tkId = paymentDataSource;
        return this;
    }

    @Override
    public final RequestBuilder setTransactionHook(TransactionHook transactionHook) {
        merchData = transactionHook;
        return this;
    }

    @Override
    public final RequestBuilder setSecurityOptions(com.sylatix.mpsdk.componentinterface.SecurityOptions securityOptions) {
        // Applies the options to the static SecurityConfig at once, so they take effect globally
        // when set, not when build runs.
        SecurityConfig.set(securityOptions);
        SecurityConfig.apply();
        return this;
    }

    @Override
    public final RequestBuilder setRequestorIdProvider(RequestorIdProvider requestorIdProvider) {
        requestorId = requestorIdProvider;
        return this;
    }

    @Override
    public final RequestBuilder setServiceRequestor(SatelliteServiceRequestor serviceRequestor) {
        backColor = serviceRequestor;
        return this;
    }

    @Override
    public final RequestBuilder setRequestorMetadata(RequestorMetadata metadata) {
        requestorMetadata = metadata;
        return this;
    }

    @Override
    public final RequestBuilder setCardProvider(com.sylatix.mpsdk.componentinterface.CardProvider cardProvider) {
        credentials = cardProvider;
        return this;
    }

    @Override
    public final Session build() {
        // Each of these nine collaborators is required; any missing one throws
        // IllegalArgumentException with no message.
        if (transStatus == null || backColor == null || requestorMetadata == null || currCode == null || credentials == null || merchCat == null || tkId == null || requestorId == null || userAccounts == null) {
            throw new IllegalArgumentException();
        }
        // Unset optional collaborators get default implementations that stay in this builder, so a
        // later build reuses them.
        if (invocations == null) {
            invocations = new DefaultKeyStatusTracker();
        }
        if (merchData == null) {
            merchData = new DefaultTransactionHook();
        }
        SessionData objectSession = new SessionData(userAccounts.forSession(), data);

        if (restartButton == null) {
            restartButton = new DefaultCardStorage();
        }
        // Storage is set up and attached before the tracker and manager are built, since both
        // receive it.
        restartButton.setup(userAccounts.forStorage()).prepare().attach(objectSession).attachHandler(handler).attachContext(contextProvider.getContext());

        if (mcbp == null) {
            mcbp = new DefaultTransactionCallback();
        }

        if (transDate == null) {
            transDate = new DefaultResponseHandler();
        }
        if (clientId == null) {
            clientId = new DefaultCapabilityConfig();
        }
        // Every capability must lie in 1..60 and there must be exactly three. {1, 5, 60} passes,
        // while {0, 5, 60}, {1, 5} or a null array throws IllegalArgumentException.
        int[] capabilities = clientId.getCapabilities();
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability <= 0 || capability > 60) {
                    throw new IllegalArgumentException();
                }
            }
            if (3 == capabilities.length) {
                if (config == null) {
                    // The default provider gives fixed non-null type, mode and version.
                    config = new FixedCatProvider(this);
                }
                if (config.getType() == null || config.getMode() == null || config.getVersion() == null) {
                    throw new IllegalArgumentException();
                }
                if (chain == null) {
                    chain = new DefaultProcessingChain();
                }
                // Initialized before the manager is built, since the manager receives this
                // tracker.
                invocations.initialize(userAccounts.forTracker(), requestorMetadata, sessionHolder, new KeyExchangeHandler(restartButton), requestorId, clientId);
                CardKeyManager session = new CardKeyManager(
                        backColor, userAccounts.forCardManager(), restartButton, merchData, invocations,
                        transStatus, merchCat, enabled, mcbp, currCode, tagsSecondary, tagsPrimary, accountsExtra, config, chain, flag);

                // Set only now, so the holder already passed to the tracker reaches this manager
                // from here on.
                sessionHolder.set(session);
                // The same manager serves as the APDU processor's wallet callbacks and feeds the
                // payment data holder.
                CardApduProcessor cardActionFactory = new CardApduProcessor(credentials, transDate, session);
                PaymentDataHolder paymentDataHolder = new PaymentDataHolder(tkId, session);
                TokenRequestorHolder tokenRequestorHolder = new TokenRequestorHolder(restartButton, paymentDataHolder, userAccounts, requestorId, accounts);
                SdkRuntime authenticator = SdkRuntime.INSTANCE;
                // SDK startup runs on each build, after the session objects exist and before the
                // context is returned.
                SdkStartup.run();
                return new SessionContext(session, invocations, restartButton, cardActionFactory, tokenRequestorHolder);
            }
        }
        // Reached when capabilities is null or its length is not three.
        throw new IllegalArgumentException();
    }
}
