package com.pellavio.security;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.pellavio.security.data.repository.BaseRepository;
import com.pellavio.security.data.response.BaseResponse;
import com.pellavio.security.model.EncryptionObject;
import com.pellavio.security.util.AESCBCUtils;
import com.pellavio.security.util.BioTokenAnalyzer;
import com.pellavio.security.util.JWTUtils;
import com.pellavio.security.util.LocalEncryption;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.AESEncrypter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONObject;

/**
 * Clase principal de BCR Security y punto de entrada para los métodos.
 */
public class BCRSecurity extends Application {

    /**
     * Nothing in this class assigns this field, so getInstance falls back to a fresh object while
     * it is null.
     */
    public static BCRSecurity instance;

    /**
     * Método que se ejecuta al acceder a la librería.
     * @return BCRSecurity
     */
    public static BCRSecurity getInstance() {
        // The new object is not stored, so each call made while instance is null returns a
        // different object.
        return instance == null ? new BCRSecurity() : instance;
    }

    /**
     * Recibe el JSON de entrada el cual será manejado en memoria para extraer el valor del token y cerificado.
     * @param jsonBioToken JSON de entrada que se encontrará en memoria.
     * @param context Puede ser el contexto de la aplicación o de la activity actual.
     * @param callback Permite recibir una respuesta asíncrona.
     */
    @RequiresApi
    public void encryptToken(@NonNull String jsonBioToken, @NonNull String alias, @NonNull SingleObserver<String> callback, Context context) {
        // Stays null unless every step below succeeds, so every failure ends in the single
        // onError(null) at the end.
        EncryptionObject encryptionObject = null;

        // An empty string skips parsing entirely and is reported as onError(null).
        if(!jsonBioToken.isEmpty()) {
            // Resultado de la extracción de la clave pwqzo
            String places;

            // A malformed JSON or a missing PWQZO key makes getString throw; the catch turns both
            // into "no token".
            try {
                JSONObject jsonObject = new JSONObject(jsonBioToken);

                String pwqzo = jsonObject.getString("PWQZO");

                places = pwqzo != null ? BioTokenAnalyzer.extractToken(pwqzo) : null;
            } catch (Throwable t) {
                places = null;
            }

            if(places != null) {
                EncryptionObject encryptionObject1 = new EncryptionObject();
                encryptionObject1.text = places;
                // The last argument false is the same flag that encrypt receives as apiLevel6.
                encryptionObject = LocalEncryption.process(AESCBCUtils.EncryptionType.ENCRYPT, encryptionObject1, alias, false, context);
            }

        }

        // A null result and a result without bytes are both reported as onError(null), with no
        // cause given.
        if(encryptionObject != null && encryptionObject.bytes != null) {
            try {
                // Base64.DEFAULT wraps lines and ends with a newline; decrypt decodes with
                // DEFAULT, so it reads this output as is.
                String encriptedData = Base64.encodeToString(encryptionObject.bytes, Base64.DEFAULT);

                if (encriptedData == null) {
                    callback.onError(null);
                } else {
                    callback.onSuccess(encriptedData);
                }

            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null);
            }
        } else {
            callback.onError(null);
        }
    }

    /**
     * Crea el estándar de encriptación JWE.
     * @param apikey Parte de la cadena de la que se deriva la clave.
     * @param certificado Parte de la cadena de la que se deriva la clave.
     * @param iat Parte de la cadena de la que se deriva la clave.
     * @param data Los datos que se requieren mandar en el servicio.
     * @param callback Respuesta asíncrona.
     */
    public void encryptJwe(@NonNull String apikey, @NonNull String certificado, @NonNull String iat, @NonNull String data, @NonNull SingleObserver<String> callback) {
        // The key is SHA-256 over apikey + certificado + iat in UTF-8, always 32 bytes as A256KW
        // needs. Changing the order or the encoding gives a key the receiver cannot use.
        try {
            // Concatenar en el orden correcto: apikey + certificado + iat
            String stringToEncrypt = apikey + certificado + iat;

            // Generar el recurso SHA256 para la clave de encriptación
            byte[] encryptionKeyBytes = MessageDigest.getInstance("SHA-256").digest(stringToEncrypt.getBytes(StandardCharsets.UTF_8));

            // Cabecera JWE: A256KW con A256GCM
            JWEHeader header = new JWEHeader(JWEAlgorithm.A256KW, EncryptionMethod.A256GCM);

            // Crear el payload con los datos a encriptar
            Payload payload = new Payload(data);

            // Crear el objeto JWE
            JWEObject jweObject = new JWEObject(header, payload);

            // Encriptar
            jweObject.encrypt(new AESEncrypter(encryptionKeyBytes));

            // Serializar el objeto JWE encriptado
            String encryptedRequest = jweObject.serialize();

            // Any exception above skips this check and goes to onError with its message appended.
            if (encryptedRequest != null && !encryptedRequest.isEmpty()) {
                callback.onSuccess(encryptedRequest);
            } else {
                callback.onError(new Throwable("La serialización JWE resultó en una cadena vacía."));
            }

        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(new Throwable("Ocurrió un error durante la encriptación JWE: " + e.getMessage()));
        }
    }


    /**
     * Crea un estándar JWT.
     * @param clientId Identificador del cliente.
     * @param generatedToken Token generado para la sesión.
     * @param jsonBody Cuerpo de la petición.
     * @param callback Método que permite recibir de forma asíncrona la respuesta.
     */
    public void createJwt(
        @NonNull String clientId,
        @NonNull Integer generatedToken,
        @NonNull Serializable jsonBody,
        @NonNull SingleObserver<String> callback
    ) {
        // Forwards all arguments unchanged; JWTUtils reports the result through the callback.
        JWTUtils.createJwt(
                clientId, generatedToken, jsonBody, callback);
    }

    /**
     * Envía la petición al servicio indicado y procesa la respuesta con BioTokenAnalyzer.
     */
    @RequiresApi
    public void fetchData(
            @NonNull String clientId, @NonNull String generatedToken, @NonNull String urlString,
            @NonNull Object requestJson, @NonNull SingleObserver<String> callback, Context context
    ) {
        // Each request runs on a new thread, and results arrive on the Android main thread, so
        // callback runs there.
        BaseRepository.getInstance(
                urlString
        ).request(requestJson).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SingleObserver<BaseResponse>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public final void onSubscribe(Disposable d) {

                    }

                    @Override
                    public final void onSuccess(@androidx.annotation.NonNull BaseResponse baseResponse) {
                        // Only a successful response carrying data reaches BioTokenAnalyzer.
                        // Otherwise the server description becomes the error message, and it may
                        // be null.
                        if(baseResponse.isSuccessful() && baseResponse.getData() != null) {
                            BioTokenAnalyzer.requestSignedToken(
                                    clientId, generatedToken, baseResponse, callback, context
                            );
                        } else {
                            callback.onError(new Throwable(baseResponse.getDescription()));
                        }
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }
                }
        );
    }
    /**
     * Desencriptador de data.
     */
    @RequiresApi
    public void encryptAes(
            @NonNull String encription, @NonNull String iv, @NonNull String key, @NonNull String jsonData,
            @NonNull SingleObserver<String> callback, Context context
    ) {
        // Decrypts jsonData with AESCBCUtils.decryptJsonPayload; any exception or null result is
        // reported as onError(null).
        if (jsonData == null) {
            callback.onError(null);
        } else {
            try {
                String decriptedData = AESCBCUtils.decryptJsonPayload(encription, iv, key, jsonData);
                if (decriptedData == null) {
                    callback.onError(null);
                } else {
                    callback.onSuccess(decriptedData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null);
            }
        }
    }

    /**
     * Encriptador de data.
     */
    @RequiresApi
    public void encryptWithDerivedKey(
            @NonNull String i1, @NonNull String i2, @NonNull String i3, @NonNull String i4,
            @NonNull SingleObserver<String> callback, Context context
    ) {
        // Deriva una clave de 40 caracteres a partir de las entradas y la invierte
        String ruf = i1.substring(20, i1.length());
        // i1 needs at least 20 characters, or substring throws. val is i1 from index 20 on,
        // followed by its chars 11-12, 17-18 and 14-15.
        String quo = ruf + i1.substring(11, 13);
        String her = quo + i1.substring(17, 19);
        String val = her + i1.substring(14, 16);
        String sub = String.format("%-12s", i4.replace(".", "")).replace(' ', '0');
        String key = val+i2+i3.replace(".", "")+sub;

        // A short key is padded to 40 by copying 40 - length characters from index 5 into index
        // 11. Example: length 33 gives 11 + 7 + 22 = 40. This needs a length of at least 23, or
        // substring throws.
        key = key.length() > 40 ? key.substring(0, 40) : (
                key.length() < 40 ?
                        key.substring(0, 11) + key.substring(5, 45 - key.length())
                        + key.substring(11, key.length())
                : key
        );

        // The reversed 40-character key is used as the alias. Its first 10 characters are the data
        // that gets encrypted.
        key = new StringBuilder(key).reverse().toString();
        String ss = key.substring(0, 10);

        encrypt(ss, key, true, callback, context);
    }

    @RequiresApi
    public void decrypt(
            @NonNull String data, @NonNull String alias, @NonNull Boolean apiLevel6,
            @NonNull SingleObserver<String> callback, Context context
    ) {
        // Malformed Base64 throws IllegalArgumentException here, and it reaches the caller, not
        // the callback.
        byte[] dataByte = Base64.decode(data, Base64.DEFAULT);
        if (dataByte == null) {
            callback.onError(null);
        } else {
            EncryptionObject eo = new EncryptionObject();

            eo.bytes = dataByte;
            EncryptionObject eo2 = LocalEncryption.process(AESCBCUtils.EncryptionType.DECRYPT, eo, alias, apiLevel6, context);

            if (eo2 == null || eo2.text == null) {
                callback.onError(null);
            } else {
                callback.onSuccess(eo2.text);
            }
        }
    }

    @RequiresApi
    public void encrypt(
            @NonNull String data, @NonNull String alias, @NonNull Boolean apiLevel6,
            @NonNull SingleObserver<String> callback, Context context
    ) {
        EncryptionObject eo = new EncryptionObject();
        eo.text = data;

        EncryptionObject eo2 = LocalEncryption.process(AESCBCUtils.EncryptionType.ENCRYPT, eo, alias, apiLevel6, context);

        if (eo2 == null || eo2.bytes == null) {
            callback.onError(null);
        } else {
            try {
                // Same DEFAULT encoding as encryptToken, so decrypt reads the output of both.
                String encryptedData = Base64.encodeToString(eo2.bytes, Base64.DEFAULT);

                if (encryptedData == null) {
                    callback.onError(null);
                } else {
                    callback.onSuccess(encryptedData);
                }

            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null);
            }
        }
    }
}
