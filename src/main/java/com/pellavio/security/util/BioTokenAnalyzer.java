/*
 * Parses and builds dash-separated tokens made of digit groups. extractToken reads two trailing
 * numbers from a text and cuts a block out of what comes before them, using parseLastNumber to
 * find each number. requestSignedToken has the security singleton decrypt a token, hashes the
 * result together with the response seed, and emits a new three-part token. The third number of
 * that token lies in 1000–5498 below API 26 and in 5500–9998 from API 26 on, matching the two
 * ranges decryptSeed tells apart.
 */
package com.pellavio.security.util;

import android.content.Context;
import android.os.Build;

import com.pellavio.security.BCRSecurity;
import com.pellavio.security.data.response.BaseResponse;
import com.pellavio.security.model.SeedModel;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.util.Random;

public class BioTokenAnalyzer {

    /* The two trailing numbers give the start and the length of the block removed from the text */
    public static String extractToken(String input) {


        // Texts of four characters or fewer give null. For example, "abXYZcd-2-3" yields start 3
        // and length 2, so front "abXYZcd" loses "YZ" and the result is "abXcd".
        if (input.length() > 4) {
            LastNumber alfa   = parseLastNumber(input);
            String psDigito   = alfa.digits;
            Integer pwCounter = alfa.length;

            // Without trailing digits there is no start position, so nothing can be cut.
            if (psDigito.isEmpty()) {
                return null;
            }

            LastNumber beta  = parseLastNumber(input.substring(0, input.length() - pwCounter));
            String firstTwo  = beta.digits;
            Integer ipsCount = beta.length;

            if (firstTwo.isEmpty()) {
                return null;
            }
            // The extra 1 skips the single character between front and the first number, such as
            // the dash in the example above.
            int pos = input.length() - (pwCounter + ipsCount + 1);
            String front       = input.substring(0,pos);
            Integer sumLengths = Integer.parseInt(firstTwo) + Integer.parseInt(psDigito);

            // front must be strictly longer than start plus length; otherwise the method returns
            // null.
            if (front.length() > sumLengths) {
                return front.substring(0, Integer.parseInt(psDigito)) +
                        front.substring(Integer.parseInt(firstTwo) + Integer.parseInt(psDigito));
            }
        }
        return null;
    }

    /**
     * Every failure reaches observer as onError(null): a missing or empty seed, a null decryption
     * result, a hashing failure or a decryption error. Success emits "prefix-hash-suffix".
     */
    public static void requestSignedToken(String token,String message, BaseResponse response,SingleObserver observer, Context context){
        Integer sdkVersion = Build.VERSION.SDK_INT;
        String seedJson = response.getData();
        SeedModel model = new Gson().fromJson(seedJson, SeedModel.class);

        if (model != null && !"".equals(model.getSeed()))
        {
            String seed =  model.getSeed();

            // observer is notified only from inside this callback or from the else branch below.
            BCRSecurity.getInstance().decrypt(token, message, false, new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Object result) {

                    String decrypted = (String) result;

                    if (decrypted != null)
                    {
                        // Chooses SHA-1 below API 26 and SHA-256 from 26 on; the decrypted text
                        // followed by the seed is hashed as UTF-8.
                        String digestName = sdkVersion < 26 ? "SHA-1" : "SHA-256";
                        String value = decrypted + seed;

                        String hashHex = null;
                        try {
                            byte[] hash = MessageDigest.getInstance(digestName).digest(value.getBytes("UTF-8"));
                            StringBuffer hexString = new StringBuffer();
                            // Each byte becomes two lowercase hex digits. The 0xff mask prevents
                            // sign extension, and a lone digit gets a leading zero, so byte 0x0a
                            // gives "0a".
                            for (int i = 0; i < hash.length; i++) {
                                String hex = Integer.toHexString(hash[i] & 0xff);
                                if (hex.length() == 1) hexString.append('0');
                                hexString.append(hex);
                            }
                            hashHex = hexString.toString();
                        } catch (Throwable th) {
                            hashHex = null;
                        }

                        if (hashHex != null)
                        {
                            Random r = new Random();
                            // nextInt(8999) returns 0 to 8998, so the prefix ranges from 1000 to
                            // 9998.
                            int prefix = r.nextInt(8999) + 1000;
                            String firstBlock = String.valueOf(prefix);
                            // Picks the suffix range by SDK level: 1000–5498 below 26 and
                            // 5500–9998 from 26 on.
                            String generateString = sdkVersion < 26 ?
                                    String.valueOf(r.nextInt(4499) + 1000) :
                                    String.valueOf(r.nextInt(4499) + 5500);

                            observer.onSuccess(firstBlock + "-" + hashHex + "-" + generateString);

                        } else {
                            observer.onError(null);
                        }

                    } else {
                        observer.onError(null);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    observer.onError(null);
                }
            }, context);

        } else {
            observer.onError(null);
        }
    }

    /**
     * Scans right to left, skipping non-digits until a digit run starts, collects that run, and
     * stops at the first non-digit after it. length counts the run plus the skipped trailing
     * characters: "ab12--" gives digits "12" and length 4. Text with no digits gives "" and its
     * full length.
     */
    public static LastNumber parseLastNumber(String value)
    {
        Integer counter = 0;
        Integer size = value.length() -1;
        String number = "";
        Boolean blockIsRunning = false;

        while(size > -1)
        {
            char letter = value.charAt(size);
            if (Character.isDigit(letter)) {
                number = String.valueOf(value.charAt(size)) + number ;
                blockIsRunning = true;
            }
            else if (blockIsRunning) {
                break;
            }
            else {
                counter += 1;
            }
            size -= 1;
        }

        Integer result = number.length() + counter;
        LastNumber response = new LastNumber();
        response.digits = number;
        response.length = result;
        return response;
    }
}
