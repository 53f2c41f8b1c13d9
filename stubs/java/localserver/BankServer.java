// Stand-in for the app's server (BCRServiceAPI) and the IP echo service: a local HTTP server answering from its own state.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Listens on the loopback address only. POST {base}/app/{Controller/Action} takes the request's
 * JSON body and answers the response JSON that BCRServiceAPI reads (title, isSuccessful, code,
 * description and data); GET {base}/ip/ answers the caller's address as plain text, as the IP
 * echo service does. Each answer is computed by {@link BankState} from the request and the state.
 *
 * Start: {@code BankServer.start(0, "stubs/seed/bank-seed.json").pointApp()}, or from a shell
 * {@code java localserver.BankServer [port] [seed]}.
 */
public final class BankServer {

    public static final String DEFAULT_SEED = "stubs/seed/bank-seed.json";

    private final HttpServer http;

    public final BankState state;

    private final Map<String, Function<JsonObject, JsonObject>> routes = new LinkedHashMap<>();

    private BankServer(HttpServer http, BankState state) {
        this.http = http;
        this.state = state;
        routes.put("User/ValidateVersion", state::validateVersion);
        routes.put("NativeAppService/GetDataNonce", state::dataNonce);
        routes.put("User/Login", state::login);
        routes.put("User/LogOut", state::logout);
        routes.put("NativeAppService/GetChangerate", state::exchangeRates);
        routes.put("Account/GetAll", state::accounts);
        routes.put("Configuration/ManageProfilePicture", state::profilePicture);
        routes.put("User/RecoveryPasswordValidate", state::recoveryPasswordValidate);
        routes.put("User/RecoveryPasswordApply", state::recoveryPasswordApply);
        routes.put("User/RecoveryChangePassword", state::recoveryChangePassword);
        routes.put("NativeAppService/GetAppCacheData", state::appCacheData);
        routes.put("NativeAppService/GetCatalog", state::catalog);
        routes.put("User/SendOTPUserRecovery", state::sendOtpUserRecovery);
        routes.put("User/RecoveryUser", state::recoveryUser);
        CardDesk cards = new CardDesk(state);
        routes.put("CreditCard/GetCreditCards", cards::creditCards);
        routes.put("DebitCard/GetDebitCards", cards::debitCards);
        routes.put("CreditCard/Options", cards::options);
        routes.put("CreditCard/PaymentVerify", cards::paymentVerify);
        routes.put("CreditCard/PaymentConfirm", cards::paymentConfirm);
        routes.put("CashAdvance/Verify", cards::cashAdvanceVerify);
        routes.put("CashAdvance/Apply", cards::cashAdvanceApply);
        routes.put("LoyaltyPlans/GetAll", cards::loyaltyPlans);
        routes.put("LoyaltyPlans/Verify", cards::loyaltyVerify);
        routes.put("LoyaltyPlans/Apply", cards::loyaltyApply);
        AuthKeysDesk keys = new AuthKeysDesk(state);
        routes.put("User/DynamicCard", keys::dynamicCard);
        routes.put("User/DynamicCardValidate", keys::dynamicCardValidate);
        routes.put("VirtualKey/CheckOTP", keys::virtualKeyCheckOtp);
        routes.put("Biometry/Validate", keys::biometryValidate);
        TransferDesk transfers = new TransferDesk(state);
        routes.put("User/GetProducts", transfers::products);
        routes.put("Tranfer/VerifyInternal", transfers::verifyInternal);
        routes.put("Tranfer/ApplyInternal", transfers::applyInternal);
        routes.put("SINPEMovil/GetAccounts", transfers::sinpeAccounts);
        routes.put("Account/GetAllOwnAccounts", state::accounts);
        routes.put("SINPEMovil/Transfer_Validate", transfers::validateSinpe);
        routes.put("SINPEMovil/Transfer_Apply", transfers::applySinpe);
        routes.put("PINTransfer/PINDestinyAccounts", transfers::pinAccounts);
        routes.put("SINPEMovil/DTRDestinyAccounts", transfers::dtrDestinyAccounts);
        routes.put("SINPEMovil/DTRVerify", transfers::verifyDtr);
        routes.put("SINPEMovil/DTRApply", transfers::applyDtr);
        routes.put("Tranfer/VerifyBCRTransferAccounts", transfers::verifyPaf);
        routes.put("Tranfer/ApplyBCRTransferAccounts", transfers::applyPaf);
        routes.put("PINTransfer/PINVerify", transfers::verifyPin);
        routes.put("PINTransfer/PINApply", transfers::applyPin);
        AccountDesk accounts = new AccountDesk(state, keys);
        routes.put("Account/OpeningAccountValidate", accounts::openingValidate);
        routes.put("Account/GetAllV2", accounts::accounts);
        AffiliationDesk affiliation = new AffiliationDesk(state);
        routes.put("User/Register", affiliation::register);
        LoanDesk loans = new LoanDesk(state);
        routes.put("Loans/GetUserLoansData", loans::loans);
        routes.put("GenericData/GetCustomDataEntry", loans::customDataEntry);
        routes.put("Loans/VerifyLoanPayment", loans::verifyLoanPayment);
        routes.put("Loans/ApplyLoanPayment", loans::applyLoanPayment);
        routes.put("CDP/GetUserCertificates", loans::certificates);
        routes.put("CDP/GetCDPCoupons", loans::coupons);
        routes.put("CDP/GetCDPCatalog", loans::catalog);
        routes.put("CDP/CDPVerify", loans::verifyCdp);
        routes.put("CDP/CDPApply", loans::applyCdp);
        SavingDesk savings = new SavingDesk(state);
        routes.put("Tranfer/DonationVerify", savings::donationVerify);
        routes.put("Tranfer/DonationApply", savings::donationApply);
        routes.put("Envelope/GetAccounts", savings::envelopeAccounts);
        routes.put("Envelope/GetCategories", savings::envelopeCategories);
        routes.put("Envelope/GetAll", savings::envelopes);
        routes.put("Envelope/Save", savings::saveEnvelope);
        routes.put("Envelope/Download", savings::deposit);
        routes.put("Envelope/Upload", savings::withdraw);
        routes.put("Envelope/Delete", savings::deleteEnvelope);
        routes.put("Envelope/GetTransactions", savings::envelopeTransactions);
        routes.put("AutoSaving/getSavings", savings::savings);
        routes.put("AutoSaving/getSavingsDetails", savings::savingDetail);
        routes.put("AutoSaving/getSavingProducts", savings::savingProducts);
        routes.put("AutoSaving/getSavingCatalog", savings::savingCatalog);
        routes.put("AutoSaving/getDebitHours", savings::debitHours);
        routes.put("AutoSaving/verifySaving", savings::verifySaving);
        routes.put("AutoSaving/createSaving", savings::createSaving);
        HomeDesk home = new HomeDesk(state);
        routes.put("User/GetInitData", home::initData);
        routes.put("Shorcut/ManageShorcuts", home::manageShortcuts);
        routes.put("User/SetTokenNotification", home::setTokenNotification);
        ConfigurationDesk configuration = new ConfigurationDesk(state, keys);
        routes.put("Configuration/GetThemes", configuration::themes);
        routes.put("Configuration/ManageConfiguration", configuration::manageConfiguration);
        routes.put("User/ChangePassword", configuration::changePassword);
        routes.put("VirtualKey/Validate", configuration::validateVirtualKey);
        routes.put("VirtualKey/Register", configuration::registerVirtualKey);
        routes.put("User/GetCustomUsername", configuration::customUsername);
        routes.put("User/UpdateCustomUsername", configuration::updateCustomUsername);
        routes.put("Biometry/IsActive", configuration::biometryActive);
        routes.put("Biometry/ManageState", configuration::biometryState);
        routes.put("Biometry/Register", configuration::biometryRegister);
        routes.put("CreditCard/GetTransactionDetail", cards::movements);
        routes.put("CreditCard/GetTransactionsDocument", cards::statement);
        routes.put("CreditCard/Offices", cards::offices);
        routes.put("VirtualCard/GetVirtualCards_v2", cards::virtualCards);
        routes.put("VirtualCard/GetTransactionDetail", cards::virtualMovements);
        routes.put("VirtualCard/VerifyDownloadFund", cards::virtualDownload);
        routes.put("VirtualCard/ChangeAddress", cards::virtualAddress);
        routes.put("VirtualCard/VerifyUserCards", cards::verifyUserCards);
        routes.put("VirtualCard/GetAllAccountAndCreditCardV2", cards::virtualSources);
        routes.put("VirtualCard/VerifyLoadFund", cards::virtualLoadVerify);
        routes.put("VirtualCard/ApplyLoadFund", cards::virtualLoadApply);
        routes.put("Account/GetRecentTransactions", accounts::transactions);
        routes.put("Account/GetPeriodTransactions", accounts::transactions);
        routes.put("Account/GetAuthorizedTransactions", accounts::transactions);
        routes.put("Account/openingAccountApply", accounts::openingApply);
        routes.put("Account/ChangeAccountRestriction", accounts::changeRestriction);
        routes.put("Account/GetMovementsDocument", accounts::statement);
        routes.put("Account/GetAccounts", accounts::registeredAccounts);
        routes.put("Account/RegisterValidate", accounts::registerValidate);
        routes.put("Account/RegisterApply", accounts::registerApply);
        routes.put("Account/DeleteAccount", accounts::deleteAccount);
        routes.put("Account/UpdateShortName", accounts::updateShortName);
        PaymentDesk payments = new PaymentDesk(state);
        routes.put("NativeAppService/GetData", request -> CardDesk.servesData(request) ? cards.data(request)
                : String.valueOf(BankState.text(request, "data")).contains("ACCOUNT_REGISTER")
                ? accounts.accountPermission(request) : payments.configuration(request));
        routes.put("JudicialPayment/GetBill", payments::judicialBill);
        routes.put("JudicialPayment/Verify", payments::judicialVerify);
        routes.put("JudicialPayment/Apply", payments::judicialApply);
        routes.put("Favorites/Manager", payments::favorites);
        routes.put("Marchamo/GetInitData", payments::marchamoInit);
        routes.put("Marchamo/GetBill", payments::marchamoBill);
        routes.put("Marchamo/GetShippingData", payments::marchamoShipping);
        routes.put("Marchamo/GetAllAccountAndCreditCardV2", payments::marchamoSources);
        routes.put("Marchamo/Apply", payments::marchamoApply);
        routes.put("ConnectivitiesHub/GetMenuHub", payments::hubMenu);
        routes.put("ConnectivitiesHub/GetTemplateAgreements", payments::hubTemplate);
        routes.put("ConnectivitiesHub/GetPendings", payments::hubPendings);
        routes.put("ConnectivitiesHub/ApplyPayment", payments::hubApply);
        routes.put("ConnectivitiesHub/SaveFavoriteHub", payments::hubSaveFavorite);
        routes.put("ConnectivitiesHub/DeleteFavoriteHub", payments::hubDeleteFavorite);
        routes.put("ConnectivitiesHub/GetPendingFavoriteHub", payments::hubFavoritePendings);
        routes.put("ConnectivitiesHub/UpdateFavoriteHub", payments::hubUpdateFavorite);
        routes.put("ConnectivitiesHub/DeleteMultipleFavoriteHub", payments::hubDeleteOldFavorites);
        DeviceDesk devices = new DeviceDesk(state);
        routes.put("VU/SendOTP", devices::sendOtp);
        routes.put("VU/CheckOTP", devices::checkOtp);
        routes.put("VU/AddDevice", devices::addDevice);
        WalletDesk wallet = new WalletDesk(state);
        routes.put("Bitacora/EventLogToBCR", wallet::eventLog);
        devices.serve(http);
        IssuerWalletDesk issuerWallet = new IssuerWalletDesk(state);
        routes.put("CreditCard/EWalletGetCards_GP", issuerWallet::walletCards);
        issuerWallet.serve(http);
        http.createContext("/app/", this::handleApp);
        http.createContext("/ip/", this::handleIp);
        http.createContext("/geo/", this::handleGeolocation);
    }

