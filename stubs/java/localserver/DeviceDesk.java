// Stand-in for the app's server: the device registration desk (VU codes sent to the customer's e-mail, devices added).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * A customer's "devices" in the seed are the devices registered for them (name and fingerprint
 * hash); a customer without that list is registered. A login of a customer whose list is empty
 * sends a code to the customer's e-mail (kept in BankState.sentCodes and, with its end time and failed tries, under the
 * customer's "deviceCode"); the code checked, VU/AddDevice adds the device. Codes follow the app's
 * VUCodeEnum: 201 success, 952 wrong code, 953 expired, 352 blocked.
 */
public final class DeviceDesk {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BankState state;

    /** The account protection's key pair: the public half goes out in its configuration, the events come encrypted to it. */
    private final KeyPair protectionKeys;

    public DeviceDesk(BankState state) {
        this.state = state;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            protectionKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account protection service under {base}/risk-collect/device/: GET conf (the collection's
     * configuration, for the seed's "accountProtection" clientId only) and POST events (the
     * collected events, AES-GCM over gzip with the AES key RSA-OAEP-encrypted to the public key
     * of the configuration), answered with a session token for the device that the login may carry.
     */
    public void serve(HttpServer http) {
        state.seed.getAsJsonObject("accountProtection").addProperty("baseUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/risk-collect/device/", this::riskCollect);
    }

    /** For User/Login: the account protection's client and address, and the session token the login carries when the desk gave it. */
    static void loginProtection(BankState state, JsonObject request, JsonObject customer, JsonObject data) {
        JsonObject protection = state.seed.getAsJsonObject("accountProtection");
        data.addProperty("MosaicClientId", protection.get("clientId").getAsString());
        data.add("MosaicBaseURL", protection.get("baseUrl"));
        String token = BankState.text(request, "SessionToken");
        if (token != null && protection.getAsJsonObject("sessions").has(token)) {
            customer.add("protectedLogin", protection.getAsJsonObject("sessions").get(token).deepCopy());
        }
    }

    private void riskCollect(HttpExchange exchange) throws IOException {
        JsonObject protection = state.seed.getAsJsonObject("accountProtection");
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        JsonObject answer = null;
        synchronized (state) {
            if (path.endsWith("/conf") && ("&" + query + "&").contains("&clientId=" + protection.get("clientId").getAsString() + "&")) {
                answer = configuration(protection);
            } else if (path.endsWith("/events") && "POST".equals(exchange.getRequestMethod())) {
                answer = events(protection, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        byte[] bytes = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 403 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject configuration(JsonObject protection) {
        RSAPublicKey key = (RSAPublicKey) protectionKeys.getPublic();
        JsonObject publicKey = new JsonObject();
        publicKey.addProperty("alg", "RSA-OAEP-256");
        publicKey.addProperty("e", Base64.getEncoder().encodeToString(key.getPublicExponent().toByteArray()));
        publicKey.addProperty("ext", "true");
        publicKey.add("key_ops", JsonParser.parseString("[\"encrypt\"]"));
        publicKey.addProperty("kty", "RSA");
        publicKey.addProperty("n", Base64.getUrlEncoder().withoutPadding().encodeToString(key.getModulus().toByteArray()));
        JsonObject config = protection.getAsJsonObject("configuration").deepCopy();
        config.add("publicKeyObj", publicKey);
        config.addProperty("timeStamp", System.currentTimeMillis());
        return config;
    }

    /** The events decrypted; from the seed's client only, each batch gets the device a new session token. */
    private JsonObject events(JsonObject protection, String body) {
        JsonObject payload;
        try {
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.DECRYPT_MODE, protectionKeys.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            JsonObject symmetric = JsonParser.parseString(new String(rsa.doFinal(Base64.getMimeDecoder().decode(sent.get("key").getAsString())), StandardCharsets.UTF_8)).getAsJsonObject();
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(symmetric.get("symKey").getAsString()), "AES"),
                    new GCMParameterSpec(128, Base64.getDecoder().decode(symmetric.get("iv").getAsString())));
            byte[] zipped = aes.doFinal(Base64.getDecoder().decode(sent.get("data").getAsString()));
            payload = JsonParser.parseString(new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | IOException | RuntimeException unreadable) {
            return null;
        }
        if (!protection.get("clientId").getAsString().equals(BankState.text(payload, "clientId"))) {
            return null;
        }
        long expires = System.currentTimeMillis() / 1000 + protection.get("sessionSeconds").getAsLong();
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String token = url.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(("{\"sub\":\"" + BankState.text(payload, "deviceId") + "\",\"exp\":" + expires + ",\"jti\":\"" + UUID.randomUUID() + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject session = new JsonObject();
        session.addProperty("deviceId", BankState.text(payload, "deviceId"));
        session.addProperty("events", payload.getAsJsonArray("events").size());
        protection.getAsJsonObject("sessions").add(token, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("deviceId", BankState.text(payload, "deviceId"));
        answer.addProperty("sessionToken", token);
        answer.addProperty("userId", BankState.text(payload, "userId"));
        return answer;
    }

    /**
     * For User/Login, which names no device (the app's login request carries no device id): whether
     * the customer has a registered device; when they have none, a code goes to their e-mail.
     */
    static boolean loginDevice(BankState state, JsonObject customer) {
        if (!customer.has("devices") || customer.getAsJsonArray("devices").size() > 0) {
            return true;
        }
        sendCode(state, customer);
        return false;
    }

    /** VU/SendOTP: a new code to the session customer's e-mail. */
    public JsonObject sendOtp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        sendCode(state, customer);
        return BankState.answer(true, "201", "", null);
    }

    /** VU/CheckOTP: the code typed (otp) against the one sent; too many wrong tries block it. */
    public JsonObject checkOtp(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = customer.getAsJsonObject("deviceCode");
        if (sent == null || sent.get("ends").getAsLong() < System.currentTimeMillis()) {
            return BankState.answer(false, "953", state.message("deviceCodeExpired"), null);
        }
        int failed = sent.get("failed").getAsInt();
        if (failed >= state.seed.getAsJsonObject("settings").get("maxFailedLogins").getAsInt()) {
            return BankState.answer(false, "352", state.message("deviceCodeBlocked"), null);
        }
        if (!sent.get("code").getAsString().equals(BankState.text(request, "otp"))) {
            sent.addProperty("failed", failed + 1);
            return BankState.answer(false, "952", state.message("deviceCodeWrong"), null);
        }
        sent.addProperty("checked", true);
        return BankState.answer(true, "201", "", null);
    }

    /** VU/AddDevice: with the code checked, the device (deviceName, fingerprintHash) joins the customer's devices. */
    public JsonObject addDevice(JsonObject request) {
        JsonObject customer = state.sessionCustomer(request);
        if (customer == null) {
            return BankState.answer(false, "98", state.message("sessionExpired"), null);
        }
        JsonObject sent = customer.getAsJsonObject("deviceCode");
        String device = BankState.text(request, "deviceName");
        if (sent == null || !sent.has("checked") || device == null) {
            return BankState.answer(false, "99", state.message("deviceCodeExpired"), null);
        }
        customer.remove("deviceCode");
        if (!customer.has("devices")) {
            customer.add("devices", new JsonArray());
        }
        JsonObject added = new JsonObject();
        added.addProperty("name", device);
        added.addProperty("fingerprint", BankState.text(request, "fingerprintHash"));
        customer.getAsJsonArray("devices").add(added);
        return BankState.answer(true, "201", "", null);
    }

    private static void sendCode(BankState state, JsonObject customer) {
        JsonObject sent = new JsonObject();
        sent.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sent.addProperty("ends", System.currentTimeMillis()
                + state.seed.getAsJsonObject("settings").get("recoveryCodeSeconds").getAsLong() * 1000L);
        sent.addProperty("failed", 0);
        customer.add("deviceCode", sent);
        state.sentCodes.put(customer.get("email").getAsString(), sent.get("code").getAsString());
    }
}
