/*
 * Packs a symmetric key and IV as JSON and encrypts that JSON with an RSA public key, using OAEP
 * with SHA-256. The key is built from a Base64 exponent and modulus. encryptSecretKey drives the
 * flow through buildPublicKey and encryptWithRsa, which feeds the data to the cipher in chunks.
 * Failures are logged and reported as null. logPayloadAttributes separately logs the key names of
 * device attributes found in a JSON payload.
 */
package com.obridex.accountprotection.crypto;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.json.JSONObject;

public class PayloadEncryptor {

    public static volatile PayloadEncryptor instance;
    public Context context;

    /**
     * Feeds the cipher 1000 bytes per update and the remainder to doFinal. For 2500 bytes that is
     * two updates of 1000 and a doFinal of 500, while empty input goes straight to doFinal with
     * length 0. The output of every call is appended in order.
     */
    public static byte[] encryptInChunks(Cipher cipher, byte[] sourceData) throws IOException,
            BadPaddingException, IllegalBlockSizeException {
        int chunkSize = 1000;
        int fullChunks = sourceData.length / chunkSize;
        int bytesRemaining = sourceData.length % chunkSize;

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        for (int chunk = 0; chunk < fullChunks; chunk++) {
            byteArray.write(cipher.update(sourceData, chunk * chunkSize, chunkSize));
        }
        byteArray.write(cipher.doFinal(sourceData, fullChunks * chunkSize, bytesRemaining));
        return byteArray.toByteArray();
    }

    public final String encryptSecretKey(SecretKey secretKeySpec, TSRiskPublicKeyModel tsPublicKey,
                                    byte[] ivBytes) {
        try {
            byte[] encodedKey = secretKeySpec.getEncoded();
            // Keys that do not support encoding return null here, and the result is then null
            // without any RSA work.
            if (encodedKey == null) {
                return null;
            }
            // NO_WRAP keeps each Base64 value on one line, so the JSON strings contain no
            // newlines.
            String secretKey = Base64.encodeToString(encodedKey, Base64.NO_WRAP);
            String iv = Base64.encodeToString(ivBytes, Base64.NO_WRAP);
            JSONObject combinedKeys = new JSONObject();
            combinedKeys.put("symKey", secretKey);
            combinedKeys.put("iv", iv);
            Charset charset = Charset.forName("UTF-8");
            byte[] combinedBytes = combinedKeys.toString().getBytes(charset);

            PublicKey publicKey = null;
            try {
                // buildPublicKey logs and returns null on bad input, so publicKey may be null.
                // Cipher.init then throws inside encryptWithRsa, which logs and returns null.
                publicKey = buildPublicKey(tsPublicKey.getE(), tsPublicKey.getN());
            } catch (Exception e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "couldn't create public", e);
            }
            return encryptWithRsa(combinedBytes, publicKey);
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt secret key", th);
            return null;
        }
    }

    public final String encryptWithRsa(byte[] data, PublicKey publicKey) {
        try {
            // Both the OAEP digest and the MGF1 digest are set to SHA-256 explicitly, so the
            // receiver must decrypt with the same parameters.
            Cipher encryptCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            OAEPParameterSpec oaepParams = new OAEPParameterSpec(
                    "SHA-256", "MGF1", new MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT);
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);

            byte[] cipherText = encryptInChunks(encryptCipher, data);
            // Flag 0 is Base64.DEFAULT, which, unlike the NO_WRAP used for the key and IV, inserts
            // line breaks into long output.
            return Base64.encodeToString(cipherText, 0);
        } catch (Exception e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt with RSA", e);
        }
        return null;
    }

    public final PublicKey buildPublicKey(String exponent, String modulus) {
        PublicKey pubKey = null;
        try {
            // The exponent is decoded with the standard alphabet and the modulus with the URL-safe
            // one, so each string must be encoded in its matching alphabet or decoding fails and
            // null is returned.
            byte[] exponentBytes = Base64.decode(exponent, Base64.DEFAULT);

            byte[] modulusBytes = Base64.decode(modulus, Base64.URL_SAFE);
            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a modulus whose
            // first byte is 0x80 still gives a positive number.
            BigInteger exponentBigInt = new BigInteger(1, exponentBytes);
            BigInteger modulusBigInt = new BigInteger(1, modulusBytes);

            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(modulusBigInt, exponentBigInt);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
             pubKey = keyFactory.generatePublic(publicKeySpec);
        }catch (Exception e){
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "caught in test",e);
        }
        return pubKey;
    }

    public final void logPayloadAttributes(String payload){
        try {
            // Logs key names only, never values: for each event whose type is device, it lists the
            // attributes keys and, if present, the rootDetection keys. A missing events array,
            // type or attributes object throws, and the method ends with one warning.
            JsonObject payloadJsonObj = new Gson().fromJson(payload, JsonObject.class);
            JsonArray eventsJsonArray = payloadJsonObj.getAsJsonArray("events");
            for(JsonElement e : eventsJsonArray){
                JsonObject jsonObject = e.getAsJsonObject();
                String type = jsonObject.get("type").getAsString();
                if(type.equals("device")){
                    JsonObject attributes = jsonObject.getAsJsonObject("attributes");
                    TSLog.d(context,TSModuleInfoRiskIDImp.INSTANCE, "Payload attributes list: " + attributes.keySet().toString() );
                    JsonObject rootDetection = attributes.getAsJsonObject("rootDetection");
                    if(rootDetection != null){
                        TSLog.d(context,TSModuleInfoRiskIDImp.INSTANCE, "Payload root detection attributes list: " + rootDetection.keySet().toString() );
                    }
                }
            }
        }catch (Throwable throwable){
            TSLog.w(context,TSModuleInfoRiskIDImp.INSTANCE, "Failed to print attributes list");
        }
    }
}