    /** Starts a server on the given port (0 picks a free one) with the state read from the seed file. */
    public static BankServer start(int port, String seedPath) throws IOException {
        String path = seedPath != null ? seedPath : System.getProperty("bcr.seed", DEFAULT_SEED);
        String seed = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(2));
        BankServer server = new BankServer(http, new BankState(JsonParser.parseString(seed).getAsJsonObject()));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public String ipUrl() {
        return "http://127.0.0.1:" + port() + "/ip/";
    }

    /** Points ManagerAPI's clients at this server through the settings it reads. */
    public BankServer pointApp() {
        System.setProperty("bcr.base.url", baseUrl());
        System.setProperty("bcr.ip.url", ipUrl());
        System.setProperty("ixvito.geolocation.url", "http://127.0.0.1:" + port() + "/geo/");
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handleApp(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/app/".length());
        Function<JsonObject, JsonObject> handler = routes.get(route);
        JsonObject answer;
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = state.notServed();
        } else if (handler == null) {
            status = 404;
            answer = state.notServed();
        } else {
            String body = readBody(exchange.getRequestBody());
            JsonObject request;
            try {
                request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException malformed) {
                request = null;
            }
            if (request == null) {
                status = 400;
                answer = state.notServed();
            } else {
                synchronized (state) {
                    answer = handler.apply(request);
                }
            }
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString());
    }

    private void handleIp(HttpExchange exchange) throws IOException {
        send(exchange, 200, "text/plain; charset=utf-8", exchange.getRemoteAddress().getAddress().getHostAddress() + "\n");
    }

    /** GET {geo}/json/: the IP geolocation the device fingerprint asks for; a caller on a local address has no place. */
    private void handleGeolocation(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\""
                + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}");
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        BankServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Bank server stand-in: " + server.baseUrl() + "  IP service: " + server.ipUrl());
    }
}
