// Stand-in for the app's server: its state (customers, accounts, sessions, nonces) and the answers of the start and login endpoints.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Built from the seed file: "settings" (versions, failed logins allowed, session minutes),
 * "messages" (the texts of the error answers) and "customers" (user, password, name, e-mail,
 * identification and accounts). Codes follow the app's AppCodeEnum: "00" success, "98" session
 * expired, "99" general error, "408" user does not exist, "BKN-423" user not active, "426" update
 * required.
 */
public final class BankState {

    final JsonObject settings;

    /** The seed as read, for the desks' own keys. */
    final JsonObject seed;

    private final JsonObject messages;

    /** Customers by user name in lower case. */
    public final Map<String, JsonObject> customers = new LinkedHashMap<>();

    private final Map<String, Integer> failedLogins = new HashMap<>();

    /** Open sessions: token to user name and the time (ms) when the session ends. */
    private final Map<String, String> sessionUsers = new HashMap<>();

    private final Map<String, Long> sessionEnds = new HashMap<>();

    /** Nonces handed out and not used yet. */
    public final Map<String, Long> nonces = new HashMap<>();

    private final SecureRandom random = new SecureRandom();


    public BankState(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("settings");
        messages = seed.getAsJsonObject("messages");
        for (JsonElement element : seed.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            customers.put(customer.get("user").getAsString().toLowerCase(), customer);
        }
        exchangeRates = seed.getAsJsonArray("exchangeRates");
    }

    // ----------------------------- Endpoints -----------------------------   //

    /** User/ValidateVersion: below the minimum version an update is required. */
    public JsonObject validateVersion(JsonObject request) {
        String version = text(request, "appVersion");
        if (version == null) {
            version = text(request, "version");
        }
        JsonObject data = new JsonObject();
        if (version == null || compareVersions(version, settings.get("minimumVersion").getAsString()) < 0) {
            data.addProperty("isVersionEnable", false);
            data.addProperty("expirationComing", false);
            return answer(false, "426", message("updateRequired"), data);
        }
        data.addProperty("isVersionEnable", true);
        data.addProperty("expirationComing", compareVersions(version, settings.get("currentVersion").getAsString()) < 0);
        return answer(true, "00", "", data);
    }

