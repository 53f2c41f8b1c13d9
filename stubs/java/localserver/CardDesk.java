// Stand-in for the app's server: the card endpoints (cards of the customer, lock with the pick-up office, unlock and parameters, card payment, cash advance, movements and statement, loyalty plans).
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

/**
 * The seed customer's "cards": kind (credit or debit), the card fields the app reads
 * (CardNumber, MaskedCardNumber, QWE, EmbossedName, IBANProductNumber, CardType, Embossing,
 * Franchise, CustomerCardRelation, IsRestricted) and, for credit cards, currency, limit, balance
 * (what is owed) and minimum payment. The options a card offers (Functionalities) follow its
 * state: a locked card offers neither payment nor cash advance and offers unlocking in place of
 * locking.
 */
final class CardDesk {

    private final BankState state;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Per session token: the salt and the token of the sensitive data being opened. */
    private final Map<String, String[]> sealing = new HashMap<>();
    /** Per session token: the virtual card request opened by GetData action 16. */
    private final Map<String, String> virtualRequests = new HashMap<>();

    CardDesk(BankState state) {
        this.state = state;
    }

    /** CreditCard/GetCreditCards: the customer's credit cards. */
    JsonObject creditCards(JsonObject request) {
        return cards(request, "credit");
    }

    /** DebitCard/GetDebitCards: the customer's debit cards. */
    JsonObject debitCards(JsonObject request) {
        return cards(request, "debit");
    }

