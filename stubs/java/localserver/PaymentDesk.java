// Stand-in for the app's server: the payment endpoints (judicial deposits), answered from the seed.
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Judicial deposits: the seed's "judicialCases" (case number, depositor's identification and name,
 * currency, matter, beneficiaries, concepts, suggested amount). A case is found by its number and
 * the depositor's identification; a payment is verified (an own account, a concept of the case, an
 * amount above zero, funds after the exchange to the account's currency with the seed's rates) and
 * kept for the session until it is applied, when the account's balance drops by the debit and the
 * deposit is written under the case's "deposits" with a new document number.
 */
final class PaymentDesk {

    private final BankState state;

    /** Verified, not yet applied judicial payments by session token. */
    private final Map<String, JsonObject> pendingJudicial = new HashMap<>();

    /** The last pending-bills query of each session (service, its bills, the answer's template code). */
    private final Map<String, JsonObject> pendingHub = new HashMap<>();

    private int lastDocument = 4_100_000;

    private int lastFavorite = 7_000;

    PaymentDesk(BankState state) {
        this.state = state;
    }

    // ----------------------------- Judicial deposits -----------------------------   //

    /** JudicialPayment/GetBill: the case's data when its number and depositor match. */
    JsonObject judicialBill(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject found = judicialCase(text(request, "caseNumber"), text(request, "depositorIdentification"));
        if (found == null) {
            return answer(false, "10", state.message("judicialCaseNotFound"), null);
        }
        JsonObject data = found.deepCopy();
        data.remove("deposits");
        data.addProperty("isSuccess", true);
        return answer(true, "00", "", data);
    }

