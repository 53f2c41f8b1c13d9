// Stand-in for the app's server: the loans and CDP endpoints, answered from the seed customers' "loans" and "cdps".
package localserver;

import static localserver.BankState.answer;
import static localserver.BankState.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Loans: a customer's "loans" (number, name, currency, balance, installment, rate, next payment
 * date) are listed with their display rows; a payment is verified (own account in the loan's
 * currency, the installment or another amount up to the balance, funds) and kept for the session
 * until it is applied, when the account's and the loan's balances drop by the amount.
 * CDPs: a customer's "cdps" are listed with their details and coupons (interest of each period up
 * to the term); the seed's "cdpCatalog" gives the types by currency with their amount and term
 * limits; a new CDP is verified against its type and accounts, and applied from the signed JWT the
 * app builds with the verify's QSDR salt and key: its amount leaves the debit account.
 */
final class LoanDesk {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final BankState state;

    private final SecureRandom random = new SecureRandom();

    /** Verified, not yet applied operations by session token. */
    private final Map<String, JsonObject> pendingPayments = new HashMap<>();

    private final Map<String, JsonObject> pendingCdps = new HashMap<>();

    LoanDesk(BankState state) {
        this.state = state;
    }

    // ----------------------------- Loans -----------------------------   //

    /** Loans/GetUserLoansData: the loans with their header and detail rows, or the banner when none. */
    JsonObject loans(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject data = new JsonObject();
        JsonArray owned = customer.has("loans") ? customer.getAsJsonArray("loans") : new JsonArray();
        if (owned.size() == 0) {
            JsonArray banner = new JsonArray();
            banner.add(row("textoTitulo", null, state.message("loanBannerTitle")));
            banner.add(row("texto", null, state.message("loanBannerText")));
            banner.add(row("textoPie", null, state.message("loanBannerFoot")));
            data.add("Banner", banner);
            return answer(true, "00", "", data);
        }
        JsonArray loans = new JsonArray();
        for (JsonElement element : owned) {
            JsonObject loan = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("loanData", loanData(loan));
            JsonArray header = new JsonArray();
            header.add(row("HEADER_LOAN_NAME_INFO", null, loan.get("name").getAsString()));
            header.add(row("HEADER_LOAN_NUMBER_INFO", null, loan.get("number").getAsString()));
            header.add(row("HEADER_LOAN_OWNER_INFO", null, customer.get("name").getAsString()));
            item.add("Header", header);
            JsonArray details = new JsonArray();
            String currency = loan.get("currency").getAsString();
            details.add(bold(row("DETAIL_LOAN_BALANCE", "Saldo actual", money(currency, loan.get("balance").getAsDouble()))));
            details.add(bold(row("DETAIL_LOAN_INSTALLMENT", "Cuota", money(currency, loan.get("installment").getAsDouble()))));
            details.add(bold(row("DETAIL_LOAN_RATE", "Tasa de interés", loan.get("rate").getAsString() + "%")));
            details.add(bold(row("DETAIL_LOAN_NEXT_PAYMENT", "Próximo pago", loan.get("nextPaymentDate").getAsString())));
            item.add("Additional_Information", details);
            loans.add(item);
        }
        data.add("Loans", loans);
        JsonArray functionalities = new JsonArray();
        JsonObject pay = new JsonObject();
        pay.addProperty("Description", "Pago de préstamo");
        pay.addProperty("TransactionCode", "30500");
        pay.addProperty("Label", "Pagar préstamo");
        functionalities.add(pay);
        data.add("FunctionalityList", functionalities);
        data.addProperty("InformativeLegend", state.message("loanLegend"));
        return answer(true, "00", "", data);
    }