    /** NativeAppService/GetDataNonce: a fresh random nonce, kept with the time it was issued. */
    public JsonObject dataNonce(JsonObject request) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder nonce = new StringBuilder();
        for (byte b : bytes) {
            nonce.append(String.format("%02x", b));
        }
        long issued = System.currentTimeMillis();
        nonces.put(nonce.toString(), issued);
        // The app reads data as a JSON text: TRGQP holds the nonce, RXTSL the time it was issued and
        // RTOPW the request hash the login hands the integrity check as its nonce (URL-safe Base64
        // of the SHA-256 of nonce and time).
        JsonObject data = new JsonObject();
        data.addProperty("TRGQP", nonce.toString());
        data.addProperty("RXTSL", String.valueOf(issued));
        data.addProperty("RTOPW", requestHash(nonce + ":" + issued));
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", data.toString());
        return answer;
    }

    /** User/Login: user and password checked against the customer; failed tries block the user. */
    public JsonObject login(JsonObject request) {
        String user = text(request, "user");
        String password = text(request, "password");
        if (user == null || user.trim().isEmpty() || password == null || password.isEmpty()) {
            return answer(false, "99", message("emptyField"), null);
        }
        String key = userKey(user);
        JsonObject customer = customers.get(key);
        if (customer == null) {
            return answer(false, "408", message("userNotFound"), null);
        }
        int failed = failedLogins.getOrDefault(key, 0);
        int allowed = settings.get("maxFailedLogins").getAsInt();
        if (failed >= allowed) {
            return answer(false, "BKN-423", message("userBlocked"), null);
        }
        if (!customer.get("password").getAsString().equals(password)) {
            failedLogins.put(key, failed + 1);
            if (failed + 1 >= allowed) {
                return answer(false, "BKN-423", message("userBlocked"), null);
            }
            return answer(false, "99", message("wrongPassword"), null);
        }
        failedLogins.remove(key);
        String token = UUID.randomUUID().toString();
        sessionUsers.put(token, key);
        touch(token);

        JsonObject data = new JsonObject();
        data.addProperty("name", customer.get("name").getAsString());
        data.addProperty("email", customer.get("email").getAsString());
        data.addProperty("identificationType", customer.get("identificationType").getAsString());
        data.addProperty("personalIdentification", customer.get("personalIdentification").getAsString());
        data.addProperty("token", token);
        data.addProperty("existBiometry", false);
        data.addProperty("identical", false);
        data.addProperty("isPasswordExpired", false);
        data.addProperty("isBiometryDisabled", true);
        data.addProperty("isBiometryServiceEnable", false);
        data.addProperty("automaticTheme", true);
        data.addProperty("deviceCount", 1);
        data.addProperty("maxRegisterDevice", 3);
        data.addProperty("isDeviceRegistered", DeviceDesk.loginDevice(this, customer));
        data.addProperty("securityFactorKey", text(customer, "securityFactorKey"));
        data.addProperty("isRegisterAccount", customer.has("isRegisterAccount") && customer.get("isRegisterAccount").getAsBoolean());
        for (String kept : new String[]{"theme", "automaticTheme", "isVirtualKeyEnabled", "customUsername", "CustomUsernameStatus", "securityFactorKey", "isPasswordExpired", "isBiometryServiceEnable", "moduleConfigurationList", "TransferConfiguration", "QSDR", "CustomHomeMessage", "MessagesList"})
            if (customer.has(kept)) data.add(kept, customer.get(kept).deepCopy());
        JsonObject homeMenu = new JsonObject();
        JsonArray menu = customer.has("homeMenu") ? customer.getAsJsonArray("homeMenu") : settings.getAsJsonArray("homeMenu");
        homeMenu.addProperty("count", menu.size());
        homeMenu.add("items", menu.deepCopy());
        data.add("homeMenulList", homeMenu);
        DeviceDesk.loginProtection(this, request, customer, data);
        return answer(true, "00", "", data);
    }

    /** Account/GetAll: the session customer's accounts with their balances now. */
    public JsonObject accounts(JsonObject request) {
        JsonObject customer = sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("items", customerAccounts(customer));
        return answer(true, "00", "", data);
    }

    /**
     * Configuration/ManageProfilePicture: with an image the customer's picture is replaced (an
     * empty one removes it); the stored picture is answered, none when there is none.
     */
    public JsonObject profilePicture(JsonObject request) {
        JsonObject customer = sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", message("sessionExpired"), null);
        }
        String image = text(request, "image");
        if (image != null) {
            customer.addProperty("profilePicture", image);
        }
        JsonObject data = new JsonObject();
        data.addProperty("key", text(request, "key"));
        if (customer.has("profilePicture") && !customer.get("profilePicture").getAsString().isEmpty()) {
            data.addProperty("image", customer.get("profilePicture").getAsString());
        }
        return answer(true, "00", "", data);
    }

    /** User/GetInitData: the session customer's name, identification and accounts. */
    public JsonObject initData(JsonObject request) {
        JsonObject customer = sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", message("sessionExpired"), null);
        }
        JsonArray accounts = customerAccounts(customer);
        JsonObject data = new JsonObject();
        data.addProperty("name", customer.get("name").getAsString());
        data.addProperty("email", customer.get("email").getAsString());
        data.addProperty("token", text(request, "token"));
        data.addProperty("personalIdentification", customer.get("personalIdentification").getAsString());
        data.addProperty("automaticTheme", true);
        data.addProperty("isVUServiceEnable", false);
        data.addProperty("AccountCount", accounts.size());
        data.add("AccountItems", accounts);
        data.addProperty("ProductCount", 0);
        data.add("ProductItems", new JsonArray());
        data.add("shortCuts", new JsonArray());
        return answer(true, "00", "", data);
    }

    /** User/LogOut: ends the session of the token. */
    public JsonObject logout(JsonObject request) {
        if (sessionCustomer(request) == null) {
            return answer(false, "98", message("sessionExpired"), null);
        }
        String token = text(request, "token");
        sessionUsers.remove(token);
        sessionEnds.remove(token);
        return answer(true, "00", "", null);
    }

    /** Buy and sell rates of each currency, from the seed's "exchangeRates". */
    private final JsonArray exchangeRates;

    /**
     * NativeAppService/GetChangerate: the rates of each currency (description, symbol, buy and sell),
     * in the app's tnsCore form (IsSuccess, Code, Message, Data).
     */
    public JsonObject exchangeRates(JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Code", "00");
        answer.addProperty("Message", "");
        JsonArray data = new JsonArray();
        for (JsonElement element : exchangeRates) {
            JsonObject rate = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("Description", rate.get("description").getAsString());
            item.addProperty("Symbol", rate.get("symbol").getAsString());
            item.addProperty("Purchase", rate.get("buy").getAsDouble());
            item.addProperty("Sale", rate.get("sell").getAsDouble());
            data.add(item);
        }
        answer.add("Data", data);
        return answer;
    }

    /** The answer to a route that this stand-in does not serve. */
    public JsonObject notServed() {
        return answer(false, "500", message("notServed"), null);
    }

    /** Open recoveries by session id: user, code sent, token, end time (ms), validated. */
    private final Map<String, JsonObject> recoveries = new HashMap<>();

    /** The last code sent to each e-mail address. */
    public final Map<String, String> sentCodes = new HashMap<>();

    /**
     * User/RecoveryPasswordValidate: for a known user a code goes to the customer's e-mail (kept in
     * sentCodes) and a recovery opens; its session id and token are answered with the seconds the
     * code lives.
     */
    public JsonObject recoveryPasswordValidate(JsonObject request) {
        String user = text(request, "userId");
        JsonObject customer = user == null ? null : customers.get(user.trim().toLowerCase());
        if (customer == null) {
            return answer(false, "408", message("userNotFound"), null);
        }
        JsonObject recovery = sendRecoveryCode(user.trim().toLowerCase());
        String session = UUID.randomUUID().toString();
        recoveries.put(session, recovery);
        JsonObject data = new JsonObject();
        data.addProperty("IDSession", session);
        data.addProperty("Timer", settings.get("recoveryCodeSeconds").getAsInt());
        data.addProperty("Token", recovery.get("token").getAsString());
        return answer(true, "00", "", data);
    }

    /**
     * User/RecoveryPasswordApply: the code typed (TokenCode) is checked against the one sent for the
     * recovery (NewSession, token and user); the customer's authentication method is answered.
     */
    public JsonObject recoveryPasswordApply(JsonObject request) {
        String session = text(request, "NewSession");
        JsonObject recovery = openRecovery(session, text(request, "token"));
        if (recovery == null || !recovery.get("user").getAsString().equalsIgnoreCase(String.valueOf(text(request, "user")).trim())) {
            return answer(false, "-1", message("recoveryExpired"), null);
        }
        if (!recovery.get("code").getAsString().equals(text(request, "TokenCode"))) {
            return answer(false, "99", message("recoveryCodeWrong"), null);
        }
        recovery.addProperty("validated", true);
        JsonObject customer = customers.get(recovery.get("user").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("IDSession", session);
        data.addProperty("RUCIdentification", customer.get("personalIdentification").getAsString());
        boolean card = "DYNAMIC_CARD".equals(text(customer, "securityFactorKey"));
        recovery.addProperty("factor", card ? "DYNAMIC_CARD" : "VIRTUAL_KEY");
        data.addProperty("securityFactorKey", recovery.get("factor").getAsString());
        data.addProperty("securityFactor", card ? AuthKeysDesk.askCells(customer).toString() : "");
        return answer(true, "00", "", data);
    }

    /**
     * User/RecoveryChangePassword: with the validated recovery, its code (key), the customer's
     * identification and key (the virtual key, or the values of the dynamic card's cells
     * asked), the new password (typed twice) and its term replace the
     * customer's password; the recovery closes and failed logins are forgotten.
     */
    public JsonObject recoveryChangePassword(JsonObject request) {
        String session = text(request, "IDSession");
        JsonObject recovery = openRecovery(session, text(request, "token"));
        if (recovery == null || !recovery.has("validated") || !recovery.get("code").getAsString().equals(text(request, "key"))) {
            return answer(false, "952", message("recoveryExpired"), null);
        }
        String user = recovery.get("user").getAsString();
        JsonObject customer = customers.get(user);
        String factor = text(request, "securityFactorKey");
        JsonObject typed = null;
        try {
            typed = factor == null ? null : JsonParser.parseString(factor).getAsJsonObject();
        } catch (RuntimeException malformed) {
            typed = null;
        }
        boolean card = "DYNAMIC_CARD".equals(recovery.get("factor").getAsString());
        if (!customer.get("personalIdentification").getAsString().equals(text(request, "rucIdentification"))
                || !recovery.get("factor").getAsString().equals(text(request, "securityFactor")) || typed == null
                || !(card ? AuthKeysDesk.cellsMatch(customer, text(typed, "CardNumber"), text(typed, "Cells"), text(typed, "CellVAlues"))
                        : customer.get("virtualKey").getAsString().equals(text(typed, "value")))) {
            if (!card) {
                return answer(false, "99", message("wrongVirtualKey"), null);
            }
            // A wrong dynamic key gets new cells to answer.
            JsonObject retry = new JsonObject();
            retry.addProperty("IDSession", session);
            retry.addProperty("securityFactorKey", "DYNAMIC_CARD");
            retry.addProperty("securityFactor", AuthKeysDesk.askCells(customer).toString());
            return answer(false, "99", message("wrongDynamicKey"), retry);
        }
        String password = text(request, "NewPassword");
        String term = text(request, "Term");
        boolean termValid = false;
        for (JsonElement days : settings.getAsJsonArray("passwordTerms")) {
            termValid |= days.getAsString().equals(term);
        }
        if (password == null || password.isEmpty() || !password.equals(text(request, "ConfirmNewPassword")) || !termValid) {
            return answer(false, "99", message("passwordMismatch"), null);
        }
        customer.addProperty("password", password);
        customer.addProperty("passwordTerm", Integer.parseInt(term));
        failedLogins.remove(user);
        recoveries.remove(session);
        return answer(true, "00", message("passwordRecovered"), null);
    }

    /** NativeAppService/GetAppCacheData: the terms (days) a new password may be chosen for. */
    public JsonObject appCacheData(JsonObject request) {
        JsonObject data = new JsonObject();
        data.add("ExpirationTimeList", settings.getAsJsonArray("passwordTerms").deepCopy());
        return answer(true, "00", "", data);
    }

    /** NativeAppService/GetCatalog: the seed's "catalogs" by name; the AFFILIATION catalog holds the identification types. */
    public JsonObject catalog(JsonObject request) {
        JsonObject catalogs = settings.getAsJsonObject("catalogs");
        if (catalogs != null && catalogs.has(String.valueOf(text(request, "catalog")))) {
            JsonObject data = new JsonObject();
            data.add("Items", catalogs.get(text(request, "catalog")).deepCopy());
            return answer(true, "00", "", data);
        }
        if (!"AFFILIATION".equals(text(request, "catalog"))) {
            return notServed();
        }
        JsonObject types = new JsonObject();
        types.addProperty("Key", "IDENTIFICATION_TYPE");
        types.add("Value", settings.getAsJsonArray("identificationTypes").deepCopy());
        JsonArray items = new JsonArray();
        items.add(types);
        JsonObject data = new JsonObject();
        data.add("Items", items);
        return answer(true, "00", "", data);
    }

    /**
     * User/SendOTPUserRecovery: the customer of the identification (type and number) who holds
     * the account of the IBAN (product) gets a code by e-mail; the recovery is kept under the token
     * answered.
     */
    public JsonObject sendOtpUserRecovery(JsonObject request) {
        String user = customerByIdentification(text(request, "identificationType"), text(request, "rucIdentification"), text(request, "Product"));
        if (user == null) {
            return answer(false, "99", message("recoveryDataWrong"), null);
        }
        JsonObject recovery = sendRecoveryCode(user);
        recoveries.put(recovery.get("token").getAsString(), recovery);
        JsonObject data = new JsonObject();
        data.addProperty("Timer", settings.get("recoveryCodeSeconds").getAsInt());
        data.addProperty("Token", recovery.get("token").getAsString());
        return answer(true, "00", "", data);
    }

    /** User/RecoveryUser: with the code sent (key) for the recovery of the token, the user name. */
    public JsonObject recoveryUser(JsonObject request) {
        String token = text(request, "token");
        JsonObject recovery = openRecovery(token, token);
        String user = customerByIdentification(text(request, "identificationType"), text(request, "rucIdentification"), text(request, "Product"));
        if (recovery == null || !recovery.get("user").getAsString().equals(user)) {
            return answer(false, "-1", message("recoveryExpired"), null);
        }
        if (!recovery.get("code").getAsString().equals(text(request, "key"))) {
            return answer(false, "99", message("recoveryCodeWrong"), null);
        }
        recoveries.remove(token);
        JsonObject data = new JsonObject();
        data.addProperty("User", customers.get(user).get("user").getAsString());
        return answer(true, "00", "", data);
    }

    /** The user name of the customer with the identification who holds the IBAN's account, or null. */
    /**
     * A recovery of the user: a six-digit code sent to the customer's e-mail (kept in sentCodes), its
     * token and the time its code ends.
     */
    private JsonObject sendRecoveryCode(String user) {
        JsonObject recovery = new JsonObject();
        recovery.addProperty("user", user);
        recovery.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        recovery.addProperty("token", UUID.randomUUID().toString());
        recovery.addProperty("ends", System.currentTimeMillis() + settings.get("recoveryCodeSeconds").getAsLong() * 1000L);
        sentCodes.put(customers.get(user).get("email").getAsString(), recovery.get("code").getAsString());
        return recovery;
    }

    private String customerByIdentification(String type, String identification, String iban) {
        for (Map.Entry<String, JsonObject> entry : customers.entrySet()) {
            JsonObject customer = entry.getValue();
            if (customer.get("identificationType").getAsString().equals(type)
                    && customer.get("personalIdentification").getAsString().equals(identification)) {
                for (JsonElement account : customer.getAsJsonArray("accounts")) {
                    if (account.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                        return entry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /** The recovery of the session id when its token matches and its code still lives, else null. */
    private JsonObject openRecovery(String session, String token) {
        JsonObject recovery = session == null ? null : recoveries.get(session);
        if (recovery == null || !recovery.get("token").getAsString().equals(token)) {
            return null;
        }
        if (recovery.get("ends").getAsLong() < System.currentTimeMillis()) {
            recoveries.remove(session);
            return null;
        }
        return recovery;
    }

    // ----------------------------- Helpers -----------------------------   //

    /** The customer's accounts as the app reads them, owner's identification included. */
    static JsonArray customerAccounts(JsonObject customer) {
        JsonArray accounts = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject().deepCopy();
            account.addProperty("identification", customer.get("personalIdentification").getAsString());
            account.addProperty("typeAbreviation", account.get("type").getAsString());
            account.addProperty("isRestricted", false);
            accounts.add(account);
        }
        return accounts;
    }

    /** Whether the token names an open session. */
    public boolean isSessionOpen(String token) {
        Long end = token != null ? sessionEnds.get(token) : null;
        return end != null && end >= System.currentTimeMillis();
    }

    /** The customer of the request's session token (the session is extended), or null. */
    JsonObject sessionCustomer(JsonObject request) {
        String token = text(request, "token");
        if (!isSessionOpen(token)) {
            if (token != null) {
                sessionUsers.remove(token);
                sessionEnds.remove(token);
            }
            return null;
        }
        String key = sessionUsers.get(token);
        String user = text(request, "user");
        if (user != null && !userKey(user).equals(key)) {
            return null;
        }
        touch(token);
        return customers.get(key);
    }

    /** The customer key of a user name as typed: the customer's own user or the custom name they chose ("customUser"). */
    String userKey(String typed) {
        String key = typed.trim().toLowerCase();
        for (Map.Entry<String, JsonObject> entry : customers.entrySet()) {
            if (entry.getValue().has("customUser") && entry.getValue().get("customUser").getAsString().equalsIgnoreCase(key)) return entry.getKey();
        }
        return key;
    }

    private static String requestHash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException missing) {
            throw new IllegalStateException(missing);
        }
    }

    private void touch(String token) {
        sessionEnds.put(token, System.currentTimeMillis() + settings.get("sessionMinutes").getAsLong() * 60_000L);
    }

    public String message(String name) {
        return messages.get(name).getAsString();
    }

    static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject answer(boolean successful, String code, String description, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "");
        answer.addProperty("isSuccessful", successful);
        answer.addProperty("code", code);
        answer.addProperty("description", description);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** Compares dotted versions number by number, e.g. "2.9.1" is below "2.10.0". */
    static int compareVersions(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parse(left[i]) : 0;
            int r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException notNumeric) {
            return 0;
        }
    }
}