    private JsonObject cards(JsonObject request, String kind) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : customer.has("cards") ? customer.getAsJsonArray("cards") : new JsonArray()) {
            if (kind.equals(element.getAsJsonObject().get("kind").getAsString())) {
                list.add(serviceCard(element.getAsJsonObject()));
            }
        }
        if (list.size() == 0) {
            return answer(false, "-2", state.message("cardNoCards"), null);
        }
        JsonObject data = new JsonObject();
        data.add("CustomerData", customerData(customer));
        data.add("ServiceCardList", list);
        return answer(true, "00", "", data);
    }

    /** VirtualCard/GetVirtualCards_v2: the customer's virtual cards, with the billing address in the customer data. */
    JsonObject virtualCards(JsonObject request) {
        JsonObject answer = cards(request, "virtual");
        if (answer.has("data")) {
            answer.getAsJsonObject("data").getAsJsonObject("CustomerData").addProperty("InvoiceAddress", text(state.sessionCustomer(request), "invoiceAddress"));
        }
        return answer;
    }

    /** VirtualCard/GetTransactionDetail: the virtual card's purchases of the period and its authorized charges. */
    JsonObject virtualMovements(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = virtualCard(customer, text(request, "creditCard"));
        if (card == null) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        JsonObject data = new JsonObject();
        for (String[] list : new String[][] {{"movements", "items", "count", "succesfulPeriodTransactions"},
                {"authorizedCharges", "authorizedCharges", "countAuthorizedCharges", "succesfulAuthorizedCharges"}}) {
            JsonArray items = new JsonArray();
            for (JsonElement element : card.getAsJsonArray(list[0])) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                String number = card.get("CardNumber").getAsString();
                item.addProperty("lastFourDigits", number.substring(number.length() - 4));
                items.add(item);
            }
            data.add(list[1], items);
            data.addProperty(list[2], items.size());
            data.addProperty(list[3], true);
        }
        return answer(true, "00", "", data);
    }

    /**
     * VirtualCard/VerifyDownloadFund: moves the amount from the virtual card (the request's
     * destiny number) back to the customer's first account in the card's currency. An amount of
     * zero or less, above the card's balance, or a locked card is refused.
     */
    JsonObject virtualDownload(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject destiny = request.getAsJsonObject("destiny");
        JsonObject card = virtualCard(customer, destiny == null ? null : text(destiny, "number"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        JsonObject account = card == null ? null : currencyAccount(customer, card.get("currency").getAsString());
        if (card == null || account == null || card.get("IsRestricted").getAsBoolean() || amount <= 0 || amount > card.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("virtualFundsWrong"), null);
        }
        card.addProperty("balance", round(card.get("balance").getAsDouble() - amount));
        account.addProperty("balance", round(account.get("balance").getAsDouble() + amount));
        return answer(true, "00", state.message("virtualDownloadDone"), null);
    }

    /**
     * GetData actions 16 and 17, the request of a virtual card once its terms are accepted: 16
     * opens the request for the session, 17 issues the card (no balance, a new number, CVV and an
     * expiry four years ahead) to the billing address and e-mail the app sends (DFGH, JKLO).
     * 17 without 16 is refused.
     */
    private JsonObject virtualRequest(JsonObject customer, JsonObject request, int action) {
        String session = text(request, "token");
        if (action == 16) {
            virtualRequests.put(session, random(8));
            return answer(true, "00", "", null);
        }
        if (virtualRequests.remove(session) == null) {
            return answer(false, "99", state.message("virtualRequestWrong"), null);
        }
        JsonObject asked = com.google.gson.JsonParser.parseString(String.valueOf(text(request, "data"))).getAsJsonObject();
        String number = "491365" + String.format("%010d", (long) (RANDOM.nextDouble() * 1e10));
        JsonObject card = new JsonObject();
        card.addProperty("kind", "virtual");
        card.addProperty("CardNumber", number);
        card.addProperty("MaskedCardNumber", "**** **** **** " + number.substring(12));
        card.addProperty("QWE", "TV-" + number.substring(12));
        card.addProperty("CardProductDescription", "Visa Virtual");
        card.addProperty("EmbossedName", customer.get("name").getAsString().toUpperCase(Locale.ROOT));
        card.addProperty("IsRestricted", false);
        card.add("CardType", code("3", "Virtual"));
        card.add("Embossing", code("V", "Virtual"));
        card.add("Franchise", code("V", "VISA"));
        card.add("CustomerCardRelation", code("T", "Titular"));
        card.addProperty("currency", "CRC");
        card.addProperty("balance", 0.0);
        card.addProperty("ExpirationDate", java.time.YearMonth.now().plusYears(4).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy")));
        card.addProperty("SecurityCode", String.format("%03d", RANDOM.nextInt(1000)));
        card.add("movements", new JsonArray());
        card.add("authorizedCharges", new JsonArray());
        if (!customer.has("cards")) {
            customer.add("cards", new JsonArray());
        }
        customer.getAsJsonArray("cards").add(card);
        customer.addProperty("invoiceAddress", text(asked, "DFGH"));
        customer.addProperty("email", text(asked, "JKLO"));
        return answer(true, "00", state.message("virtualRequestDone"), null);
    }

    private static JsonObject code(String code, String description) {
        JsonObject value = new JsonObject();
        value.addProperty("Code", code);
        value.addProperty("Description", description);
        return value;
    }

    /**
     * Whether NativeAppService/GetData's action is one of the card actions served here: 1 the
     * cards whose PIN can be asked for, 2 its commission (both send a plain "data"), 10-12 sensitive data,
     * 13-15 the card's PIN (as 10-12).
     */
    static boolean servesData(JsonObject request) {
        int action = request.has("action") ? request.get("action").getAsInt() : 0;
        if (action == 16 || action == 17) {
            return true;
        }
        return action >= 10 && action <= 15 || (action == 1 || action == 2) && "".equals(text(request, "data"));
    }

    /**
     * NativeAppService/GetData, the sensitive data of a card after the key: action 10 gives the
     * session's salt, 11 the card's PAN, CVV and expiry sealed for the app (see {@link #seal}) with
     * the device hash the app sends as password, 12 the token that opens it. The salt and token
     * are kept per session; 11 without 10, or for a card that isn't the customer's, is refused.
     */
    JsonObject data(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String session = text(request, "token");
        int action = request.get("action").getAsInt();
        if (action == 1) {
            return pinCards(customer);
        }
        if (action == 2) {
            return pinCommission(customer);
        }
        if (action == 16 || action == 17) {
            return virtualRequest(customer, request, action);
        }
        String[] keys = sealing.get(session);
        if (action == 14) {
            return pinCode(customer, keys, request);
        }
        String value;
        if (action == 10 || action == 13) {
            sealing.put(session, new String[] {random(16), random(16)});
            value = sealing.get(session)[0];
        } else if (action == 11) {
            JsonObject asked = com.google.gson.JsonParser.parseString(text(request, "data")).getAsJsonObject();
            JsonObject card = card(customer, text(asked, "KLPOJ"));
            if (keys == null || card == null || !card.has("SecurityCode")) {
                return answer(false, "99", state.message("cardNotFound"), null);
            }
            String[] expiry = card.get("ExpirationDate").getAsString().split("/");
            JsonObject date = new JsonObject();
            date.addProperty("month", expiry[0]);
            date.addProperty("year", expiry[1]);
            JsonObject pii = new JsonObject();
            pii.add("expirationDate", date);
            pii.addProperty("CVV", card.get("SecurityCode").getAsString());
            pii.addProperty("PAN", card.get("CardNumber").getAsString());
            value = seal(keys[0], keys[1], text(asked, "JPWTE"), pii.toString());
        } else {
            if (keys == null) {
                return answer(false, "99", state.message("cardNotFound"), null);
            }
            value = keys[1];
        }
        JsonObject data = new JsonObject();
        data.addProperty("NGTSB", value);
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", data.toString());
        return answer;
    }

    /**
     * Action 14: the card's PIN (seed "pin") sealed as JGKFE like the sensitive data (salt of 13, token
     * of 15, the device hash), with the seconds it shows (QWET) and the date and time it is given.
     */
    private JsonObject pinCode(JsonObject customer, String[] keys, JsonObject request) {
        JsonObject asked = com.google.gson.JsonParser.parseString(text(request, "data")).getAsJsonObject();
        JsonObject card = card(customer, text(asked, "KLPOJ"));
        if (keys == null || card == null || !card.has("pin")) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject code = new JsonObject();
        code.addProperty("JGKFE", seal(keys[0], keys[1], text(asked, "JPWTE"), card.get("pin").getAsString()));
        code.addProperty("QWET", 30);
        code.addProperty("FDTY", now.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        code.addProperty("BHJU", now.format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
        code.addProperty("DHYT", now.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", code.toString());
        return answer;
    }

    /** Action 2: the commission the customer pays for a PIN (seed "pinCommission", in colones). */
    private JsonObject pinCommission(JsonObject customer) {
        JsonObject commission = new JsonObject();
        commission.addProperty("TYUEQ", customer.has("pinCommission") ? customer.get("pinCommission").getAsDouble() : 0.0);
        commission.addProperty("JDHYU", "CRC");
        commission.addProperty("KMLKJ", "\u20a1");
        commission.addProperty("PORTF", "Colones");
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", commission.toString());
        return answer;
    }

    /** GetData action 1: the customer's credit (XAEJG) and debit (FGHJLE) cards, as the PIN screens read them. */
    private JsonObject pinCards(JsonObject customer) {
        JsonObject lists = new JsonObject();
        lists.add("XAEJG", new JsonArray());
        lists.add("FGHJLE", new JsonArray());
        for (JsonElement element : customer.has("cards") ? customer.getAsJsonArray("cards") : new JsonArray()) {
            JsonObject card = element.getAsJsonObject();
            String kind = card.get("kind").getAsString();
            if (kind.equals("virtual")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("QWE", card.get("QWE").getAsString());
            item.addProperty("FDE", card.getAsJsonObject("Franchise").get("Description").getAsString());
            item.addProperty("GJKE", card.getAsJsonObject("CustomerCardRelation").get("Description").getAsString());
            item.addProperty("HDWEN", card.get("MaskedCardNumber").getAsString());
            item.addProperty("GJKEGX", card.get("EmbossedName").getAsString());
            item.addProperty("MJFG", card.get("IBANProductNumber").getAsString());
            JsonObject type = new JsonObject();
            type.addProperty("XJGTF", card.getAsJsonObject("CardType").get("Code").getAsString());
            type.addProperty("MKETG", card.getAsJsonObject("CardType").get("Description").getAsString());
            item.add("TLFLE", type);
            lists.getAsJsonArray(kind.equals("credit") ? "XAEJG" : "FGHJLE").add(item);
        }
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", lists.toString());
        return answer;
    }

    /**
     * The text sealed as the app's security library opens it: AES-GCM under a fresh key and IV,
     * which go (as hex) AES-CBC encrypted under SHA-256(seed + password); that JSON goes AES-CBC
     * encrypted under SHA-256(seed + token). Each CBC text is Base64 of its IV and cipher text.
     */
    static String seal(String seed, String token, String password, String text) {
        try {
            return sealed(seed, token, password, text);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sealed(String seed, String token, String password, String text) throws java.security.GeneralSecurityException {
        byte[] key = new byte[32];
        byte[] iv = new byte[12];
        RANDOM.nextBytes(key);
        RANDOM.nextBytes(iv);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        JsonObject sealed = new JsonObject();
        sealed.addProperty("onkcj756", Base64.getEncoder().encodeToString(gcm.doFinal(text.getBytes(StandardCharsets.UTF_8))));
        sealed.addProperty("azqgh123", cbc(seed + password, hex(key)));
        sealed.addProperty("wuqyk577", cbc(seed + password, hex(iv)));
        return cbc(seed + token, sealed.toString());
    }

    private static String cbc(String secret, String text) throws java.security.GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static String random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return hex(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** VirtualCard/GetAllAccountAndCreditCardV2: the customer's accounts that can load a virtual card (colones; no credit card). */
    JsonObject virtualSources(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement element : BankState.customerAccounts(customer)) {
            if ("CRC".equals(element.getAsJsonObject().get("currency").getAsString())) {
                accounts.add(element);
            }
        }
        JsonObject data = new JsonObject();
        data.add("accountList", accounts);
        data.add("creditCardList", new JsonArray());
        return answer(true, "00", "", data);
    }

    /** VirtualCard/VerifyLoadFund: checks a load of the virtual card from an account (see {@link #virtualLoad}). */
    JsonObject virtualLoadVerify(JsonObject request) {
        return virtualLoad(request, false);
    }

    /** VirtualCard/ApplyLoadFund: moves the amount from the account to the virtual card. */
    JsonObject virtualLoadApply(JsonObject request) {
        return virtualLoad(request, true);
    }

    /**
     * A load of the request's destiny virtual card from the source account (its IBAN), in the
     * card's currency. A locked card, an amount of zero or less or above the account's balance is
     * refused. The answer echoes the source and destiny with their balances.
     */
    private JsonObject virtualLoad(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject destiny = request.getAsJsonObject("destiny");
        JsonObject source = request.getAsJsonObject("source");
        JsonObject card = virtualCard(customer, destiny == null ? null : text(destiny, "number"));
        JsonObject account = source == null ? null : account(customer, null, text(source, "ibanAccount"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        if (card == null || account == null || card.get("IsRestricted").getAsBoolean() || amount <= 0
                || !card.get("currency").getAsString().equals(account.get("currency").getAsString())
                || amount > account.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("virtualFundsWrong"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            account.addProperty("balance", round(account.get("balance").getAsDouble() - amount));
            card.addProperty("balance", round(card.get("balance").getAsDouble() + amount));
            data.addProperty("document", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        }
        data.addProperty("amount", amount);
        data.addProperty("amountDebit", amount);
        data.addProperty("exchangeRate", 1.0);
        JsonObject to = new JsonObject();
        to.addProperty("number", card.get("CardNumber").getAsString());
        to.addProperty("owner", card.get("EmbossedName").getAsString());
        to.addProperty("franchise", card.getAsJsonObject("Franchise").get("Description").getAsString());
        to.addProperty("currency", card.get("currency").getAsString());
        to.addProperty("balance", card.get("balance").getAsDouble());
        data.add("destiny", to);
        JsonObject from = new JsonObject();
        from.addProperty("ibanAccount", account.get("iban").getAsString());
        from.addProperty("number", account.get("number").getAsString());
        from.addProperty("name", account.get("name").getAsString());
        from.addProperty("alias", account.get("shortName").getAsString());
        from.addProperty("type", account.get("type").getAsString());
        from.addProperty("currency", account.get("currency").getAsString());
        from.addProperty("balance", account.get("balance").getAsDouble());
        from.addProperty("isCreditCard", false);
        data.add("source", from);
        return answer(true, "00", "", data);
    }

    /** VirtualCard/ChangeAddress: keeps the customer's new billing address (the app sends no card number). */
    JsonObject virtualAddress(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String address = text(request, "billingAddress");
        if (address == null || address.trim().isEmpty()) {
            return answer(false, "99", state.message("virtualAddressWrong"), null);
        }
        customer.addProperty("invoiceAddress", address.trim());
        return answer(true, "00", state.message("virtualAddressDone"), null);
    }

    /** VirtualCard/VerifyUserCards: the customer's data that the virtual card screens read (e-mail, billing address). */
    JsonObject verifyUserCards(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = customerData(customer);
        data.addProperty("InvoiceAddress", text(customer, "invoiceAddress"));
        return answer(true, "00", "", data);
    }

    /**
     * CreditCard/Options: target "B" locks the card (a reason code is required), "A" unlocks it;
     * a locked card can't be locked again nor an open one unlocked. "P" sets the parameters of an
     * open card: coverage "1" national or "2" international (the reason code) and online shopping
     * "S" or "N" (the description).
     */
    JsonObject options(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = card(customer, text(request, "creditCard"));
        String target = text(request, "target");
        if (card == null) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        boolean locked = card.get("IsRestricted").getAsBoolean();
        if ("B".equals(target)) {
            String reason = text(request, "reasonCode");
            String office = text(request, "idOffice");
            boolean physical = "F".equals(card.getAsJsonObject("Embossing").get("Code").getAsString());
            if (locked || reason == null || reason.isEmpty() || physical && (office == null || office.isEmpty())) {
                return answer(false, "99", state.message("cardAlreadyLocked"), null);
            }
            card.addProperty("IsRestricted", true);
            card.addProperty("lockReason", reason);
            if (physical) {
                card.addProperty("pickupOffice", office);
            }
            return answer(true, "00", state.message("cardLockedDone"), null);
        }
        if ("A".equals(target)) {
            if (!locked) {
                return answer(false, "99", state.message("cardNotLocked"), null);
            }
            card.addProperty("IsRestricted", false);
            card.remove("lockReason");
            return answer(true, "00", state.message("cardUnlockedDone"), null);
        }
        if ("P".equals(target)) {
            String coverage = text(request, "reasonCode");
            if (locked || !card.has("Configuration") || !("1".equals(coverage) || "2".equals(coverage))) {
                return answer(false, "99", state.message("cardParametersWrong"), null);
            }
            for (JsonElement element : card.getAsJsonObject("Configuration").getAsJsonArray("Parameters")) {
                JsonObject parameter = element.getAsJsonObject();
                String name = parameter.get("Parameter").getAsString();
                boolean national = "1".equals(coverage);
                parameter.addProperty("Allowed", name.startsWith("cobertura")
                        ? name.equals(national ? "coberturaNacionalTarjeta" : "coberturaInternacionalTarjeta")
                        : "S".equals(text(request, "description")));
            }
            return answer(true, "00", state.message("cardParametersDone"), null);
        }
        return state.notServed();
    }

    /**
     * CreditCard/Offices: the seed's "cardOffices" where a replacement of the card of the bin can be
     * picked up; a bin of none of the customer's cards, or one no office serves, gets none.
     */
    JsonObject offices(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String bin = String.valueOf(text(request, "bin"));
        JsonArray offices = new JsonArray();
        for (JsonElement card : customer.has("cards") ? customer.getAsJsonArray("cards") : new JsonArray()) {
            if (card.getAsJsonObject().get("CardNumber").getAsString().startsWith(bin) && offices.size() == 0) {
                for (JsonElement office : state.seed.getAsJsonArray("cardOffices")) {
                    if (office.getAsJsonObject().getAsJsonArray("bins").contains(new com.google.gson.JsonPrimitive(bin))) {
                        JsonObject shown = office.getAsJsonObject().deepCopy();
                        shown.remove("bins");
                        offices.add(shown);
                    }
                }
            }
        }
        if (offices.size() == 0) {
            return answer(false, "99", state.message("cardNoOffices"), null);
        }
        JsonObject data = new JsonObject();
        data.add("Offices", offices);
        return answer(true, "00", "", data);
    }

    /** CreditCard/GetTransactionDetail: the card's movements of the period and its authorized charges. */
    JsonObject movements(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = card(customer, text(request, "creditCard"));
        if (card == null) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        JsonArray items = card.has("movements") ? card.getAsJsonArray("movements") : new JsonArray();
        JsonArray charges = card.has("authorizedCharges") ? card.getAsJsonArray("authorizedCharges") : new JsonArray();
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("items", items.deepCopy());
        data.addProperty("isSuccesfulPeriodTransactions", true);
        data.addProperty("countAuthorizedCharges", charges.size());
        data.add("authorizedCharges", charges.deepCopy());
        data.addProperty("isSuccesfulAuthorizedCharges", true);
        return answer(true, "00", "", data);
    }

    /**
     * CreditCard/GetTransactionsDocument: the statement of the card's period ("00" the next cut,
     * "01" to "12" months back) as a one-page PDF in Base64, listing the period's purchases and
     * what the card owes; a period out of that range is refused.
     */
    JsonObject statement(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = card(customer, text(request, "creditCard"));
        String period = String.valueOf(text(request, "period"));
        if (card == null || !"credit".equals(card.get("kind").getAsString()) || !period.matches("0\\d|1[0-2]")) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        StringBuilder page = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL (" + pdfText(card.get("EmbossedName").getAsString() + " - " + card.get("MaskedCardNumber").getAsString()) + ") Tj T*");
        for (JsonElement element : "00".equals(period) && card.has("movements") ? card.getAsJsonArray("movements") : new JsonArray()) {
            JsonObject movement = element.getAsJsonObject();
            page.append(" (").append(pdfText(text(movement, "date") + "  " + text(movement, "description") + "  " + text(movement, "amount"))).append(") Tj T*");
        }
        page.append(" (").append(pdfText("Saldo: " + card.get("currency").getAsString() + " " + card.get("balance").getAsString())).append(") Tj ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
        return answer;
    }

    /** Text for a PDF string: its delimiters escaped. */
    private static String pdfText(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /**
     * CreditCard/PaymentVerify and CreditCard/PaymentConfirm: the amount in the card's currency
     * from one of the customer's accounts of that currency; the confirmation lowers what the card
     * owes and the account's balance.
     */
    JsonObject paymentVerify(JsonObject request) {
        return payment(request, false);
    }

    JsonObject paymentConfirm(JsonObject request) {
        return payment(request, true);
    }

    private JsonObject payment(JsonObject request, boolean confirm) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = card(customer, text(request, "creditCardNumber"));
        JsonObject account = account(customer, text(request, "accountNumber"), text(request, "originIbanAccount"));
        if (card == null || account == null || !"credit".equals(card.get("kind").getAsString())) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        if (card.get("IsRestricted").getAsBoolean()) {
            return answer(false, "99", state.message("cardLocked"), null);
        }
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        double balance = account.get("balance").getAsDouble();
        double owed = card.get("balance").getAsDouble();
        if (amount <= 0 || amount > balance || amount > owed
                || !account.get("currency").getAsString().equals(card.get("currency").getAsString())) {
            return answer(false, "99", state.message("paymentAmountWrong"), null);
        }
        JsonObject data = new JsonObject();
        if (confirm) {
            balance -= amount;
            account.addProperty("balance", round(balance));
            card.addProperty("balance", round(owed - amount));
            data.addProperty("document", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
            data.addProperty("status", "A");
        }
        data.addProperty("amount", amount);
        data.addProperty("amountDebit", amount);
        data.addProperty("availableBalance", round(balance));
        data.addProperty("clientName", customer.get("name").getAsString());
        data.addProperty("currency", card.get("currency").getAsString());
        return answer(true, "00", "", data);
    }

    /**
     * CashAdvance/Verify and CashAdvance/Apply: an amount of the credit card's available credit
     * into one of the customer's accounts of the card's currency; the apply adds the amount to
     * what the card owes and to the account's balance.
     */
    JsonObject cashAdvanceVerify(JsonObject request) {
        return cashAdvance(request, false);
    }

    JsonObject cashAdvanceApply(JsonObject request) {
        return cashAdvance(request, true);
    }

    private JsonObject cashAdvance(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject card = card(customer, text(request, "originCreditCard"));
        JsonObject account = account(customer, text(request, "destinyAccount"), text(request, "destinyIbanAccount"));
        if (card == null || account == null || !"credit".equals(card.get("kind").getAsString())) {
            return answer(false, "99", state.message("cardNotFound"), null);
        }
        if (card.get("IsRestricted").getAsBoolean()) {
            return answer(false, "99", state.message("cardLocked"), null);
        }
        String amountText = text(request, "amount");
        double amount = amountText == null ? 0 : Double.parseDouble(amountText.contains(",") ? amountText.replace(".", "").replace(',', '.') : amountText);
        double owed = card.get("balance").getAsDouble();
        String currency = card.get("currency").getAsString();
        if (amount <= 0 || amount > card.get("limit").getAsDouble() - owed || !account.get("currency").getAsString().equals(currency)) {
            return answer(false, "99", state.message("cashAdvanceAmountWrong"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            account.addProperty("balance", round(account.get("balance").getAsDouble() + amount));
            card.addProperty("balance", round(owed + amount));
            data.addProperty("document", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        }
        data.addProperty("amountCredit", amount);
        data.addProperty("amountDebit", String.valueOf(amount));
        data.addProperty("currencyCredit", currency);
        data.addProperty("currencyDebit", currency);
        data.addProperty("commission", "0");
        data.addProperty("exchangeRate", 1.0);
        return answer(true, "00", "", data);
    }

    /** LoyaltyPlans/GetAll: the customer's loyalty plans (points accumulated and their amount). */
    JsonObject loyaltyPlans(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray plans = customer.has("loyaltyPlans") ? customer.getAsJsonArray("loyaltyPlans") : new JsonArray();
        JsonObject data = new JsonObject();
        data.addProperty("Count", plans.size());
        data.add("Items", plans.deepCopy());
        return answer(true, "00", plans.size() == 0 ? state.message("loyaltyNoPlans") : "", data);
    }

    /**
     * LoyaltyPlans/Verify and LoyaltyPlans/Apply: the amount of a plan's accumulated amount
     * redeemed into one of the customer's colón accounts; the apply lowers the plan's amount and
     * its points in proportion and raises the account's balance.
     */
    JsonObject loyaltyVerify(JsonObject request) {
        return loyaltyRedeem(request, false);
    }

    JsonObject loyaltyApply(JsonObject request) {
        return loyaltyRedeem(request, true);
    }

    private JsonObject loyaltyRedeem(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject plan = null;
        for (JsonElement element : customer.has("loyaltyPlans") ? customer.getAsJsonArray("loyaltyPlans") : new JsonArray()) {
            if (element.getAsJsonObject().get("name").getAsString().equals(text(request, "planName"))) {
                plan = element.getAsJsonObject();
            }
        }
        JsonObject account = account(customer, text(request, "accountNumber"), text(request, "accountIBAN"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        double available = plan == null ? 0 : plan.get("accumulatedAmount").getAsDouble();
        if (plan == null || account == null || !"CRC".equals(account.get("currency").getAsString()) || amount <= 0 || amount > available) {
            return answer(false, "99", state.message("loyaltyRedeemWrong"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            double points = plan.get("accumulated").getAsDouble();
            plan.addProperty("accumulated", Math.round(points - points * amount / available));
            plan.addProperty("accumulatedAmount", round(available - amount));
            account.addProperty("balance", round(account.get("balance").getAsDouble() + amount));
            data.addProperty("document", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
            data.addProperty("exchangeRateFormated", "1,00");
        }
        data.addProperty("planName", plan.get("name").getAsString());
        data.addProperty("accountOwner", account.get("name").getAsString());
        data.addProperty("accountIBAN", account.get("iban").getAsString());
        data.addProperty("accountNumber", account.get("number").getAsString());
        data.addProperty("accountCurrency", "CRC");
        data.addProperty("amount", amount);
        data.addProperty("debitAmount", amount);
        data.addProperty("creditAmount", amount);
        data.addProperty("exchangeRate", 1.0);
        return answer(true, "00", "", data);
    }

    // ----------------------------- Helpers -----------------------------   //

    /** The card as the app reads it: the stored fields, its balances and the options it offers now. */
    private static JsonObject serviceCard(JsonObject stored) {
        JsonObject card = stored.deepCopy();
        boolean credit = "credit".equals(stored.get("kind").getAsString());
        boolean virtual = "virtual".equals(stored.get("kind").getAsString());
        boolean locked = stored.get("IsRestricted").getAsBoolean();
        JsonObject status = new JsonObject();
        status.addProperty("Code", locked ? "B" : "A");
        status.addProperty("Description", locked ? "Bloqueada" : "Activa");
        card.add("CardStatus", status);
        card.addProperty("StatusLabel", status.get("Description").getAsString());
        JsonArray options = new JsonArray();
        options.add(option(20100, "Detalle", null));
        options.add(option(20200, "Movimientos", null));
        if (credit) {
            double owed = stored.get("balance").getAsDouble();
            double available = stored.get("limit").getAsDouble() - owed;
            String currency = stored.get("currency").getAsString();
            card.add("CardBalance", balance(available, currency));
            card.add("AvailableBalance", balance(available, currency));
            JsonObject detail = new JsonObject();
            detail.addProperty("currentBalance", owed);
            detail.addProperty("cash", owed);
            detail.addProperty("amount", Math.min(owed, stored.get("minimum").getAsDouble()));
            detail.addProperty("creditLimit", stored.get("limit").getAsDouble());
            detail.addProperty("availableBalance", available);
            detail.addProperty("currency", currency);
            detail.addProperty("authorizedCharge", 0.0);
            detail.addProperty("proBalance", owed);
            detail.addProperty("cashDate", stored.get("CutoffDate").getAsString());
            detail.addProperty("minimumDate", stored.get("MinimumPaymentDate").getAsString());
            card.add("Detail", detail);
            if (!locked) {
                options.add(option(20400, "Pagar", null));
                options.add(option(20501, "Adelanto de efectivo", null));
            }
        }
        if (virtual) {
            String currency = stored.get("currency").getAsString();
            double authorized = 0;
            for (JsonElement charge : stored.getAsJsonArray("authorizedCharges")) {
                authorized += charge.getAsJsonObject().get("amount").getAsDouble();
            }
            card.add("AvailableBalance", balance(stored.get("balance").getAsDouble(), currency));
            card.add("CardBalance", balance(stored.get("balance").getAsDouble(), currency));
            card.add("AuthorizedChargesBalance", balance(authorized, currency));
            options.add(option(300, "Datos sensibles", null));
            if (!locked) {
                options.add(option(20703, "Cargar fondos", null));
                options.add(option(20704, "Descargar fondos", null));
            }
            options.add(option(20707, "Dirección de facturación", null));
        }
        if (!credit && !virtual) {
            JsonObject detail = new JsonObject();
            detail.addProperty("bin", stored.get("CardNumber").getAsString().substring(0, 6));
            detail.addProperty("product", text(stored, "product"));
            detail.addProperty("group", text(stored, "group"));
            card.add("Detail", detail);
        }
        JsonArray configuration = new JsonArray();
        configuration.add(locked ? option(500, "Desbloquear tarjeta", null) : option(400, "Bloquear tarjeta", null));
        if (!locked && stored.has("pin")) {
            configuration.add(option(100, "Solicitud de PIN", null));
        }
        if (!locked && stored.has("Configuration")) {
            configuration.add(option(20900, "Parámetros", null));
        }
        options.add(option(20950, "Configuración", virtual ? null : configuration));
        card.add("Functionalities", options);
        return card;
    }

    private static JsonObject option(int code, String label, JsonArray children) {
        JsonObject option = new JsonObject();
        option.addProperty("Description", label);
        option.addProperty("TransactionCode", String.valueOf(code));
        option.addProperty("Label", label);
        if (children != null) {
            option.add("FunctionalityList", children);
        }
        return option;
    }

    private static JsonObject balance(double amount, String currency) {
        JsonObject balance = new JsonObject();
        balance.addProperty("AvailableBalance", round(amount));
        balance.addProperty("CurrencyType", currency);
        return balance;
    }

    private static JsonObject customerData(JsonObject customer) {
        JsonObject data = new JsonObject();
        data.addProperty("CustomerName", customer.get("name").getAsString());
        data.addProperty("CustomerEmail", customer.get("email").getAsString());
        data.addProperty("CustomerIdentificationType", customer.get("identificationType").getAsString());
        data.addProperty("CustomerIdentificationNumber", customer.get("personalIdentification").getAsString());
        return data;
    }

    /** The customer's stored card of the number (or its QWE id), or null. */
    static JsonObject card(JsonObject customer, String number) {
        for (JsonElement element : customer.has("cards") ? customer.getAsJsonArray("cards") : new JsonArray()) {
            JsonObject card = element.getAsJsonObject();
            if (number != null && (number.equals(card.get("CardNumber").getAsString()) || number.equals(card.get("QWE").getAsString()))) {
                return card;
            }
        }
        return null;
    }

    /** The customer's virtual card of the number, or null. */
    private static JsonObject virtualCard(JsonObject customer, String number) {
        JsonObject card = card(customer, number);
        return card != null && "virtual".equals(card.get("kind").getAsString()) ? card : null;
    }

    /** The customer's first stored account in the currency, or null. */
    private static JsonObject currencyAccount(JsonObject customer, String currency) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            if (currency.equals(element.getAsJsonObject().get("currency").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's stored account of the number or IBAN, or null. */
    static JsonObject account(JsonObject customer, String number, String iban) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("number").getAsString().equals(number) || account.get("iban").getAsString().equals(iban)) {
                return account;
            }
        }
        return null;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
