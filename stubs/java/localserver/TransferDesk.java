// Stand-in server desk of the transfers and the currency exchange: verify and apply move balances between the seed's accounts.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Transfers between accounts of the bank (own ones and the registered accounts of third parties,
 * the customer's "products" in the seed). A verify step prices the transfer (the debit in the
 * origin's currency, converted at the bank's buy or sell rate when the currencies differ) and
 * checks the origin's balance; the apply step does the same and moves the balances.
 */
final class TransferDesk {

    private final BankState state;

    /** Receipt numbers handed out. */
    private long documents = 100000;

    TransferDesk(BankState state) {
        this.state = state;
    }

    /** User/GetProducts: the third parties' accounts the customer registered. */
    JsonObject products(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("products", customer.has("products") ? customer.getAsJsonArray("products").deepCopy() : new JsonArray());
        return BankState.answer(true, "00", "", data);
    }

    /** Tranfer/VerifyInternal: prices the transfer of amountCredit (in the destination's currency). */
    JsonObject verifyInternal(JsonObject request) {
        return internal(request, false);
    }

    /** Tranfer/ApplyInternal: prices the transfer again and moves the balances. */
    JsonObject applyInternal(JsonObject request) {
        return internal(request, true);
    }

    private JsonObject internal(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject origin = account(customer, BankState.text(request, "originIbanAccount"));
        JsonObject destiny = account(null, BankState.text(request, "destinyIbanAccount"));
        if (origin == null || destiny == null || origin == destiny) {
            return BankState.answer(false, "99", state.message("accountNotFound"), null);
        }
        double credit = request.has("amountCredit") ? request.get("amountCredit").getAsDouble() : 0;
        String debitCurrency = origin.get("currency").getAsString();
        String creditCurrency = destiny.get("currency").getAsString();
        double rate = rate(debitCurrency, creditCurrency);
        double debit = round(debitFor(credit, debitCurrency, creditCurrency));
        if (credit <= 0) {
            return BankState.answer(false, "99", state.message("invalidAmount"), null);
        }
        if (debit > origin.get("balance").getAsDouble()) {
            return BankState.answer(false, "99", state.message("insufficientFunds"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            move(origin, -debit);
            move(destiny, credit);
            data.addProperty("document", String.valueOf(++documents));
        }
        data.addProperty("amountDebit", debit);
        data.addProperty("amountCredit", credit);
        data.addProperty("currencyDebit", debitCurrency);
        data.addProperty("currencyCredit", creditCurrency);
        data.addProperty("destinyNameClient", owner(destiny));
        data.addProperty("exchangeRate", rate);
        return BankState.answer(true, "00", "", data);
    }

    /** SINPEMovil/GetAccounts: the customer's colón accounts, the ones SINPE Móvil sends from. */
    JsonObject sinpeAccounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement account : BankState.customerAccounts(customer)) {
            if ("CRC".equals(account.getAsJsonObject().get("currency").getAsString())) {
                accounts.add(account);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", accounts);
        return BankState.answer(true, "00", "", data);
    }

    /** SINPEMovil/Transfer_Validate: the amount to the phone's account, checked against the origin's balance. */
    JsonObject validateSinpe(JsonObject request) {
        return sinpe(request, false);
    }

    /** SINPEMovil/Transfer_Apply: validates again and moves the amount to the account of the phone. */
    JsonObject applySinpe(JsonObject request) {
        return sinpe(request, true);
    }

    private JsonObject sinpe(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject origin = account(customer, BankState.text(request, "originIbanAccount"));
        JsonObject destiny = null;
        String phone = BankState.text(request, "phoneDestiny");
        // A SINPE TP transfer goes to the holder of the TP number, a SINPE Móvil one to the phone's.
        String number = request.has("IsTPTransfer") && request.get("IsTPTransfer").getAsBoolean() ? "sinpeTPNumber" : "sinpeMovilPhone";
        for (JsonObject holder : state.customers.values()) {
            if (holder.has(number) && holder.get(number).getAsString().equals(phone)) {
                destiny = holder.getAsJsonArray("accounts").get(0).getAsJsonObject();
            }
        }
        if (origin == null || destiny == null) {
            return BankState.answer(false, "99", state.message("phoneNotAffiliated"), null);
        }
        double amount = amount(BankState.text(request, "amount"));
        if (amount <= 0) {
            return BankState.answer(false, "99", state.message("invalidAmount"), null);
        }
        if (amount > origin.get("balance").getAsDouble()) {
            return BankState.answer(false, "99", state.message("insufficientFunds"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            move(origin, -amount);
            move(destiny, amount);
            data.addProperty("documentNumber", String.valueOf(++documents));
            data.addProperty("reference", String.valueOf(documents));
        }
        // Amounts go back as the app wrote them (1.234,56): the apply step sends them again.
        data.addProperty("amount", BankState.text(request, "amount"));
        data.addProperty("commission", "0,00");
        data.addProperty("commissionCurrency", origin.get("currency").getAsString());
        data.addProperty("currency", origin.get("currency").getAsString());
        data.addProperty("totalDebit", BankState.text(request, "amount"));
        data.addProperty("reason", BankState.text(request, "reason"));
        data.addProperty("phoneDestiny", phone);
        data.addProperty("clientDestiny", owner(destiny));
        data.addProperty("clientOrigin", customer.get("name").getAsString());
        data.addProperty("accountSource", BankState.text(request, "accountSource"));
        data.addProperty("originSource", BankState.text(request, "originSource"));
        data.addProperty("date", java.time.LocalDate.now().toString());
        return BankState.answer(true, "00", "", data);
    }

    /** PINTransfer/PINDestinyAccounts: the customer's registered accounts in other banks, own and third parties'. */
    JsonObject pinAccounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray own = new JsonArray(), others = new JsonArray();
        for (JsonElement account : customer.has("pinAccounts") ? customer.getAsJsonArray("pinAccounts") : new JsonArray()) {
            (account.getAsJsonObject().get("isOwner").getAsBoolean() ? own : others).add(account.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("ownAccounts", own);
        data.add("thirdPartyAccounts", others);
        data.addProperty("ownAccountsCount", own.size());
        data.addProperty("thirdPartyAccountsCount", others.size());
        return BankState.answer(true, "00", "", data);
    }

    /** SINPEMovil/DTRDestinyAccounts: the customer's accounts in the currency of the origin, where funds are brought. */
    JsonObject dtrDestinyAccounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement account : BankState.customerAccounts(customer)) {
            if (account.getAsJsonObject().get("currency").getAsString().equals(BankState.text(request, "currency"))) {
                accounts.add(account);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", accounts);
        return BankState.answer(true, "00", "", data);
    }

    /** SINPEMovil/DTRVerify: funds of the customer's account in another bank to an own account, checked against that account's balance. */
    JsonObject verifyDtr(JsonObject request) {
        return dtr(request, false);
    }

    /** SINPEMovil/DTRApply: verifies again and moves the funds. */
    JsonObject applyDtr(JsonObject request) {
        return dtr(request, true);
    }

    private JsonObject dtr(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject origin = pinAccount(customer, BankState.text(request, "originIbanAccount"));
        JsonObject destiny = account(customer, BankState.text(request, "destinyIbanAccount"));
        if (origin == null || destiny == null || !origin.get("isOwner").getAsBoolean()) {
            return BankState.answer(false, "99", state.message("accountNotFound"), null);
        }
        JsonObject data = external(request, origin, destiny, "transferAmount", apply);
        if (data.has("code")) {
            return data;
        }
        data.addProperty("originAccount", BankState.text(request, "originAccount"));
        data.addProperty("originBank", origin.get("bankCode").getAsString());
        data.addProperty("originBankName", origin.get("bankName").getAsString());
        data.addProperty("origenCurrency", origin.get("currency").getAsString());
        data.addProperty("destinyAccount", BankState.text(request, "destinyAccount"));
        data.addProperty("destinyTypeAndCurrency", BankState.text(request, "destinyTypeAndCurrency"));
        return BankState.answer(true, "00", "", data);
    }

    /** PINTransfer/PINVerify: an own account's funds to a registered account in another bank, checked against the origin's balance. */
    JsonObject verifyPin(JsonObject request) {
        return pin(request, false);
    }

    /** PINTransfer/PINApply: verifies again and moves the funds. */
    JsonObject applyPin(JsonObject request) {
        return pin(request, true);
    }

    private JsonObject pin(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject origin = account(customer, BankState.text(request, "originIbanAccount"));
        JsonObject destiny = pinAccount(customer, BankState.text(request, "destinyIbanAccount"));
        if (origin == null || destiny == null) {
            return BankState.answer(false, "99", state.message("accountNotFound"), null);
        }
        JsonObject data = external(request, origin, destiny, "transferAmount", apply);
        if (data.has("code")) {
            return data;
        }
        data.addProperty("originCurrency", origin.get("currency").getAsString());
        data.addProperty("destinyBank", destiny.get("bankName").getAsString());
        data.addProperty("destinyIdentification", destiny.get("identification").getAsString());
        data.addProperty("destinyIdentificationType", destiny.get("identificationType").getAsString());
        data.addProperty("operationID", String.valueOf(documents + 1));
        return BankState.answer(true, "00", "", data);
    }

    /**
     * The data of a transfer between an account of the bank and one in another bank: the amount (in the
     * destination's currency) and its debit in the origin's, refused above the origin's balance; the apply
     * moves the balances and numbers the transfer. An answer of refusal when the amount is refused.
     */
    private JsonObject external(JsonObject request, JsonObject origin, JsonObject destiny, String amountName, boolean apply) {
        double credit = request.has(amountName) ? request.get(amountName).getAsDouble() : 0;
        String debitCurrency = origin.get("currency").getAsString();
        String creditCurrency = destiny.get("currency").getAsString();
        double debit = round(debitFor(credit, debitCurrency, creditCurrency));
        if (credit <= 0) {
            return BankState.answer(false, "99", state.message("invalidAmount"), null);
        }
        if (debit > origin.get("balance").getAsDouble()) {
            return BankState.answer(false, "99", state.message("insufficientFunds"), null);
        }
        JsonObject data = new JsonObject();
        if (apply) {
            move(origin, -debit);
            move(destiny, credit);
            data.addProperty("transferDocument", String.valueOf(++documents));
            data.addProperty("referenceNumber", "SINPE" + documents);
            data.addProperty("transferDate", java.time.LocalDate.now().toString());
        }
        data.addProperty("originIbanAccount", origin.get("iban").getAsString());
        data.addProperty("originName", BankState.text(request, "originName"));
        data.addProperty("destinyIbanAccount", destiny.get("iban").getAsString());
        data.addProperty("destinyName", destiny.has("name") ? destiny.get("name").getAsString() : BankState.text(request, "destinyName"));
        data.addProperty("transferAmount", credit);
        data.addProperty("transferCurrency", creditCurrency);
        data.addProperty("debitAmount", debit);
        data.addProperty("debitCurrency", debitCurrency);
        data.addProperty("commission", 0);
        data.addProperty("commissionCalculated", 0);
        data.addProperty("exchangeRate", rate(debitCurrency, creditCurrency));
        data.addProperty("reason", BankState.text(request, "reason"));
        return data;
    }

    /** The customer's registered account in another bank with the IBAN, or null. */
    JsonObject pinAccount(JsonObject customer, String iban) {
        for (JsonElement element : customer.has("pinAccounts") ? customer.getAsJsonArray("pinAccounts") : new JsonArray()) {
            if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Tranfer/VerifyBCRTransferAccounts (PAF): the transfer signed in RFDXM, priced and checked as any transfer in the bank. */
    JsonObject verifyPaf(JsonObject request) {
        return paf(request, false);
    }

    /** Tranfer/ApplyBCRTransferAccounts (PAF): the signed transfer applied; the balances move. */
    JsonObject applyPaf(JsonObject request) {
        return paf(request, true);
    }

    /**
     * A transfer of the PAF flow: RFDXM is a JWT signed with the key of the session's QSDR whose
     * "data" is the transfer, CFGHT one whose "data" is the device fingerprint (DFGHP the app's
     * error text when it had none). Each fingerprint received is kept in the customer's
     * "pafFingerprints"; a transfer whose signature does not verify is refused.
     */
    private JsonObject paf(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        String signed = signedData(customer, BankState.text(request, "RFDXM"));
        if (signed == null) {
            return BankState.answer(false, "99", state.message("invalidSignature"), null);
        }
        String fingerprint = signedData(customer, BankState.text(request, "CFGHT"));
        if (!customer.has("pafFingerprints")) {
            customer.add("pafFingerprints", new JsonArray());
        }
        customer.getAsJsonArray("pafFingerprints").add(fingerprint != null ? fingerprint : BankState.text(request, "DFGHP"));
        JsonObject transfer = com.google.gson.JsonParser.parseString(signed).getAsJsonObject();
        JsonObject details = transfer.getAsJsonObject("datosTransaccion");
        JsonObject credited = transfer.getAsJsonArray("datosCuenta").get(0).getAsJsonObject();
        JsonObject origin = account(customer, details.get("cuentaOrigen").getAsString());
        JsonObject destiny = account(null, credited.get("cuentaDestino").getAsString());
        if (origin == null || destiny == null || origin == destiny) {
            return BankState.answer(false, "99", state.message("accountNotFound"), null);
        }
        double credit = credited.get("monto").getAsDouble();
        String debitCurrency = origin.get("currency").getAsString();
        String creditCurrency = destiny.get("currency").getAsString();
        double debit = round(debitFor(credit, debitCurrency, creditCurrency));
        if (credit <= 0) {
            return BankState.answer(false, "99", state.message("invalidAmount"), null);
        }
        if (debit > origin.get("balance").getAsDouble()) {
            return BankState.answer(false, "99", state.message("insufficientFunds"), null);
        }
        String reason = details.has("motivo") ? details.get("motivo").getAsString() : "";
        JsonObject data = new JsonObject();
        data.addProperty("DebitAmount", String.valueOf(debit));
        data.addProperty("TransferAmount", String.valueOf(credit));
        data.addProperty("ExchangeRate", String.valueOf(rate(debitCurrency, creditCurrency)));
        data.addProperty("Reason", reason);
        if (apply) {
            move(origin, -debit);
            move(destiny, credit);
            data.addProperty("Document", String.valueOf(++documents));
            data.addProperty("OriginAccount", origin.get("iban").getAsString());
            data.addProperty("OriginAccountOwner", customer.get("name").getAsString());
            data.addProperty("DestinyAccount", destiny.get("iban").getAsString());
            data.addProperty("DestinyNameClient", owner(destiny));
        } else {
            data.add("OriginAccount", pafAccount(origin, customer.get("name").getAsString()));
            data.add("DestinyAccount", pafAccount(destiny, owner(destiny)));
            data.addProperty("Commission", "0");
        }
        return BankState.answer(true, "00", "", data);
    }

    /** An account as the PAF verify step shows it: type and IBAN, owner, short name, balance. */
    private static JsonObject pafAccount(JsonObject account, String owner) {
        JsonObject data = new JsonObject();
        data.addProperty("Account", account.get("type").getAsString() + " " + account.get("iban").getAsString());
        data.addProperty("Iban", account.get("iban").getAsString());
        data.addProperty("Owner", owner);
        data.addProperty("ShortName", account.has("shortName") ? account.get("shortName").getAsString() : "");
        data.addProperty("Balance", String.valueOf(account.get("balance").getAsDouble()));
        data.addProperty("LimitAmout", String.valueOf(account.get("balance").getAsDouble()));
        return data;
    }

    /** The "data" claim of a JWT signed (HS256) with the SHA-256 of the customer's QSDR salt and key index, or null. */
    private static String signedData(JsonObject customer, String token) {
        try {
            JsonObject qsdr = customer.getAsJsonObject("QSDR");
            byte[] key = java.security.MessageDigest.getInstance("SHA-256").digest((qsdr.get("CFVG").getAsString()
                    + qsdr.get("MJKH").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.nimbusds.jwt.SignedJWT jwt = com.nimbusds.jwt.SignedJWT.parse(token);
            return jwt.verify(new com.nimbusds.jose.crypto.MACVerifier(key)) ? jwt.getJWTClaimsSet().getStringClaim("data") : null;
        } catch (Exception unsigned) {
            return null;
        }
    }

    // ----------------------------- Helpers -----------------------------   //

    /** The account of the IBAN among the customer's (any customer's when null), or null. */
    JsonObject account(JsonObject customer, String iban) {
        for (JsonObject holder : customer != null ? java.util.List.of(customer) : state.customers.values()) {
            for (JsonElement element : holder.getAsJsonArray("accounts")) {
                if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The name of the customer who holds the account. */
    String owner(JsonObject account) {
        for (JsonObject holder : state.customers.values()) {
            for (JsonElement element : holder.getAsJsonArray("accounts")) {
                if (element == account) {
                    return holder.get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** An amount as the app formats it (1.234,56); 0 when there is none. */
    static double amount(String text) {
        try {
            return Double.parseDouble(text.replace(".", "").replace(",", "."));
        } catch (RuntimeException none) {
            return 0;
        }
    }

    static void move(JsonObject account, double amount) {
        account.addProperty("balance", round(account.get("balance").getAsDouble() + amount));
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The dollar's buy and sell rates in colones, as NativeAppService/GetChangerate answers them. */
    private double[] dollar() {
        for (JsonElement element : state.exchangeRates(new JsonObject()).getAsJsonArray("Data")) {
            JsonObject rate = element.getAsJsonObject();
            if ("$".equals(rate.get("Symbol").getAsString())) {
                return new double[] {rate.get("Purchase").getAsDouble(), rate.get("Sale").getAsDouble()};
            }
        }
        throw new IllegalStateException("no dollar rate");
    }

    /** The rate of a change from the debit's currency to the credit's: the bank sells dollars at its sell rate and buys them at its buy rate. */
    double rate(String debitCurrency, String creditCurrency) {
        if (debitCurrency.equals(creditCurrency)) {
            return 1;
        }
        return "USD".equals(creditCurrency) ? dollar()[1] : dollar()[0];
    }

    /** The debit (in its currency) that pays the credit (in its own). */
    double debitFor(double credit, String debitCurrency, String creditCurrency) {
        double rate = rate(debitCurrency, creditCurrency);
        return "USD".equals(creditCurrency) ? credit * rate : credit / rate;
    }

    /** The credit (in its currency) that the debit (in its own) buys. */
    double creditFor(double debit, String debitCurrency, String creditCurrency) {
        double rate = rate(debitCurrency, creditCurrency);
        return "USD".equals(creditCurrency) ? debit / rate : debit * rate;
    }
}