    /** JudicialPayment/Verify: checks the payment and keeps it for the apply. */
    JsonObject judicialVerify(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject found = judicialCase(text(request, "caseNumber"), text(request, "depositorIdentification"));
        JsonObject account = ownAccount(customer, text(request, "originIBANAccount"));
        double amount = request.has("amount") && !request.get("amount").isJsonNull() ? request.get("amount").getAsDouble() : 0;
        String concept = conceptOf(found, text(request, "conceptCode"));
        if (found == null || account == null || concept == null || amount <= 0) {
            return answer(false, "11", state.message("judicialPaymentInvalid"), null);
        }
        String currency = found.get("currency").getAsString();
        String accountCurrency = account.get("currency").getAsString();
        double rate = currency.equals(accountCurrency) ? 0 : dollarRate(currency.equals("USD"));
        double debit = rate == 0 ? amount : currency.equals("USD") ? amount * rate : amount / rate;
        debit = Math.round(debit * 100) / 100.0;
        if (debit > account.get("balance").getAsDouble()) {
            return answer(false, "12", state.message("insufficientFunds"), null);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("caseNumber", found.get("caseNumber").getAsString());
        payment.addProperty("depositorIdentification", found.get("identificationDepositor").getAsString());
        payment.addProperty("depositorName", found.get("depositorName").getAsString());
        payment.addProperty("currency", currency);
        payment.addProperty("currencyDescription", found.get("currencyDescription").getAsString());
        payment.addProperty("currencySign", found.get("currencySign").getAsString());
        payment.addProperty("depositType", found.get("depositType").getAsString());
        payment.addProperty("recordType", found.get("recordType").getAsString());
        payment.add("beneficiaries", found.get("beneficiaries"));
        payment.addProperty("conceptCode", text(request, "conceptCode"));
        payment.addProperty("conceptDescription", concept);
        payment.addProperty("amount", amount);
        payment.addProperty("debitAmount", debit);
        payment.addProperty("exchangeRate", rate);
        payment.addProperty("originIBANAccount", account.get("iban").getAsString());
        payment.addProperty("originAccount", account.get("number").getAsString());
        payment.addProperty("originCurrency", accountCurrency);
        payment.addProperty("originType", account.get("type").getAsString());
        payment.addProperty("originName", customer.get("name").getAsString());
        payment.addProperty("originIdentification", customer.get("personalIdentification").getAsString());
        payment.addProperty("originBalance", account.get("balance").getAsDouble());
        payment.addProperty("startDate", text(request, "startDate"));
        payment.addProperty("endDate", text(request, "endDate"));
        pendingJudicial.put(text(request, "token"), payment);
        return answer(true, "00", "", payment);
    }

    /** JudicialPayment/Apply: the verified payment of the session, for the same case and account. */
    JsonObject judicialApply(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject payment = pendingJudicial.get(text(request, "token"));
        if (payment == null || !payment.get("caseNumber").getAsString().equals(text(request, "caseNumber"))
                || !payment.get("originIBANAccount").getAsString().equals(text(request, "originIBANAccount"))
                || !request.has("securityFactorTransaction")) {
            return answer(false, "13", state.message("judicialPaymentInvalid"), null);
        }
        JsonObject account = ownAccount(customer, payment.get("originIBANAccount").getAsString());
        double debit = payment.get("debitAmount").getAsDouble();
        if (debit > account.get("balance").getAsDouble()) {
            return answer(false, "12", state.message("insufficientFunds"), null);
        }
        pendingJudicial.remove(text(request, "token"));
        account.addProperty("balance", Math.round((account.get("balance").getAsDouble() - debit) * 100) / 100.0);
        payment.addProperty("depositNumber", String.valueOf(++lastDocument));
        payment.addProperty("originBalance", account.get("balance").getAsDouble());
        JsonObject found = judicialCase(payment.get("caseNumber").getAsString(), payment.get("depositorIdentification").getAsString());
        if (!found.has("deposits")) {
            found.add("deposits", new JsonArray());
        }
        found.getAsJsonArray("deposits").add(payment.deepCopy());
        return answer(true, "00", "", payment);
    }

    // ----------------------------- Service payments hub -----------------------------   //

    /**
     * NativeAppService/GetData: the seed's "configurations" entry of the request's configurationKey
     * (the payments hub asks whether it is open); a key the seed lacks is not open.
     */
    JsonObject configuration(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String key;
        try {
            key = text(com.google.gson.JsonParser.parseString(text(request, "data")).getAsJsonObject(), "configurationKey");
        } catch (RuntimeException malformed) {
            key = null;
        }
        JsonObject configurations = state.seed.getAsJsonObject("configurations");
        if (key == null || !configurations.has(key)) {
            return answer(false, "503", state.message("serviceUnavailable"), null);
        }
        JsonObject answer = answer(true, "00", "", null);
        answer.addProperty("data", configurations.get(key).toString());
        return answer;
    }

    /** ConnectivitiesHub/GetMenuHub: the seed's "hubCatalog" categories and the customer's hub favorites. */
    JsonObject hubMenu(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject menu = new JsonObject();
        menu.add("Categories", state.seed.get("hubCatalog").deepCopy());
        menu.add("Favorites", customer.has("hubFavorites") ? customer.get("hubFavorites").deepCopy() : new JsonArray());
        menu.add("favoritesEarrings", customer.has("hubOldFavorites") ? customer.get("hubOldFavorites").deepCopy() : new JsonArray());
        JsonArray data = new JsonArray();
        data.add(menu);
        JsonObject answer = answer(true, "00", "", null);
        answer.add("data", data);
        return answer;
    }

    /** ConnectivitiesHub/GetTemplateAgreements: the form of the agreement (its fields in the seed's hub "templates"). */
    JsonObject hubTemplate(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject templates = state.seed.getAsJsonObject("hubTemplates");
        String agreement = text(request, "AgreementCode");
        if (agreement == null || !templates.has(agreement)) {
            return answer(false, "40", state.message("serviceUnavailable"), null);
        }
        return answer(true, "00", "", templates.getAsJsonObject(agreement).deepCopy());
    }

    /**
     * ConnectivitiesHub/GetPendings: the pending bills of the service number typed in the agreement's
     * form (the field of data type 11), from the seed's "hubBills" by agreement and service number,
     * as the nested template the pending screen reads: a list (type 7) holding the service (type 8)
     * whose items are its bills (type 9, selectable) and their amounts (type 4).
     */
    JsonObject hubPendings(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String service = null;
        if (request.has("TemplateFieldDataList") && request.get("TemplateFieldDataList").isJsonArray()) {
            for (JsonElement element : request.getAsJsonArray("TemplateFieldDataList")) {
                if (element.getAsJsonObject().get("DataTypeId").getAsInt() == 11) {
                    service = text(element.getAsJsonObject(), "Value");
                }
            }
        }
        JsonObject answer = pendingsOf(request, text(request, "AgreementCode"), service);
        JsonObject customer = state.sessionCustomer(request);
        JsonObject favorite = request.has("FavoriteData") ? request.getAsJsonObject("FavoriteData") : null;
        JsonArray old = customer.has("hubOldFavorites") ? customer.getAsJsonArray("hubOldFavorites") : new JsonArray();
        for (int i = 0; favorite != null && answer.has("data") && i < old.size(); i++) {
            JsonObject match = old.get(i).getAsJsonObject();
            if (String.valueOf(text(match, "FavoriteId")).equals(text(favorite, "FavoriteId")) && String.valueOf(service).equals(text(match, "ServiceNumber"))) {
                // An old favorite matched to the agreement: it joins the customer's hub favorites.
                match.addProperty("CodeAgreement", text(request, "AgreementCode"));
                match.addProperty("CodeConnectivity", text(request, "ConnectivityCode"));
                match.addProperty("DescriptionConnectivity", text(request, "ConnectivityName"));
                if (!customer.has("hubFavorites")) {
                    customer.add("hubFavorites", new JsonArray());
                }
                customer.getAsJsonArray("hubFavorites").add(old.remove(i));
                answer.getAsJsonObject("data").add("FavoriteData", match.deepCopy());
            }
        }
        return answer;
    }

    /** ConnectivitiesHub/GetPendingFavoriteHub: the pending bills of the service the customer's favorite (FavoriteId) names. */
    JsonObject hubFavoritePendings(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject favorite = favorite(state.sessionCustomer(request), text(request, "FavoriteId"));
        if (favorite == null) {
            return answer(false, "99", state.message("favoriteNotFound"), null);
        }
        return pendingsOf(request, text(favorite, "CodeAgreement"), text(favorite, "ServiceNumber"));
    }

    /** ConnectivitiesHub/UpdateFavoriteHub: renames the customer's favorite (favoriteId) and sets its service number. */
    JsonObject hubUpdateFavorite(JsonObject request) {
        JsonObject favorite = favorite(state.sessionCustomer(request), text(request, "favoriteId"));
        String name = text(request, "favoriteShortName");
        String number = text(request, "serviceNumber");
        if (favorite == null || name == null || name.trim().isEmpty() || number == null || number.trim().isEmpty()) {
            return answer(false, "99", state.message("favoriteNotSaved"), null);
        }
        favorite.addProperty("DescriptionFavorite", name.trim());
        favorite.addProperty("ServiceNumber", number.trim());
        JsonObject data = new JsonObject();
        data.addProperty("FavoriteId", Integer.parseInt(favorite.get("FavoriteId").getAsString()));
        data.addProperty("AgreementCode", Integer.parseInt(favorite.get("CodeAgreement").getAsString()));
        data.addProperty("ConnectivityCode", Integer.parseInt(favorite.get("CodeConnectivity").getAsString()));
        data.addProperty("ServiceNumber", number.trim());
        data.addProperty("Description", name.trim());
        return answer(true, "00", state.message("favoriteSaved"), data);
    }

    /** ConnectivitiesHub/DeleteMultipleFavoriteHub: removes the customer's old favorites (to be matched) of the request's FavoriteListID. */
    JsonObject hubDeleteOldFavorites(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray ids = request.has("FavoriteListID") ? request.getAsJsonArray("FavoriteListID") : new JsonArray();
        JsonArray old = customer.has("hubOldFavorites") ? customer.getAsJsonArray("hubOldFavorites") : new JsonArray();
        int before = old.size();
        for (int i = old.size() - 1; i >= 0; i--) {
            if (ids.contains(old.get(i).getAsJsonObject().get("FavoriteId"))) {
                old.remove(i);
            }
        }
        return before - old.size() == ids.size() && ids.size() > 0
                ? answer(true, "00", state.message("favoriteDeleted"), null) : answer(false, "99", state.message("favoriteNotFound"), null);
    }

    /** The session customer's hub favorite of that id, or null. */
    private static JsonObject favorite(JsonObject customer, String id) {
        if (customer != null && customer.has("hubFavorites")) {
            for (JsonElement element : customer.getAsJsonArray("hubFavorites")) {
                if (String.valueOf(text(element.getAsJsonObject(), "FavoriteId")).equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The pending bills of an agreement's service, kept as the session's last query for the payment. */
    private JsonObject pendingsOf(JsonObject request, String agreement, String service) {
        JsonObject bills = state.seed.getAsJsonObject("hubBills").getAsJsonObject(String.valueOf(agreement));
        JsonArray pending = new JsonArray();
        if (bills != null && service != null && bills.has(service)) {
            for (JsonElement element : bills.getAsJsonArray(service)) {
                if (!element.getAsJsonObject().has("paid")) {
                    pending.add(element);
                }
            }
        }
        if (pending.size() == 0) {
            return answer(false, "99", state.message(bills != null && service != null && bills.has(service) ? "hubNoPendingBill" : "serviceNotFound"), null);
        }
        JsonArray items = new JsonArray();
        int code = 9000;
        for (JsonElement element : pending) {
            JsonObject bill = element.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("Value", bill.get("Amount").getAsString());
            value.addProperty("BillNumber", bill.get("BillNumber").getAsString());
            items.add(field(++code, 9, bill.get("Period").getAsString(), 1, value));
            JsonObject amount = new JsonObject();
            amount.addProperty("Value", bill.get("Amount").getAsString());
            items.add(field(++code, 4, state.message("hubBillAmount"), 0, amount));
        }
        JsonObject serviceValue = new JsonObject();
        serviceValue.add("TemplateFieldDataList", template(code, items));
        JsonArray services = new JsonArray();
        services.add(field(++code, 8, service, 0, serviceValue));
        JsonObject listValue = new JsonObject();
        listValue.add("TemplateFieldDataList", template(code, services));
        JsonArray fields = new JsonArray();
        fields.add(field(++code, 7, state.message("hubPendingTitle"), 0, listValue));
        JsonObject query = new JsonObject();
        query.add("bills", bills.getAsJsonArray(service));
        query.addProperty("service", service);
        query.addProperty("agreement", String.valueOf(agreement));
        query.addProperty("templateCode", code);
        pendingHub.put(text(request, "token"), query);
        return answer(true, "00", "", template(code, fields));
    }

    /**
     * ConnectivitiesHub/ApplyPayment: pays, from an own account and with a security factor (or from a saved
     * favorite of the same service, which the app pays without one), the bills
     * the request names (its type 9 items, by period) among the unpaid bills of the session's last
     * pending query; they are marked paid and the receipt lists the service, document, total and bills.
     */
    JsonObject hubApply(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject query = pendingHub.get(text(request, "token"));
        JsonObject account = request.has("AccountData") ? ownAccount(customer, text(request.getAsJsonObject("AccountData"), "iban")) : null;
        JsonObject favorite = request.has("FavoriteData") ? favorite(customer, text(request.getAsJsonObject("FavoriteData"), "FavoriteId")) : null;
        boolean saved = query != null && favorite != null && query.get("service").getAsString().equals(text(favorite, "ServiceNumber"))
                && query.get("agreement").getAsString().equals(text(favorite, "CodeAgreement"));
        if (query == null || account == null || !(saved || request.has("SecurityFactorTransaction")) || !request.has("TemplateFieldDataList")
                || request.get("TemplateCode").getAsInt() != query.get("templateCode").getAsInt()) {
            return answer(false, "99", state.message("hubPaymentInvalid"), null);
        }
        java.util.Set<String> periods = new java.util.HashSet<>();
        for (JsonElement element : request.getAsJsonArray("TemplateFieldDataList")) {
            if (element.getAsJsonObject().get("FieldTypeCode").getAsInt() == 9) {
                periods.add(text(element.getAsJsonObject(), "FieldName"));
            }
        }
        JsonArray rows = new JsonArray();
        JsonArray chosen = new JsonArray();
        double total = 0;
        int code = 9500;
        for (JsonElement element : query.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (!bill.has("paid") && periods.contains(bill.get("Period").getAsString())) {
                total += bill.get("Amount").getAsDouble();
                chosen.add(bill);
                JsonArray items = new JsonArray();
                items.add(field(++code, 9, bill.get("BillNumber").getAsString(), 0, value(bill.get("Period").getAsString())));
                items.add(field(++code, 9, state.message("hubBillAmount"), 0, value(colones(bill.get("Amount").getAsDouble()))));
                JsonObject row = new JsonObject();
                row.add("TemplateFieldDataList", template(code, items));
                rows.add(field(++code, 8, bill.get("BillNumber").getAsString(), 0, row));
            }
        }
        if (rows.size() == 0) {
            return answer(false, "99", state.message("hubNoPendingBill"), null);
        }
        if (total > account.get("balance").getAsDouble()) {
            return answer(false, "12", state.message("insufficientFunds"), null);
        }
        String document = String.valueOf(++lastDocument);
        account.addProperty("balance", Math.round((account.get("balance").getAsDouble() - total) * 100) / 100.0);
        for (JsonElement element : chosen) {
            element.getAsJsonObject().addProperty("paid", document);
        }
        pendingHub.remove(text(request, "token"));
        JsonArray fields = new JsonArray();
        fields.add(receiptField(++code, state.message("hubReceiptService"), query.get("service").getAsString()));
        fields.add(receiptField(++code, state.message("hubReceiptDocument"), document));
        fields.add(receiptField(++code, state.message("hubReceiptTotal"), colones(total)));
        JsonObject paid = new JsonObject();
        paid.add("TemplateFieldDataList", template(code, rows));
        fields.add(field(++code, 7, state.message("hubPaidBills"), 0, paid));
        return answer(true, "00", "", template(query.get("templateCode").getAsInt(), fields));
    }

    /**
     * ConnectivitiesHub/SaveFavoriteHub: keeps the request's favorite (agreement, connectivity, service
     * number, name) under the customer's "hubFavorites" with a new id; the same service of the same
     * agreement is saved once.
     */
    JsonObject hubSaveFavorite(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject favorite = request.has("FavoriteData") ? request.getAsJsonObject("FavoriteData").deepCopy() : null;
        if (!customer.has("hubFavorites")) {
            customer.add("hubFavorites", new JsonArray());
        }
        JsonArray favorites = customer.getAsJsonArray("hubFavorites");
        boolean saved = favorite == null || text(favorite, "ServiceNumber") == null || text(favorite, "DescriptionFavorite") == null;
        for (JsonElement element : favorites) {
            saved |= favorite != null && String.valueOf(text(favorite, "ServiceNumber")).equals(text(element.getAsJsonObject(), "ServiceNumber"))
                    && String.valueOf(text(favorite, "CodeAgreement")).equals(text(element.getAsJsonObject(), "CodeAgreement"));
        }
        if (saved) {
            return answer(false, "99", state.message("favoriteNotSaved"), null);
        }
        favorite.addProperty("FavoriteId", String.valueOf(++lastFavorite));
        favorites.add(favorite);
        return answer(true, "00", state.message("favoriteSaved"), favorite.deepCopy());
    }

    /** ConnectivitiesHub/DeleteFavoriteHub: removes the customer's hub favorite of the request's FavoriteId. */
    JsonObject hubDeleteFavorite(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray favorites = customer.has("hubFavorites") ? customer.getAsJsonArray("hubFavorites") : new JsonArray();
        for (int i = 0; i < favorites.size(); i++) {
            if (String.valueOf(text(favorites.get(i).getAsJsonObject(), "FavoriteId")).equals(text(request, "FavoriteId"))) {
                favorites.remove(i);
                return answer(true, "00", state.message("favoriteDeleted"), null);
            }
        }
        return answer(false, "99", state.message("favoriteNotFound"), null);
    }

    private static JsonObject value(String text) {
        JsonObject value = new JsonObject();
        value.addProperty("Value", text);
        return value;
    }

    /** A receipt line: a type 4 field of a data type the receipt lists. */
    private static JsonObject receiptField(int code, String name, String text) {
        JsonObject field = field(code, 4, name, 0, value(text));
        field.addProperty("DataTypeId", 2);
        return field;
    }

    private static String colones(double amount) {
        return String.format(java.util.Locale.GERMANY, "\u20a1%,.2f", amount);
    }

    private static JsonObject field(int code, int type, String name, int selectable, JsonObject value) {
        JsonObject field = new JsonObject();
        field.addProperty("TemplateDataCode", code);
        field.addProperty("FieldTypeId", type);
        field.addProperty("DataTypeId", 1);
        field.addProperty("FieldName", name);
        field.addProperty("Selectable", selectable);
        field.add("DataListValue", value);
        return field;
    }

    private static JsonObject template(int code, JsonArray fields) {
        JsonObject template = new JsonObject();
        template.addProperty("TemplateCode", code);
        template.add("TemplateFieldDataList", fields);
        return template;
    }

    // ----------------------------- Vehicle tax -----------------------------   //

    /** Marchamo/GetInitData: the plate types, the optional assurances and the shipping cost of the seed's "marchamo". */
    JsonObject marchamoInit(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject marchamo = state.seed.getAsJsonObject("marchamo");
        JsonObject data = new JsonObject();
        data.add("PlateTypeList", marchamo.get("plateTypes").deepCopy());
        JsonArray assurances = new JsonArray();
        for (JsonElement element : marchamo.getAsJsonArray("assurances")) {
            JsonObject assurance = new JsonObject();
            assurance.add("Code", element.getAsJsonObject().get("Code"));
            assurance.add("Description", element.getAsJsonObject().get("Description"));
            assurances.add(assurance);
        }
        data.add("AssuranceList", assurances);
        data.addProperty("ShippingCost", marchamo.get("shippingCost").getAsString());
        data.addProperty("ServiceName", marchamo.get("serviceName").getAsString());
        return answer(true, "00", "", data);
    }

    /**
     * Marchamo/GetBill: the pending bill of a plate of the type: its own items plus the chosen
     * assurances; a plate whose bill was paid has none.
     */
    JsonObject marchamoBill(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject vehicle = vehicle(text(request, "PlateNumber"), text(request, "PlateTypeCode"));
        if (vehicle == null || vehicle.has("paid")) {
            return answer(false, "30", state.message(vehicle == null ? "plateNotFound" : "noPendingBill"), null);
        }
        JsonArray details = vehicle.getAsJsonArray("items").deepCopy();
        JsonArray codes = new JsonArray();
        if (request.has("AssuranceCodeList") && request.get("AssuranceCodeList").isJsonArray()) {
            for (JsonElement code : request.getAsJsonArray("AssuranceCodeList")) {
                for (JsonElement element : state.seed.getAsJsonObject("marchamo").getAsJsonArray("assurances")) {
                    if (element.getAsJsonObject().get("Code").getAsString().equals(code.getAsString())) {
                        codes.add(code);
                        details.add(element.deepCopy());
                    }
                }
            }
        }
        double amount = 0;
        double insurance = 0;
        for (JsonElement element : details) {
            amount += element.getAsJsonObject().get("Amount").getAsDouble();
            insurance += element.getAsJsonObject().has("Insurance") ? element.getAsJsonObject().get("Amount").getAsDouble() : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("Amount", Math.round(amount * 100) / 100.0);
        data.addProperty("AmountINS", Math.round(insurance * 100) / 100.0);
        data.addProperty("Currency", "CRC");
        for (String key : new String[] {"Owner", "OwnerEmail", "OwnerIdentification", "Period", "PlateNumber", "PlateTypeCode", "ModelDetail"}) {
            data.add(key, vehicle.get(key));
        }
        data.addProperty("Arrears", vehicle.get("Arrears").getAsInt());
        data.add("AssuranceCodeList", codes);
        JsonArray paymentDetails = new JsonArray();
        for (JsonElement element : details) {
            JsonObject detail = new JsonObject();
            detail.add("Amount", element.getAsJsonObject().get("Amount"));
            detail.add("Description", element.getAsJsonObject().get("Description"));
            paymentDetails.add(detail);
        }
        data.add("PaymentDetailList", paymentDetails);
        return answer(true, "00", "", data);
    }

    /** Marchamo/GetShippingData: office pickup (the seed's offices) and mail delivery, with their commissions. */
    JsonObject marchamoShipping(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("OfficeBCR", state.seed.getAsJsonObject("marchamo").get("officeOption").deepCopy());
        data.add("CorreosCR", state.seed.getAsJsonObject("marchamo").get("mailOption").deepCopy());
        JsonObject answer = answer(true, "00", "", null);
        answer.add("data", data);
        return answer;
    }

    /** Marchamo/GetAllAccountAndCreditCardV2: the customer's accounts in colones (the bill's currency); no cards here. */
    JsonObject marchamoSources(JsonObject request) {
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

    /**
     * Marchamo/Apply: pays a plate's pending bill (its items, the chosen assurances and the shipping
     * option's commission) from an own account, once a key was given; the plate then has no bill.
     */
    JsonObject marchamoApply(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject bill = marchamoBill(request);
        JsonObject account = ownAccount(customer, text(request, "SourceNumber"));
        if (!bill.get("isSuccessful").getAsBoolean()) {
            return bill;
        }
        JsonObject shipping = request.has("ShippingOption") ? request.getAsJsonObject("ShippingOption") : new JsonObject();
        JsonObject option = null;
        for (String key : new String[] {"officeOption", "mailOption"}) {
            JsonObject candidate = state.seed.getAsJsonObject("marchamo").getAsJsonObject(key);
            if (candidate.get("Key").getAsString().equals(text(shipping, "Key"))) {
                option = candidate;
            }
        }
        if (account == null || option == null || !request.has("SecurityFactorTransaction")
                || text(request, "PhoneNumber") == null || text(request, "PhoneNumber").isBlank()) {
            return answer(false, "31", state.message("marchamoPaymentInvalid"), null);
        }
        JsonObject data = bill.getAsJsonObject("data");
        double commission = option.get("Commission").getAsDouble();
        double debit = Math.round((data.get("Amount").getAsDouble() + commission) * 100) / 100.0;
        if (debit > account.get("balance").getAsDouble()) {
            return answer(false, "12", state.message("insufficientFunds"), null);
        }
        account.addProperty("balance", Math.round((account.get("balance").getAsDouble() - debit) * 100) / 100.0);
        vehicle(text(request, "PlateNumber"), text(request, "PlateTypeCode")).addProperty("paid", true);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Document", String.valueOf(++lastDocument));
        for (String key : new String[] {"Currency", "Owner", "Period", "OwnerIdentification", "PlateNumber", "ModelDetail", "Arrears", "AmountINS"}) {
            receipt.add(key, data.get(key));
        }
        receipt.addProperty("ServiceName", state.seed.getAsJsonObject("marchamo").get("serviceName").getAsString());
        receipt.addProperty("PhoneNumber", text(request, "PhoneNumber"));
        receipt.addProperty("Authorized", text(request, "Authorized"));
        receipt.addProperty("Authorized2", text(request, "Authorized2"));
        receipt.addProperty("SourceNumber", account.get("iban").getAsString());
        receipt.addProperty("SourceOwner", customer.get("name").getAsString());
        receipt.addProperty("SourceType", account.get("type").getAsString());
        receipt.addProperty("SourceCurrency", account.get("currency").getAsString());
        receipt.addProperty("AddressDetail01", text(shipping, "Description"));
        receipt.addProperty("Amount", data.get("Amount").getAsDouble());
        receipt.addProperty("Commission", commission);
        receipt.addProperty("DebitAmount", debit);
        return answer(true, "00", "", receipt);
    }

    private JsonObject vehicle(String plate, String type) {
        for (JsonElement element : state.seed.getAsJsonObject("marchamo").getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (vehicle.get("PlateNumber").getAsString().equalsIgnoreCase(plate) && vehicle.get("PlateTypeCode").getAsString().equals(type)) {
                return vehicle;
            }
        }
        return null;
    }

    // ----------------------------- Favorites -----------------------------   //

    /**
     * Favorites/Manager: a customer's "favorites" of a type (e.g. "EJ", judicial cases), listed ("C"),
     * saved ("S", a service number not yet saved), renamed ("U") or deleted ("D"). The list request
     * names its type and operation as connectivityCode and connectivityType.
     */
    JsonObject favorites(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        String operation = text(request, "operation") != null ? text(request, "operation") : text(request, "connectivityType");
        String type = text(request, "type") != null ? text(request, "type") : text(request, "connectivityCode");
        String number = text(request, "favoriteId");
        String description = text(request, "description");
        if (!customer.has("favorites")) {
            customer.add("favorites", new JsonArray());
        }
        JsonArray saved = customer.getAsJsonArray("favorites");
        JsonObject favorite = null;
        for (JsonElement element : saved) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("connectivityType").getAsString().equals(type) && item.get("serviceNumber").getAsString().equals(number)) {
                favorite = item;
            }
        }
        switch (operation == null ? "" : operation) {
            case "C":
                JsonArray items = new JsonArray();
                for (JsonElement element : saved) {
                    if (element.getAsJsonObject().get("connectivityType").getAsString().equals(type)) {
                        items.add(element.deepCopy());
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("count", items.size());
                data.add("items", items);
                return answer(true, "00", "", data);
            case "S":
                if (favorite != null || number == null || number.isBlank() || description == null || description.isBlank()) {
                    return answer(false, "20", state.message("favoriteNotSaved"), null);
                }
                favorite = new JsonObject();
                favorite.addProperty("serviceNumber", number);
                favorite.addProperty("description", description);
                favorite.addProperty("connectivityType", type);
                saved.add(favorite);
                return answer(true, "00", state.message("favoriteSaved"), null);
            case "U":
                if (favorite == null || description == null || description.isBlank()) {
                    return answer(false, "21", state.message("favoriteNotFound"), null);
                }
                favorite.addProperty("description", description);
                return answer(true, "00", state.message("favoriteSaved"), null);
            case "D":
                if (favorite == null) {
                    return answer(false, "21", state.message("favoriteNotFound"), null);
                }
                saved.remove(favorite);
                return answer(true, "00", state.message("favoriteDeleted"), null);
            default:
                return answer(false, "22", state.message("favoriteNotFound"), null);
        }
    }

    // ----------------------------- Helpers -----------------------------   //

    private JsonObject judicialCase(String caseNumber, String depositor) {
        for (JsonElement element : state.seed.getAsJsonArray("judicialCases")) {
            JsonObject found = element.getAsJsonObject();
            if (found.get("caseNumber").getAsString().equals(caseNumber)
                    && found.get("identificationDepositor").getAsString().equals(depositor)) {
                return found;
            }
        }
        return null;
    }

    private static String conceptOf(JsonObject found, String code) {
        if (found == null || code == null) {
            return null;
        }
        for (JsonElement element : found.getAsJsonArray("concepts")) {
            if (code.equals(element.getAsJsonObject().get("code").getAsString())) {
                return element.getAsJsonObject().get("description").getAsString();
            }
        }
        return null;
    }

    static JsonObject ownAccount(JsonObject customer, String iban) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bank sells dollars at its sell rate and buys them at its buy rate. */
    private double dollarRate(boolean selling) {
        for (JsonElement element : state.seed.getAsJsonArray("exchangeRates")) {
            JsonObject rate = element.getAsJsonObject();
            if ("$".equals(rate.get("symbol").getAsString())) {
                return rate.get(selling ? "sell" : "buy").getAsDouble();
            }
        }
        throw new IllegalStateException("no dollar rate");
    }
}