    /**
     * GenericData/GetCustomDataEntry for LOANS_PAYMENT: the payment form, an own account, the kind
     * of payment (the installment or another amount) and the amount, shown for another amount.
     */
    JsonObject customDataEntry(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        if (!"LOANS_PAYMENT".equals(text(request, "AssociatedScreen"))) {
            return state.notServed();
        }
        JsonArray fields = new JsonArray();
        JsonObject account = field("ACCOUNT_FIELD", "ORIGIN_ACCOUNT_SELECTOR", "Cuenta de origen", "REQUIRED");
        fields.add(account);
        JsonObject kind = field("PAYMENT_FEE_FIELD", "COMBOBOX", "Tipo de pago", "REQUIRED");
        JsonArray values = new JsonArray();
        values.add(pair("1", "Cuota"));
        values.add(pair("2", "Otro monto"));
        kind.add("Values", values);
        kind.add("DefaultValue", pair("1", "Cuota"));
        fields.add(kind);
        JsonObject amount = field("AMOUNT_FIELD", "TEXT_FIELD", "Monto a pagar", "FIRST_VALUE_DIFFERENT_ZERO");
        JsonObject dependency = new JsonObject();
        dependency.addProperty("FieldIdParent", "PAYMENT_FEE_FIELD");
        JsonObject shown = new JsonObject();
        shown.addProperty("2", "true");
        dependency.add("DependencyValues", shown);
        JsonArray dependencies = new JsonArray();
        dependencies.add(dependency);
        amount.add("Dependencies", dependencies);
        JsonObject mask = new JsonObject();
        mask.addProperty("MaskType", "AMOUNT");
        amount.add("Mask", mask);
        amount.getAsJsonArray("Settings").add(pair("KEYBOARD", "DECIMAL"));
        fields.add(amount);
        JsonObject data = new JsonObject();
        data.add("CustomDataEntry", fields);
        return answer(true, "00", "", data);
    }

