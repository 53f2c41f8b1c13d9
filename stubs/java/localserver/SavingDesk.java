// Stand-in server's desk for donations, envelopes and automatic savings.
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Donations: the campaign's configuration (seed "configurations"), its verify (amounts, and the
 * exchange rate when the account is not in colones) and its apply (the debit leaves the account's
 * balance). Envelopes: kept under the customer's "envelopes" (account number, code, name, category,
 * balance, transactions); money put in an envelope leaves its account's balance and comes back when
 * taken out or when the envelope is deleted.
 */
final class SavingDesk {

    private final BankState state;

    private int documents = 100000;

    SavingDesk(BankState state) {
        this.state = state;
    }

    /** Tranfer/DonationVerify: what the donation debits and credits, not applied. */
    JsonObject donationVerify(JsonObject request) {
        return donation(request, false);
    }

    /** Tranfer/DonationApply: with the authentication's transaction, the debit leaves the account. */
    JsonObject donationApply(JsonObject request) {
        return donation(request, true);
    }

    private JsonObject donation(JsonObject request, boolean apply) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject account = account(customer, text(request, "originIbanAccount"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        double rate = 0;
        double debit = amount;
        if (account != null && !"CRC".equals(account.get("currency").getAsString())) {
            rate = rate(account.get("currency").getAsString());
            debit = rate > 0 ? round(amount / rate) : 0;
        }
        if (account == null || amount <= 0 || debit <= 0 || debit > account.get("balance").getAsDouble()
                || (apply && !request.has("securityFactorTransaction"))) {
            return answer(false, "99", state.message("donationAmountWrong"), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("amountCredit", amount);
        data.addProperty("amountDebit", debit);
        data.addProperty("currencyCredit", "CRC");
        data.addProperty("currencyDebit", account.get("currency").getAsString());
        data.addProperty("destiny", configurationValue("TELETON_DONATION", "Destiny"));
        data.addProperty("exchangeRate", rate);
        if (apply) {
            account.addProperty("balance", round(account.get("balance").getAsDouble() - debit));
            data.addProperty("document", String.valueOf(++documents));
        }
        return answer(true, "00", "", data);
    }

    // ----------------------------- Envelopes -----------------------------   //

    /** Envelope/GetAccounts: the session customer's accounts that can hold envelopes. */
    JsonObject envelopeAccounts(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("items", BankState.customerAccounts(customer));
        return answer(true, "00", "", data);
    }

    /** Envelope/GetCategories: the categories (BCRID, name, image) of the seed. */
    JsonObject envelopeCategories(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        data.add("items", state.seed.getAsJsonArray("envelopeCategories").deepCopy());
        return answer(true, "00", "", data);
    }

    /** Envelope/GetAll: the envelopes of the request's account, with the account's balance. */
    JsonObject envelopes(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        JsonObject account = customer == null ? null : accountOf(customer, text(request, "account"));
        if (account == null) {
            return answer(false, customer == null ? "98" : "99", state.message(customer == null ? "sessionExpired" : "envelopeNotFound"), null);
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : envelopesOf(customer)) {
            JsonObject envelope = element.getAsJsonObject();
            if (envelope.get("account").getAsString().equals(account.get("number").getAsString())) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"code", "description", "type", "typeDescription", "balance"}) {
                    item.add(key, envelope.get(key));
                }
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("items", items);
        data.addProperty("originBalance", account.get("balance").getAsDouble());
        return answer(true, "00", "", data);
    }

    /**
     * Envelope/Save: a new envelope of the account with its name (envelopeName), category (its
     * BCRID in description) and first amount, which leaves the account.
     */
    JsonObject saveEnvelope(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        JsonObject account = customer == null ? null : accountOf(customer, text(request, "account"));
        String name = text(request, "envelopeName");
        JsonObject category = null;
        for (JsonElement element : state.seed.getAsJsonArray("envelopeCategories")) {
            if (element.getAsJsonObject().get("BCRID").getAsString().equals(text(request, "description"))) {
                category = element.getAsJsonObject();
            }
        }
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        if (account == null || name == null || name.trim().length() < 3 || category == null
                || amount <= 0 || amount > account.get("balance").getAsDouble()) {
            return answer(false, customer == null ? "98" : "99", state.message(customer == null ? "sessionExpired" : "envelopeDataWrong"), null);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("account", account.get("number").getAsString());
        envelope.addProperty("code", String.valueOf(++documents));
        envelope.addProperty("description", name.trim());
        envelope.addProperty("type", category.get("BCRID").getAsString());
        envelope.addProperty("typeDescription", category.get("name").getAsString());
        envelope.addProperty("balance", 0.0);
        envelope.add("transactions", new JsonArray());
        envelopesOf(customer).add(envelope);
        move(account, envelope, amount, "DEPOSITO");
        return envelopeAnswer(account, envelope, state.message("envelopeSaved"));
    }

    /**
     * Envelope/Download: the amount comes down from the account into the envelope (the app's
     * "upload" of an envelope sends it here).
     */
    JsonObject deposit(JsonObject request) {
        return transaction(request, 1);
    }

    /** Envelope/Upload: the amount goes up from the envelope back to the account. */
    JsonObject withdraw(JsonObject request) {
        return transaction(request, -1);
    }

    private JsonObject transaction(JsonObject request, int direction) {
        JsonObject customer = state.sessionCustomer(request);
        JsonObject account = customer == null ? null : accountOf(customer, text(request, "account"));
        JsonObject envelope = account == null ? null : envelope(customer, account, text(request, "envelopeCode"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        JsonObject from = direction > 0 ? account : envelope;
        if (envelope == null || amount <= 0 || amount > from.get("balance").getAsDouble()) {
            return answer(false, customer == null ? "98" : "99", state.message(customer == null ? "sessionExpired" : "envelopeAmountWrong"), null);
        }
        move(account, envelope, direction * amount, direction > 0 ? "DEPOSITO" : "RETIRO");
        return envelopeAnswer(account, envelope, "");
    }

    /** Envelope/Delete: the envelope's balance goes back to the account and the envelope closes. */
    JsonObject deleteEnvelope(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        JsonObject account = customer == null ? null : accountOf(customer, text(request, "account"));
        JsonObject envelope = account == null ? null : envelope(customer, account, text(request, "envelopeCode"));
        if (envelope == null) {
            return answer(false, customer == null ? "98" : "99", state.message(customer == null ? "sessionExpired" : "envelopeNotFound"), null);
        }
        move(account, envelope, -envelope.get("balance").getAsDouble(), "RETIRO");
        envelopesOf(customer).remove(envelope);
        return envelopeAnswer(account, envelope, state.message("envelopeDeleted"));
    }

    /** Envelope/GetTransactions: the envelope's movements, newest first, with both balances. */
    JsonObject envelopeTransactions(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        JsonObject account = customer == null ? null : accountOf(customer, text(request, "account"));
        JsonObject envelope = account == null ? null : envelope(customer, account, text(request, "envelopeCode"));
        if (envelope == null) {
            return answer(false, customer == null ? "98" : "99", state.message(customer == null ? "sessionExpired" : "envelopeNotFound"), null);
        }
        JsonArray items = new JsonArray();
        JsonArray transactions = envelope.getAsJsonArray("transactions");
        for (int i = transactions.size() - 1; i >= 0; i--) {
            items.add(transactions.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        data.add("items", items);
        data.addProperty("envelopeBalance", envelope.get("balance").getAsDouble());
        data.addProperty("originBalance", account.get("balance").getAsDouble());
        return answer(true, "00", "", data);
    }

    /** Moves the amount from the account into the envelope (a negative one back) and keeps the movement. */
    private static void move(JsonObject account, JsonObject envelope, double amount, String type) {
        account.addProperty("balance", round(account.get("balance").getAsDouble() - amount));
        envelope.addProperty("balance", round(envelope.get("balance").getAsDouble() + amount));
        ZonedDateTime now = ZonedDateTime.now();
        JsonObject movement = new JsonObject();
        movement.addProperty("type", type);
        movement.addProperty("action", type);
        movement.addProperty("amount", Math.abs(amount));
        movement.addProperty("balance", envelope.get("balance").getAsDouble());
        movement.addProperty("dateTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        movement.addProperty("date", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        movement.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        envelope.getAsJsonArray("transactions").add(movement);
    }

    private static JsonObject envelopeAnswer(JsonObject account, JsonObject envelope, String description) {
        JsonObject data = new JsonObject();
        data.addProperty("envelopeBalance", envelope.get("balance").getAsDouble());
        data.addProperty("originBalance", account.get("balance").getAsDouble());
        return answer(true, "00", description, data);
    }

    private static JsonArray envelopesOf(JsonObject customer) {
        if (!customer.has("envelopes")) {
            customer.add("envelopes", new JsonArray());
        }
        return customer.getAsJsonArray("envelopes");
    }

    private static JsonObject envelope(JsonObject customer, JsonObject account, String code) {
        for (JsonElement element : envelopesOf(customer)) {
            JsonObject envelope = element.getAsJsonObject();
            if (envelope.get("code").getAsString().equals(code) && envelope.get("account").getAsString().equals(account.get("number").getAsString())) {
                return envelope;
            }
        }
        return null;
    }

    /** The customer's account named by its number, bare or with the app's type prefix ("AH-..."). */
    static JsonObject accountOf(JsonObject customer, String formatted) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            String number = element.getAsJsonObject().get("number").getAsString();
            if (formatted != null && (formatted.equals(number) || formatted.endsWith("-" + number))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ----------------------------- Automatic savings -----------------------------   //

    /**
     * AutoSaving/getSavings: the page (paginaActual, registrosPorPagina) of the customer's plans;
     * with no plan, code "0" and no data.
     */
    JsonObject savings(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray plans = plansOf(customer);
        if (plans.size() == 0) {
            return answer(true, "0", "", null);
        }
        int size = Math.max(1, number(text(request, "registrosPorPagina"), 10));
        int pages = (plans.size() + size - 1) / size;
        int page = Math.min(Math.max(1, number(text(request, "paginaActual"), 1)), pages);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(plans.size(), page * size); i++) {
            items.add(plans.get(i).deepCopy());
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("paginaActual", page);
        detail.addProperty("registrosPorPagina", size);
        detail.addProperty("totalRegistros", plans.size());
        detail.addProperty("totalPaginas", pages);
        detail.add("planes", items);
        return answer(true, "00", "", planData(detail));
    }

    /** AutoSaving/getSavingsDetails: the whole plan of the code (codigoPlan). */
    JsonObject savingDetail(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        for (JsonElement plan : plansOf(customer)) {
            if (plan.getAsJsonObject().get("codigoPlan").getAsString().equals(text(request, "codigoPlan"))) {
                return answer(true, "00", "", planData(plan.getAsJsonObject().deepCopy()));
            }
        }
        return answer(false, "99", state.message("savingNotFound"), null);
    }

    private static JsonObject planData(JsonObject detail) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("decription", "");
        JsonObject data = new JsonObject();
        data.add("respuesta", result);
        data.add("detalle", detail);
        return data;
    }

    private static JsonArray plansOf(JsonObject customer) {
        if (!customer.has("automaticSavings")) {
            customer.add("automaticSavings", new JsonArray());
        }
        return customer.getAsJsonArray("automaticSavings");
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException notNumber) {
            return otherwise;
        }
    }

    /** AutoSaving/getSavingProducts: the plan types on offer (seed "autoSavingProducts"). */
    JsonObject savingProducts(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject detail = new JsonObject();
        detail.add("productos_disponibles", state.seed.getAsJsonArray("autoSavingProducts").deepCopy());
        return answer(true, "00", "", planData(detail));
    }

    /** AutoSaving/getSavingCatalog: interest types, frequencies, renewals; notices go to the customer's email. */
    JsonObject savingCatalog(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject detail = state.seed.getAsJsonObject("autoSavingCatalog").deepCopy();
        JsonObject notice = new JsonObject();
        notice.addProperty("correo", text(customer, "email"));
        JsonArray notices = new JsonArray();
        notices.add(notice);
        detail.add("notificacion", notices);
        return answer(true, "00", "", planData(detail));
    }

    /** AutoSaving/getDebitHours: the debit hours of a day (yyyy/MM/dd) from today on; a past day has none. */
    JsonObject debitHours(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(text(request, "AutoSavingApplyDate"), DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        } catch (RuntimeException notADate) {
            return answer(false, "99", state.message("savingDateWrong"), null);
        }
        if (day.isBefore(java.time.LocalDate.now())) {
            return answer(false, "99", state.message("savingDateWrong"), null);
        }
        JsonObject data = new JsonObject();
        data.add("DebitHours", state.seed.getAsJsonObject("autoSavingCatalog").getAsJsonArray("horas-debitos").deepCopy());
        return answer(true, "00", "", data);
    }

    /** AutoSaving/verifySaving: the plan as it would be created, not saved. */
    JsonObject verifySaving(JsonObject request) {
        return saving(request, false);
    }

    /** AutoSaving/createSaving: the plan is added to the customer's plans. */
    JsonObject createSaving(JsonObject request) {
        return saving(request, true);
    }

    private JsonObject saving(JsonObject request, boolean create) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject product = null;
        for (JsonElement element : state.seed.getAsJsonArray("autoSavingProducts")) {
            if (element.getAsJsonObject().get("codigoProducto").getAsInt() == request.get("planType").getAsInt()) {
                product = element.getAsJsonObject();
            }
        }
        JsonObject debit = account(customer, text(request, "debitAccount"));
        JsonObject credit = account(customer, text(request, "accreditAccount"));
        double fee = request.get("feeAmount").getAsDouble();
        String name = text(request, "planName");
        if (product == null || debit == null || credit == null || name == null || name.trim().isEmpty()
                || fee < product.getAsJsonObject("montosLimites").get("montoMinimoAhorro").getAsDouble()
                || fee > product.getAsJsonObject("montosLimites").get("montoMaximoAhorro").getAsDouble()) {
            return answer(false, "99", state.message("savingDataWrong"), null);
        }
        ZonedDateTime start = ZonedDateTime.parse(text(request, "startDate"));
        ZonedDateTime end = ZonedDateTime.parse(text(request, "finalDate"));
        if (end.isBefore(start.plusMonths(product.getAsJsonObject("plazos").get("plazoMinimo").getAsInt()))) {
            end = start.plusMonths(product.getAsJsonObject("plazos").get("plazoMaximo").getAsInt());
        }
        JsonObject catalog = state.seed.getAsJsonObject("autoSavingCatalog");
        String frequency = catalogName(catalog, "frecuencia-pago", "codigoFrecuenciaPago", request.get("frequency").getAsInt(), "nombreFrecuenciaPago");
        JsonObject details = new JsonObject();
        for (String field : new String[] {"debitAccount", "accreditAccount", "email", "secondEmail", "planName",
                "debitAccountCurrency", "accreditAccountCurrency", "applicationDay", "formPaymentInterest", "frequency",
                "interestType", "renewalCode", "planType", "amountRequired", "feeAmount", "time"}) {
            if (request.has(field)) {
                details.add(field, request.get(field));
            }
        }
        DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        details.addProperty("startDate", start.format(iso));
        details.addProperty("finalDate", end.format(iso));
        details.addProperty("WeeklyDetail", "Frecuencia " + frequency.toLowerCase() + " desde el " + start.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + ".");
        JsonObject currency = new JsonObject();
        currency.addProperty("currencyCode", product.getAsJsonObject("moneda").get("codigoMoneda").getAsString());
        currency.addProperty("currencyName", product.getAsJsonObject("moneda").get("nombreMoneda").getAsString());
        details.add("planCurrency", currency);
        if (create) {
            JsonArray plans = plansOf(customer);
            int code = 3101;
            for (JsonElement plan : plans) {
                code = Math.max(code, plan.getAsJsonObject().get("codigoPlan").getAsInt() + 1);
            }
            details.addProperty("PlanNumber", String.format("AA-%07d%02d", code, plans.size() + 1));
            plans.add(newPlan(code, details, product, catalog, customer, frequency, start, end));
        }
        JsonObject result = new JsonObject();
        result.addProperty("Code", 0);
        result.addProperty("Description", "");
        JsonObject data = new JsonObject();
        data.add("Details", details);
        data.add("response", result);
        return answer(true, "00", "", data);
    }

    /** The new plan in the form the plans' list and detail answer with. */
    private static JsonObject newPlan(int code, JsonObject details, JsonObject product, JsonObject catalog,
            JsonObject customer, String frequency, ZonedDateTime start, ZonedDateTime end) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        JsonObject plan = new JsonObject();
        plan.addProperty("codigoPlan", code);
        plan.addProperty("numeroPlan", text(details, "PlanNumber"));
        plan.addProperty("nombrePlan", text(details, "planName"));
        plan.add("tipoPlan", pair("codigoTipoPlan", product.get("codigoProducto"), "nombreTipoPlan", product.get("nombreProducto")));
        plan.add("moneda", product.getAsJsonObject("moneda").deepCopy());
        plan.add("frecuencia", pair("codigoFrecuencia", details.get("frequency"), "nombreFrecuencia", new com.google.gson.JsonPrimitive(frequency)));
        plan.add("estado", pair("codigoEstado", new com.google.gson.JsonPrimitive(1), "nombreEstado", new com.google.gson.JsonPrimitive("Activo")));
        plan.add("montoCuota", details.get("feeAmount"));
        plan.addProperty("montoAcumulado", 0.0);
        plan.addProperty("fechaInicio", start.format(day));
        plan.addProperty("fechaVencimiento", end.format(day));
        plan.addProperty("ejecucionesRealizadas", 0);
        plan.addProperty("renovacion", details.get("renewalCode").getAsInt() != 1);
        plan.addProperty("fechaEmision", java.time.LocalDate.now().format(day));
        JsonArray emails = new JsonArray();
        emails.add(details.get("email"));
        if (details.has("secondEmail")) {
            emails.add(details.get("secondEmail"));
        }
        plan.add("correos", emails);
        JsonObject accounts = new JsonObject();
        accounts.add("monedaCuentaCredito", details.get("accreditAccountCurrency"));
        accounts.add("monedaCuentaDebito", details.get("debitAccountCurrency"));
        accounts.add("cuentaDebitar", details.get("debitAccount"));
        accounts.add("cuentaAcreditar", details.get("accreditAccount"));
        plan.add("cuentas", accounts);
        plan.add("tipoRenovacion", pair("descripcionRenovacion", new com.google.gson.JsonPrimitive(catalogName(catalog,
                "tipos-renovacion", "codigoRenovacion", details.get("renewalCode").getAsInt(), "nombreRenovacion")),
                "montoParcial", details.get("amountRequired")));
        plan.addProperty("fechaProximoDebito", start.format(day));
        return plan;
    }

    private static JsonObject pair(String firstName, JsonElement first, String secondName, JsonElement second) {
        JsonObject pair = new JsonObject();
        pair.add(firstName, first);
        pair.add(secondName, second);
        return pair;
    }

    private static String catalogName(JsonObject catalog, String list, String codeName, int code, String name) {
        for (JsonElement item : catalog.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(codeName).getAsInt() == code) {
                return text(item.getAsJsonObject(), name);
            }
        }
        return "";
    }

    // ----------------------------- Helpers -----------------------------   //

    /** The customer's own account (its seed object, so balances move) of the IBAN, or null. */
    static JsonObject account(JsonObject customer, String iban) {
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("iban").getAsString().equals(iban)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Colones the bank pays for one unit of the currency (USD: the "$" buy rate), 0 when unknown. */
    private double rate(String currency) {
        String symbol = "USD".equals(currency) ? "$" : "EUR".equals(currency) ? "€" : null;
        for (JsonElement element : state.seed.getAsJsonArray("exchangeRates")) {
            if (element.getAsJsonObject().get("symbol").getAsString().equals(symbol)) {
                return element.getAsJsonObject().get("buy").getAsDouble();
            }
        }
        return 0;
    }

    private String configurationValue(String configuration, String key) {
        for (JsonElement item : state.seed.getAsJsonObject("configurations").getAsJsonObject(configuration).getAsJsonArray("Items")) {
            if (key.equals(text(item.getAsJsonObject(), "ConfigurationKey"))) {
                return text(item.getAsJsonObject(), "ConfigurationValue");
            }
        }
        return null;
    }

    static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
