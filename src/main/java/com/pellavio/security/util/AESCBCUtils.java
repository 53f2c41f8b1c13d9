/*
 * Turns AES ciphertext back into text, and turns text into ciphertext, using several ways of
 * getting the key and IV. The first way splits a 16-byte IV prefix off the data and uses raw key
 * bytes. The second builds the transformation from Android string resources and takes a hex IV
 * string. The third derives the key from a server seed and a user password. decryptJsonPayload
 * chains these for a nested JSON payload. Keys from the token open the outer layer, and keys from
 * the password open two inner fields. Those fields then give the key and IV that AESGCMUtils uses
 * to decrypt a third field.
 */
package com.pellavio.security.util;

import android.content.Context;
import android.util.Base64;

import bcr.movil.R;

import com.pellavio.security.data.response.BaseResponse;
import com.pellavio.security.enums.ByteSizeEnum;
import com.pellavio.security.model.EncryptionObject;
import com.pellavio.security.model.SeedModel;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

public class AESCBCUtils {

    private static Charset charset = StandardCharsets.UTF_8;

    /**
     * Input Base64-decodes to an IV prefix followed by ciphertext. The prefix is copied into the
     * caller's iv array and overwrites it, so the array passed in only sets the prefix length. For
     * example, a 16-byte iv and 48 decoded bytes leave a 32-byte body. Decoded data shorter than
     * iv makes the body size negative and throws.
     */
    public static String decryptBase64(byte[] rawKeyData, byte[] iv, String input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decoded = Base64.decode(input, Base64.DEFAULT);
        byte[] body = new byte[decoded.length - iv.length];
        System.arraycopy(decoded, 0, iv, 0, iv.length);
        System.arraycopy(decoded, iv.length, body, 0, body.length);

        // A wrong key or IV usually surfaces here as BadPaddingException from doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(rawKeyData, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] resultDecode = cipher.doFinal(body);
        String resultDecoded = new String(resultDecode, charset);
        return resultDecoded;
    }

    /**
     * Same prefix split and decryption as decryptBase64, but it takes bytes that are already
     * decoded. It also prints the input length and hex of the input, the iv before and after it is
     * overwritten, and the body, all to standard output.
     */
    public static String decryptWithLogging(byte[] rawKeyData, byte[] iv, byte[] s) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        System.out.println("size" +s.length+"*++");
        System.out.println(Hex.encodeHex(s));
        System.out.println("--**---*---*--");

        byte[] encrypted = new byte[s.length - iv.length];
        System.out.println(Hex.encodeHex(iv));
        System.arraycopy(s, 0, iv, 0, iv.length);
        System.out.println("------------------------------");
        System.out.println("size VI" +iv.length+"*++");
        System.out.println(Hex.encodeHex(iv));
        System.arraycopy(s, iv.length, encrypted, 0, encrypted.length);
        System.out.println("**************************");
        System.out.println(Hex.encodeHex(encrypted));
        System.out.println("------------------------------");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(rawKeyData, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] resultDecode = cipher.doFinal(encrypted);
        String resultDecoded = new String(resultDecode, StandardCharsets.UTF_8);

