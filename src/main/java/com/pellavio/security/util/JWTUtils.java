package com.pellavio.security.util;

import com.google.gson.Gson;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;

import io.reactivex.SingleObserver;

/**
 * Signed JWTs of the requests: HS256 with the SHA-256 of the client id and the key index as key;
 * the body goes as JSON in the "data" claim, the key index in the header's kid.
 */
public final class JWTUtils {
    private JWTUtils() {
    }

    public static void createJwt(String clientId, Integer generatedToken, Serializable jsonBody, SingleObserver<String> callback) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest((clientId + generatedToken).getBytes(StandardCharsets.UTF_8));
            JWTClaimsSet claims = new JWTClaimsSet.Builder()
                    .issuer(clientId)
                    .issueTime(new Date())
                    .claim("data", new Gson().toJson(jsonBody))
                    .build();
            SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.HS256).keyID(String.valueOf(generatedToken)).build(), claims);
            jwt.sign(new MACSigner(key));
            callback.onSuccess(jwt.serialize());
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