    /**
     * Loans/VerifyLoanPayment: the loan (loanData), the account (ACCOUNT_FIELD, its IBAN), the kind
     * (PAYMENT_FEE_FIELD: 1 the installment, 2 the AMOUNT_FIELD) are checked; the payment is kept
     * for the session and answered with its details.
     */
    JsonObject verifyLoanPayment(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = request.has("loanData") && request.get("loanData").isJsonObject() ? request.getAsJsonObject("loanData") : new JsonObject();
        JsonObject loan = find(customer, "loans", "number", text(sent, "LoanNumber"));
        if (loan == null) {
            return answer(false, "99", state.message("loanNotFound"), null);
        }
        Map<String, String> items = new HashMap<>();
        if (request.has("VerifyLoanPaymentItems") && request.get("VerifyLoanPaymentItems").isJsonArray()) {
            for (JsonElement element : request.getAsJsonArray("VerifyLoanPaymentItems")) {
                items.put(text(element.getAsJsonObject(), "Key"), text(element.getAsJsonObject(), "Value"));
            }
        }
        JsonObject account = find(customer, "accounts", "iban", items.get("ACCOUNT_FIELD"));
        String currency = loan.get("currency").getAsString();
        if (account == null || !currency.equals(account.get("currency").getAsString())) {
            return answer(false, "99", state.message("loanAccountWrong"), null);
        }
        double amount = "2".equals(items.get("PAYMENT_FEE_FIELD")) ? amount(items.get("AMOUNT_FIELD")) : loan.get("installment").getAsDouble();
        if (!(amount > 0) || amount > loan.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("loanAmountWrong"), null);
        }
        if (amount > account.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("insufficientFunds"), null);
        }
        JsonObject loanData = loanData(loan);
        loanData.addProperty("OriginAccountBalance", String.valueOf(account.get("balance").getAsDouble()));
        loanData.addProperty("OriginAccountCurrency", currencyCode(currency));
        loanData.addProperty("OriginAccountIban", account.get("iban").getAsString());
        loanData.addProperty("OriginAccountType", account.get("type").getAsString());
        loanData.addProperty("PaymentType", "2".equals(items.get("PAYMENT_FEE_FIELD")) ? "2" : "1");
        loanData.addProperty("Quotas", "1");
        loanData.addProperty("TotalAmountPayment", String.valueOf(amount));
        JsonObject pending = new JsonObject();
        pending.addProperty("loan", loan.get("number").getAsString());
        pending.addProperty("iban", account.get("iban").getAsString());
        pending.addProperty("amount", amount);
        pendingPayments.put(text(request, "token"), pending);
        JsonArray details = new JsonArray();
        details.add(row("DETAIL_PAYMENT_LOAN_INFO", "Préstamo", loan.get("number").getAsString()));
        details.add(row("DETAIL_PAYMENT_TYPE_INFO", "Tipo de pago", "2".equals(items.get("PAYMENT_FEE_FIELD")) ? "Otro monto" : "Cuota"));
        details.add(bold(row("DETAIL_PAYMENT_AMOUNT_INFO", "Monto a pagar", money(currency, amount))));
        JsonObject data = new JsonObject();
        data.add("LoanData", loanData);
        data.add("PaymentDetails", details);
        return answer(true, "00", "", data);
    }

    /** Loans/ApplyLoanPayment: the session's verified payment of the loan and account sent is applied. */
    JsonObject applyLoanPayment(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = request.has("LoanData") && request.get("LoanData").isJsonObject() ? request.getAsJsonObject("LoanData") : new JsonObject();
        JsonObject pending = pendingPayments.get(text(request, "token"));
        if (pending == null || !pending.get("loan").getAsString().equals(text(sent, "LoanNumber"))
                || !pending.get("iban").getAsString().equals(text(sent, "OriginAccountIban"))) {
            return answer(false, "99", state.message("paymentExpired"), null);
        }
        JsonObject loan = find(customer, "loans", "number", pending.get("loan").getAsString());
        JsonObject account = find(customer, "accounts", "iban", pending.get("iban").getAsString());
        double amount = pending.get("amount").getAsDouble();
        if (amount > account.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("insufficientFunds"), null);
        }
        pendingPayments.remove(text(request, "token"));
        account.addProperty("balance", round(account.get("balance").getAsDouble() - amount));
        loan.addProperty("balance", round(loan.get("balance").getAsDouble() - amount));
        String currency = loan.get("currency").getAsString();
        LocalDateTime now = LocalDateTime.now();
        JsonArray details = new JsonArray();
        JsonObject date = row("DETAIL_PAYMENT_DATE_INFO", "Fecha", now.format(DAY));
        date.addProperty("Value2", now.format(DateTimeFormatter.ofPattern("hh:mm a")));
        details.add(date);
        details.add(row("DETAIL_PAYMENT_REFERENCE_INFO", "Comprobante", String.format("%010d", random.nextInt(1_000_000_000))));
        details.add(row("DETAIL_PAYMENT_LOAN_INFO", "Préstamo", loan.get("number").getAsString()));
        details.add(row("DETAIL_PAYMENT_DEBTOR_INFO", "Deudor", customer.get("name").getAsString()));
        JsonObject debited = row("DETAIL_PAYMENT_ACCOUNT_INFO", "Cuenta debitada", account.get("shortName").getAsString());
        debited.addProperty("Value2", account.get("iban").getAsString());
        details.add(debited);
        details.add(row("HR", "", "HR_INFO"));
        details.add(bold(row("DETAIL_PAYMENT_AMOUNT_INFO", "Monto pagado", money(currency, amount))));
        details.add(row("DETAIL_PAYMENT_BALANCE_INFO", "Nuevo saldo del préstamo", money(currency, loan.get("balance").getAsDouble())));
        JsonObject data = new JsonObject();
        data.add("PaymentDetails", details);
        return answer(true, "00", "", data);
    }

    // ----------------------------- CDPs -----------------------------   //

    /** CDP/GetUserCertificates: the customer's CDPs with their details, or the banner when none. */
    JsonObject certificates(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray owned = customer.has("cdps") ? customer.getAsJsonArray("cdps") : new JsonArray();
        JsonObject data = new JsonObject();
        if (owned.size() == 0) {
            JsonArray banner = new JsonArray();
            banner.add(row("textoTitulo", null, state.message("cdpBannerTitle")));
            JsonObject items = row("items", null, state.message("cdpBannerText"));
            JsonArray types = new JsonArray();
            for (JsonElement element : state.seed.getAsJsonArray("cdpCatalog")) {
                JsonObject type = element.getAsJsonObject();
                types.add(pair(type.get("description").getAsString(), type.get("amountMessage").getAsString()));
            }
            items.add("Items", types);
            banner.add(items);
            data.add("Banner", banner);
            return answer(true, "00", "", data);
        }
        JsonArray cdps = new JsonArray();
        for (JsonElement element : owned) {
            JsonObject cdp = element.getAsJsonObject();
            String currency = cdp.get("currency").getAsString();
            JsonObject certificate = new JsonObject();
            certificate.addProperty("CertificateNumber", cdp.get("number").getAsString());
            certificate.addProperty("Shortname", cdp.get("shortName").getAsString());
            certificate.addProperty("Currency", currencyCode(currency));
            certificate.addProperty("Investment", cdp.get("amount").getAsDouble());
            certificate.addProperty("CertificateAmountMasked", money(currency, cdp.get("amount").getAsDouble()));
            JsonObject type = catalogType(cdp.get("type").getAsString());
            LocalDate opened = LocalDate.parse(cdp.get("opened").getAsString());
            JsonArray details = new JsonArray();
            details.add(row("DETAIL_CDP_INVESTMENT_TITLE", "Detalle de la inversión", "TITLE_INFO"));
            details.add(row("DETAIL_CDP_INVESTMENT_TYPE", "Tipo de inversión", type == null ? cdp.get("type").getAsString() : type.get("description").getAsString()));
            details.add(row("DETAIL_CDP_RATE", "Tasa de interés", cdp.get("rate").getAsString() + "%"));
            details.add(row("DETAIL_CDP_TERM", "Plazo", cdp.get("termDays").getAsInt() + " días"));
            details.add(row("DETAIL_CDP_OPENED", "Fecha de apertura", opened.format(DAY)));
            details.add(row("DETAIL_CDP_DUE", "Fecha de vencimiento", opened.plusDays(cdp.get("termDays").getAsInt()).format(DAY)));
            details.add(row("DETAIL_CDP_PERIODICITY", "Pago de intereses", periodicity(type, cdp.get("periodicity").getAsString())));
            details.add(row("HR", "", "HR_INFO"));
            details.add(row("DETAIL_CDP_CREDITDETAIL_CAPITAL_ACCOUNT", "Cuenta para el capital", cdp.get("capitalIban").getAsString()));
            details.add(row("DETAIL_CDP_CREDITDETAIL_INTEREST_ACCOUNT", "Cuenta para los intereses", cdp.get("interestIban").getAsString()));
            JsonObject item = new JsonObject();
            item.add("CertificateData", certificate);
            item.add("Additional_Information", details);
            item.addProperty("InformativeLegend", state.message("cdpLegend"));
            cdps.add(item);
        }
        data.add("CDPs", cdps);
        return answer(true, "00", "", data);
    }

    /** CDP/GetCDPCoupons: one coupon a period of the CDP's term, with its date, interest and state. */
    JsonObject coupons(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject cdp = find(customer, "cdps", "number", text(request, "CertificateNumber"));
        if (cdp == null) {
            return answer(false, "99", state.message("cdpNotFound"), null);
        }
        JsonObject type = catalogType(cdp.get("type").getAsString());
        int term = cdp.get("termDays").getAsInt();
        int period = periodDays(type, cdp.get("periodicity").getAsString(), term);
        LocalDate opened = LocalDate.parse(cdp.get("opened").getAsString());
        String currency = cdp.get("currency").getAsString();
        JsonArray coupons = new JsonArray();
        for (int day = period, number = 1; day - period < term; day += period, number++) {
            int days = Math.min(day, term) - (day - period);
            LocalDate due = opened.plusDays(Math.min(day, term));
            double interest = round(cdp.get("amount").getAsDouble() * cdp.get("rate").getAsDouble() / 100 * days / 360);
            JsonArray fields = new JsonArray();
            fields.add(row("DETAIL_CDP_COUPON_TITLE", "Cupón " + number, "" + number));
            fields.add(row("DETAIL_CDP_COUPON_DATE", "Fecha de pago", due.format(DAY)));
            fields.add(row("DETAIL_CDP_COUPON_DAYS", "Días", String.valueOf(days)));
            fields.add(bold(row("DETAIL_CDP_COUPON_INTEREST", "Interés", money(currency, interest))));
            fields.add(row("DETAIL_CDP_COUPON_STATE", "Estado", due.isAfter(LocalDate.now()) ? "Pendiente" : "Pagado"));
            JsonObject coupon = new JsonObject();
            coupon.add("Additional_Information", fields);
            coupons.add(coupon);
        }
        JsonObject data = new JsonObject();
        data.add("Coupons", coupons);
        data.addProperty("InformativeLegend", state.message("cdpLegend"));
        return answer(true, "00", "", data);
    }

    /** CDP/GetCDPCatalog: the seed's CDP types, in colones ("01") and in dollars ("02"). */
    JsonObject catalog(JsonObject request) {
        if (state.sessionCustomer(request) == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonArray colones = new JsonArray();
        JsonArray dolares = new JsonArray();
        for (JsonElement element : state.seed.getAsJsonArray("cdpCatalog")) {
            JsonObject type = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            JsonObject cdpType = new JsonObject();
            cdpType.addProperty("code", type.get("code").getAsString());
            cdpType.addProperty("description", type.get("description").getAsString());
            item.add("CDPType", cdpType);
            item.addProperty("CurrencyType", type.get("currency").getAsString());
            item.add("CertificteAmount", limits(type.get("min"), type.get("max"), type.get("amountMessage")));
            item.add("DaysTerm", limits(type.get("minDays"), type.get("maxDays"), type.get("daysMessage")));
            JsonArray periodicities = new JsonArray();
            for (JsonElement periodicity : type.getAsJsonArray("periodicities")) {
                JsonObject concept = new JsonObject();
                concept.addProperty("code", periodicity.getAsJsonObject().get("code").getAsString());
                concept.addProperty("description", periodicity.getAsJsonObject().get("description").getAsString());
                periodicities.add(concept);
            }
            item.add("PaymentPeriodicityInterest", periodicities);
            JsonArray summary = new JsonArray();
            summary.add(row("CDP_TYPE_RATE", "Tasa de interés", type.get("rate").getAsString() + "%"));
            summary.add(row("CDP_TYPE_MIN", "Monto mínimo", money("01".equals(type.get("currency").getAsString()) ? "CRC" : "USD", type.get("min").getAsDouble())));
            summary.add(row("CDP_TYPE_TERM", "Plazo", type.get("minDays").getAsInt() + " a " + type.get("maxDays").getAsInt() + " días"));
            JsonObject message = new JsonObject();
            message.addProperty("Title", type.get("description").getAsString());
            message.add("MessagesKeyValue", summary);
            item.add("InformativeMessage", message);
            ("01".equals(type.get("currency").getAsString()) ? colones : dolares).add(item);
        }
        JsonObject data = new JsonObject();
        data.add("Colones", colones);
        data.add("Dolares", dolares);
        return answer(true, "00", "", data);
    }

    /**
     * CDP/CDPVerify: the type, amount and term within the type's limits, a periodicity of the type,
     * own accounts (the debit one in the CDP's currency, with the funds) are checked; the CDP is kept
     * for the session with the salt and key (QSDR) that the app signs its apply with.
     */
    JsonObject verifyCdp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject type = catalogType(text(request, "CdpClass"));
        String currency = request.has("CertificateCurrency") ? String.format("%02d", request.get("CertificateCurrency").getAsInt()) : null;
        if (type == null || !type.get("currency").getAsString().equals(currency)) {
            return answer(false, "99", state.message("cdpTypeWrong"), null);
        }
        double amount = request.has("CertificateAmount") ? request.get("CertificateAmount").getAsDouble() : 0;
        int term = request.has("TermDays") ? request.get("TermDays").getAsInt() : 0;
        if (amount < type.get("min").getAsDouble() || amount > type.get("max").getAsDouble()) {
            return answer(false, "99", type.get("amountMessage").getAsString(), null);
        }
        if (term < type.get("minDays").getAsInt() || term > type.get("maxDays").getAsInt()) {
            return answer(false, "99", type.get("daysMessage").getAsString(), null);
        }
        String periodicity = text(request, "InterestPaymentFrequency");
        JsonObject debit = find(customer, "accounts", "iban", text(request, "DebitAccountIban"));
        JsonObject capital = find(customer, "accounts", "iban", text(request, "CapitalAccountIban"));
        JsonObject interest = find(customer, "accounts", "iban", text(request, "InterestAccountIban"));
        String accountCurrency = "01".equals(currency) ? "CRC" : "USD";
        if (periodDays(type, periodicity, -1) < 0 || debit == null || capital == null || interest == null
                || !accountCurrency.equals(debit.get("currency").getAsString())) {
            return answer(false, "99", state.message("cdpTypeWrong"), null);
        }
        if (amount > debit.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("insufficientFunds"), null);
        }
        String name = text(request, "ShortName");
        JsonObject cdp = new JsonObject();
        cdp.addProperty("shortName", name == null ? "" : name.trim());
        cdp.addProperty("type", type.get("code").getAsString());
        cdp.addProperty("currency", accountCurrency);
        cdp.addProperty("amount", amount);
        cdp.addProperty("termDays", term);
        cdp.addProperty("rate", type.get("rate").getAsDouble());
        cdp.addProperty("periodicity", periodicity);
        cdp.addProperty("debitIban", debit.get("iban").getAsString());
        cdp.addProperty("capitalIban", capital.get("iban").getAsString());
        cdp.addProperty("interestIban", interest.get("iban").getAsString());
        byte[] salt = new byte[12];
        random.nextBytes(salt);
        JsonObject pending = new JsonObject();
        pending.add("cdp", cdp);
        pending.addProperty("salt", Base64.getUrlEncoder().withoutPadding().encodeToString(salt));
        pending.addProperty("key", 1 + random.nextInt(9999));
        pendingCdps.put(text(request, "token"), pending);
        JsonArray investment = new JsonArray();
        investment.add(row("CDP_VERIFY_TYPE", "Tipo de inversión", type.get("description").getAsString()));
        investment.add(row("CDP_VERIFY_NAME", "Nombre", cdp.get("shortName").getAsString()));
        investment.add(row("CDP_VERIFY_AMOUNT", "Monto", money(accountCurrency, amount)));
        investment.add(row("CDP_VERIFY_TERM", "Plazo", term + " días"));
        investment.add(row("CDP_VERIFY_RATE", "Tasa de interés", type.get("rate").getAsString() + "%"));
        investment.add(row("CDP_VERIFY_PERIODICITY", "Pago de intereses", periodicity(type, periodicity)));
        JsonObject title = row("CDP_VERIFY_TITLE", "Detalle de la inversión", "TITLE_INFO");
        title.add("Items", investment);
        JsonArray information = new JsonArray();
        information.add(title);
        JsonObject qsdr = new JsonObject();
        qsdr.addProperty("CFVG", pending.get("salt").getAsString());
        qsdr.addProperty("MJKH", pending.get("key").getAsString());
        JsonObject data = new JsonObject();
        data.add("Additional_Information", information);
        data.add("QSDR", qsdr);
        return answer(true, "00", "", data);
    }

    /**
     * CDP/CDPApply: the JWT (DFGH) signed with the session's verify salt and key carries the CDP;
     * when it is the one verified, the CDP opens and its amount leaves the debit account.
     */
    JsonObject applyCdp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject pending = pendingCdps.get(text(request, "token"));
        JsonObject signed = pending == null ? null : signedData(text(request, "DFGH"), pending.get("salt").getAsString() + pending.get("key").getAsString());
        JsonObject cdp = pending == null ? null : pending.getAsJsonObject("cdp");
        if (signed == null || signed.get("montoCertificado").getAsDouble() != cdp.get("amount").getAsDouble()
                || !cdp.get("type").getAsString().equals(text(signed, "claseCdp"))
                || !cdp.get("debitIban").getAsString().equals(text(signed, "cuentaIbanDebito"))
                || signed.get("diasPlazo").getAsInt() != cdp.get("termDays").getAsInt()) {
            return answer(false, "99", state.message("cdpSignatureWrong"), null);
        }
        JsonObject debit = find(customer, "accounts", "iban", cdp.get("debitIban").getAsString());
        double amount = cdp.get("amount").getAsDouble();
        if (amount > debit.get("balance").getAsDouble()) {
            return answer(false, "99", state.message("insufficientFunds"), null);
        }
        pendingCdps.remove(text(request, "token"));
        debit.addProperty("balance", round(debit.get("balance").getAsDouble() - amount));
        cdp.addProperty("number", String.format("CDP-200-%07d", random.nextInt(10_000_000)));
        cdp.addProperty("opened", LocalDate.now().toString());
        if (!customer.has("cdps")) {
            customer.add("cdps", new JsonArray());
        }
        customer.getAsJsonArray("cdps").add(cdp);
        String currency = cdp.get("currency").getAsString();
        JsonArray header = new JsonArray();
        header.add(row("HEADER_CDP_CONFIRM_SHORTNAME", cdp.get("shortName").getAsString(), ""));
        header.add(row("HEADER_CDP_CONFIRM_CERTIFICATE_NUMBER", cdp.get("number").getAsString(), ""));
        header.add(row("HEADER_CDP_CONFIRM_INVERTION_AMOUNT_LABEL", "", "Monto invertido"));
        header.add(row("HEADER_CDP_CONFIRM_INVERTION_AMOUNT_VALUE", "", money(currency, amount)));
        JsonArray details = new JsonArray();
        details.add(row("DETAIL_CDP_CONFIRM_TITLE", "Detalle de la inversión", "TITLE_INFO"));
        details.add(row("DETAIL_CDP_CONFIRM_DATE", "Fecha de apertura", LocalDate.now().format(DAY)));
        details.add(row("DETAIL_CDP_CONFIRM_DUE", "Fecha de vencimiento", LocalDate.now().plusDays(cdp.get("termDays").getAsInt()).format(DAY)));
        details.add(row("DETAIL_CDP_CONFIRM_RATE", "Tasa de interés", cdp.get("rate").getAsString() + "%"));
        details.add(row("HR", "", "HR_INFO"));
        details.add(row("DETAIL_CDP_CREDITDETAIL_CAPITAL_ACCOUNT", "Cuenta para el capital", cdp.get("capitalIban").getAsString()));
        details.add(row("DETAIL_CDP_CREDITDETAIL_INTEREST_ACCOUNT", "Cuenta para los intereses", cdp.get("interestIban").getAsString()));
        JsonObject data = new JsonObject();
        data.add("Header", header);
        data.add("Details", details);
        return answer(true, "00", "", data);
    }

    // ----------------------------- Helpers -----------------------------   //

    /** The claim "data" of a JWT signed (HS256) with the SHA-256 of the secret, or null. */
    private static JsonObject signedData(String jwt, String secret) {
        try {
            String[] parts = jwt.split("\\.");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (parts.length != 3 || !MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(claims.get("data").getAsString()).getAsJsonObject();
        } catch (Exception malformed) {
            return null;
        }
    }

    private JsonObject catalogType(String code) {
        for (JsonElement element : state.seed.getAsJsonArray("cdpCatalog")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The days of a periodicity of the type (0, at the due date, is the whole term), or the fallback when unknown. */
    private static int periodDays(JsonObject type, String code, int fallback) {
        if (type != null) {
            for (JsonElement element : type.getAsJsonArray("periodicities")) {
                if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                    int days = element.getAsJsonObject().get("days").getAsInt();
                    return days == 0 ? Math.abs(fallback) : days;
                }
            }
        }
        return fallback;
    }

    private static String periodicity(JsonObject type, String code) {
        if (type != null) {
            for (JsonElement element : type.getAsJsonArray("periodicities")) {
                if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                    return element.getAsJsonObject().get("description").getAsString();
                }
            }
        }
        return code;
    }

    private static JsonObject limits(JsonElement min, JsonElement max, JsonElement message) {
        JsonObject limits = new JsonObject();
        limits.add("Min", min);
        limits.add("Max", max);
        limits.add("MessageValidation", message);
        return limits;
    }

    /** The customer's item of the list whose key has the value, or null. */
    private static JsonObject find(JsonObject customer, String list, String key, String value) {
        if (value != null && customer.has(list)) {
            for (JsonElement element : customer.getAsJsonArray(list)) {
                if (value.equals(text(element.getAsJsonObject(), key))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject loanData(JsonObject loan) {
        JsonObject data = new JsonObject();
        data.addProperty("Currency", currencyCode(loan.get("currency").getAsString()));
        data.addProperty("LoanInterestRate", loan.get("rate").getAsString());
        data.addProperty("LoanNumber", loan.get("number").getAsString());
        data.addProperty("NextPaymentDate", loan.get("nextPaymentDate").getAsString());
        return data;
    }

    private static JsonObject field(String id, String type, String label, String restriction) {
        JsonObject field = new JsonObject();
        field.addProperty("FieldID", id);
        field.addProperty("FieldType", type);
        field.addProperty("Label", label);
        field.addProperty("ScreenID", "LOANS_PAYMENT");
        field.addProperty("IsVisible", true);
        JsonArray restrictions = new JsonArray();
        restrictions.add(restriction);
        field.add("Restrictions", restrictions);
        field.add("Settings", new JsonArray());
        return field;
    }

    private static JsonObject pair(String key, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("Key", key);
        pair.addProperty("Value", value);
        return pair;
    }

    private static JsonObject row(String key, String description, String value) {
        JsonObject row = pair(key, value);
        row.addProperty("IsKeyBold", false);
        row.addProperty("IsValueBold", false);
        if (description != null) {
            row.addProperty("Description", description);
        }
        return row;
    }

    private static JsonObject bold(JsonObject row) {
        row.addProperty("IsValueBold", true);
        return row;
    }

    /** "01" for colones, "02" for dollars, as the app's loan and CDP screens read them. */
    private static String currencyCode(String currency) {
        return "CRC".equals(currency) ? "01" : "02";
    }

    /** An amount as the app shows it, e.g. ₡1.250.000,50. */
    static String money(String currency, double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return ("CRC".equals(currency) ? "₡" : "$") + new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    /** A typed amount: digits with "." grouping and "," decimals, signs and spaces dropped; 0 when unreadable. */
    private static double amount(String typed) {
        try {
            return Double.parseDouble(typed.replaceAll("[^0-9,]", "").replace(',', '.'));
        } catch (RuntimeException unreadable) {
            return 0;
        }
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