        return resultDecoded;

    }

    /**
     * Takes raw ciphertext bytes. decrypt, by contrast, takes hex text.
     */
    public static String decryptWithKey(byte[] s,SecretKey secretKey,String stringIV, Context context)throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException{
        // The transformation is "ALGORITHM/CIPHER_INIT/CIPHER_FINISH" from resources, so it has to
        // match whatever encrypt used.
        String transformation = context.getString(R.string.ALGORITHM) +  "/"  + context.getString(R.string.CIPHER_INIT) + "/" + context.getString(R.string.CIPHER_FINISH);
        String algorithm = context.getString(R.string.ALGORITHM);
        // The IV text goes through CryptoUtils.normalizeKey and is then hex-decoded. Its decoded
        // length has to suit the cipher, or init throws.
        IvParameterSpec iv = new IvParameterSpec(Hex.decodeHex(CryptoUtils.normalizeKey(stringIV).toCharArray()));
        SecretKeySpec skeySpec = new SecretKeySpec(
                Hex.decodeHex(CryptoUtils.toHex(secretKey.getEncoded()).toCharArray()),
                algorithm);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(s);
        return new String(decrypted, charset);
    }

    /**
     * Picks the branch in process.
     */
    public enum EncryptionType {
        DECRYPT, ENCRYPT
    }

    /* The third block of the token selects how the key is derived from the seed */
    public static String decryptSeed(BaseResponse response,String token, String message, Context context){
        String seedJson = response.getData();
        SeedModel model = new Gson().fromJson(seedJson, SeedModel.class);
        String [] tokenJson = token.split("-");
        String stringIV = CryptoUtils.scramble(message).toLowerCase();

        try {
            String block = null;

            if (tokenJson.length >=1){
                block = tokenJson[1];
            }

            String type = null;

            if (tokenJson.length >=2){
                type = tokenJson[2];
            }

            if (Integer.parseInt(type) >= 1000 && Integer.parseInt(type) <=5499) {

                String seed = model.getSeed();
                byte[] eightBytes = seed.getBytes(CryptoUtils.charset);

                // The password is message with hyphens removed and then trimmed. Each of its bytes
                // is XORed with the byte at the same place in its reverse, and the result is
                // Base64-encoded. For example, "ab" gives 0x61^0x62 and 0x62^0x61, that is 0x03
                // 0x03, which encodes to "AwM=".
                String trimmedPassword = message.replaceAll("-", "").trim();
                StringBuilder reversedPass = new StringBuilder(trimmedPassword);
                reversedPass = reversedPass.reverse();

                byte[] passBytes = trimmedPassword.getBytes(CryptoUtils.charset);
                byte[] reversedPassBytes = reversedPass.toString().getBytes(CryptoUtils.charset);
                byte [] xoredPassBytes = passBytes.clone();

                for (int i = 0; i<xoredPassBytes.length; i++) {
                    xoredPassBytes[i] = (byte)(passBytes[i] ^ reversedPassBytes[i]);
                }

                char[] xoredPassword = Base64.encodeToString(xoredPassBytes, Base64.NO_WRAP).toCharArray();

                SecretKeyFactory factory = SecretKeyFactory.getInstance(context.getString(R.string.ALGORITHM_SHA));

                // The seed's bytes are the salt. The iteration count and the key length in bits
                // are parsed from resources, so changing either of them changes the key.
                PBEKeySpec spec = new PBEKeySpec(xoredPassword,
                            eightBytes,
                            Integer.parseInt(context.getString(R.string.ITERATION_COUNT)),
                            Integer.parseInt(context.getString(R.string.DEFAULT_KEY_BIT)));

                SecretKey tmpSecretKey = factory.generateSecret(spec);
                // The derived bytes are rewrapped under the resource algorithm name so that
                // decrypt can use them as a key for that cipher.
                SecretKeySpec secret = new SecretKeySpec(tmpSecretKey.getEncoded(), context.getString(R.string.ALGORITHM));

                return block != null ? decrypt(block, secret, stringIV, context):null;

            } else if ( Integer.parseInt(type) >= 5500 && Integer.parseInt(type) <= 9999){

                // CryptoUtils.deriveKey builds the key from message and the seed.
                SecretKey secretKey = CryptoUtils.deriveKey(context,message, model.getSeed());

                return block != null ? decrypt(block,secretKey,stringIV, context) : null;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Four byte arrays are derived from SYSTEM_SEED: a 16-byte IV and a 32-byte key from the
     * password, and the same pair from the token. decryptBase64 overwrites each iv array it is
     * given with its input's prefix. So only the 16-byte length of iv16Bytes and
     * iv16BytesFromToken affects the result.
     */
    public static String decryptJsonPayload(String SYSTEM_SEED, String token,
                                            String password, String jsonResstorno) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {

        /*keys and initialisation vectors*/
        byte[] iv16Bytes = ValueUtils.deriveBytes(SYSTEM_SEED, null, password, ByteSizeEnum.DIECISEIS);
        byte[] key32Bytes = ValueUtils.deriveBytes(SYSTEM_SEED, null, password, ByteSizeEnum.TREINTA_Y_DOS);
        byte[] iv16BytesFromToken = ValueUtils.deriveBytes(SYSTEM_SEED, token, null, ByteSizeEnum.DIECISEIS);
        byte[] key32BytesFromToken = ValueUtils.deriveBytes(SYSTEM_SEED, token, null, ByteSizeEnum.TREINTA_Y_DOS);

        //first deciphering
        String jsonAsString = decryptBase64(key32BytesFromToken, iv16BytesFromToken, jsonResstorno);
        System.out.println("jsonAsString length " + jsonAsString.length());

        // The outer plaintext has to be a JSON object with all three fields. JSONObject.get throws
        // JSONException if one is missing.
        JSONObject finalJSONObject = new JSONObject(jsonAsString);
        String finalKeyValue = decryptBase64(key32Bytes, iv16Bytes, finalJSONObject.get("azqgh123").toString());
        // Two fields decrypted with the password key become the GCM IV and key through
        // ValueUtils.toBytes. The third field is then passed as given to AESGCMUtils.decryptGcm.
        byte[] iv16BytesFromAMap = ValueUtils.toBytes(decryptBase64(key32Bytes, iv16Bytes, finalJSONObject.get("wuqyk577").toString()));
        byte[] key32BytesFromFlatMap = ValueUtils.toBytes(finalKeyValue);

        //SECOND deciphering
        String decryptedFinalDataValue = AESGCMUtils.decryptGcm(finalJSONObject.get("onkcj756").toString(), iv16BytesFromAMap, key32BytesFromFlatMap);

        return decryptedFinalDataValue;
    }

    /**
     * Same two layers as decryptJsonPayload, but the outer input is raw bytes. Each inner field is
     * Base64-decoded with java.util.Base64 before decryptWithLogging, and the outer JSON is
     * printed.
     */
    public static String decryptJsonPayloadWithLogging(String SYSTEM_SEED, String token, String password, byte [] jsonResstorno ) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {

        /*keys and initialisation vectors*/
        byte[] iv16Bytes = ValueUtils.deriveBytes(SYSTEM_SEED, null, password, ByteSizeEnum.DIECISEIS);
        byte[] key32Bytes = ValueUtils.deriveBytes(SYSTEM_SEED, null, password, ByteSizeEnum.TREINTA_Y_DOS);
        byte[] iv16BytesFromToken = ValueUtils.deriveBytes(SYSTEM_SEED, token, null, ByteSizeEnum.DIECISEIS);
        byte[] key32BytesFromToken = ValueUtils.deriveBytes(SYSTEM_SEED, token, null, ByteSizeEnum.TREINTA_Y_DOS);
        //first deciphering
        String jsonAsString = decryptWithLogging(key32BytesFromToken, iv16BytesFromToken,jsonResstorno );
        JSONObject finalJSONObject = new JSONObject(jsonAsString);
        System.out.println(jsonAsString);
        String firstKey = finalJSONObject.get("azqgh123").toString();
        String firstKeyDecryp = decryptWithLogging(key32Bytes, iv16Bytes, java.util.Base64.getDecoder().decode(firstKey));
        String wuqyk = finalJSONObject.get("wuqyk577").toString();
        String wuqkykDecryp =  decryptWithLogging(key32Bytes, iv16Bytes, java.util.Base64.getDecoder().decode(wuqyk));
        byte[] iv16BytesFromAMap = ValueUtils.toBytes(wuqkykDecryp);
        byte[] key32BytesFromFlatMap = ValueUtils.toBytes(firstKeyDecryp);
        //SECOND deciphering
        String finalKeyValue = finalJSONObject.get("onkcj756").toString();
        String jsonAsString2 = AESGCMUtils.decryptGcm(finalKeyValue, iv16BytesFromAMap, key32BytesFromFlatMap);
        return jsonAsString2;
    }

    /**
     * Mirror of decryptWithKey. It uses the same resource transformation, hex IV and key handling,
     * encrypts the UTF-8 bytes of s, and returns raw ciphertext rather than hex.
     */
    public static byte[] encrypt(String s,SecretKey secretKey,String stringIV, Context context)throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        String transformation = context.getString(R.string.ALGORITHM) + "/" + context.getString(R.string.CIPHER_INIT) + "/" + context.getString(R.string.CIPHER_FINISH);
        String algorithm = context.getString(R.string.ALGORITHM);
        IvParameterSpec iv = new IvParameterSpec(Hex.decodeHex(CryptoUtils.normalizeKey(stringIV).toCharArray()));
        SecretKeySpec skeySpec = new SecretKeySpec(
                Hex.decodeHex(CryptoUtils.toHex(secretKey.getEncoded()).toCharArray()),
                algorithm);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(s.getBytes("UTF-8"));
        return encrypted;
    }

    /**
     * Expects s to be hex text, which is decoded before doFinal. Ciphertext from encrypt has to be
     * hex-encoded before it is passed here.
     */
    public static String decrypt(String s,SecretKey secretKey,String stringIV, Context context)throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException{
        String transformation = context.getString(R.string.ALGORITHM) + "/" + context.getString(R.string.CIPHER_INIT) + "/" + context.getString(R.string.CIPHER_FINISH);
        String algorithm = context.getString(R.string.ALGORITHM);
        IvParameterSpec iv = new IvParameterSpec(Hex.decodeHex(CryptoUtils.normalizeKey(stringIV).toCharArray()));
        SecretKeySpec skeySpec = new SecretKeySpec(
                Hex.decodeHex(CryptoUtils.toHex(secretKey.getEncoded()).toCharArray()),
                algorithm);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(Hex.decodeHex(s.toCharArray()));
        return new String(decrypted, charset);
    }

    /**
     * ENCRYPT reads input.text and fills only result.bytes. Any other type reads input.bytes
     * through decryptWithKey and fills only result.text. Any exception returns null instead of a
     * partly filled object.
     */
    public static EncryptionObject process(EncryptionType type, EncryptionObject input, SecretKey secretKey,String stringIV, Context context) {
        EncryptionObject result = new EncryptionObject();
        try {
            if(type == EncryptionType.ENCRYPT){
                result.bytes = encrypt(input.text,secretKey, stringIV,context);
            } else {
                result.text = decryptWithKey(input.bytes,secretKey, stringIV,context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return result;
    }
}
