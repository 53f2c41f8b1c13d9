/*
 * Builds each kind of command from one fixed set of shared dependencies and gives every command a
 * new id from generateId. The constructor stores the dependencies, and each factory method passes
 * them on in the same order, adding only its own arguments.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator implements getAccountLast6 {
    private final getValues values;
    private final getTokenRequestorId tokenRequestorId;
    private final getMerchZipCode merchZipCode;
    private TokenRequestorMetadata metadata;
    private setPersonalInfo info;
    private stringToMap map;
    private final getClientID clientId;
    /**
     * Shared by all factory methods. AtomicLong keeps increments distinct when calls come from
     * several threads at once.
     */
    private final AtomicLong counter = new AtomicLong();
    @Override
    public final RequestSessionCommand HstJsonField() {
        return new RequestSessionCommand(generateId(), metadata, info, values, tokenRequestorId, merchZipCode, map, clientId);
    }

    @Override
    public final isTokenized value(getAccountIV iv) {
        return new isTokenized(generateId(), metadata, info, values, tokenRequestorId, merchZipCode, map, clientId, iv);
    }

    private String generateId() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // pattern gives 17 UTC digits, down to milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        // The suffix starts at 1 and is never reset, so two ids in the same millisecond still
        // differ: the 17 digits followed by 1, then by 2. Once the suffix passes 9 it gets longer,
        // so ids vary in length.
        return sdf.format(c.getTime()) + String.valueOf(counter.incrementAndGet());
    }

    @Override
    public final TransHistory1 HstJsonField(getValues pin, String panDigitsIndexes, String panDigits) {
        return new TransHistory1(generateId(), metadata, info, pin, tokenRequestorId, merchZipCode, map, panDigitsIndexes, panDigits, clientId);
    }

    public RequestIdGenerator(TokenRequestorMetadata metadata, setPersonalInfo info, getMerchZipCode merchZipCode, getValues values, getTokenRequestorId tokenRequestorId, stringToMap map, getClientID clientId) {
        this.metadata = metadata;
        this.info = info;
        this.values = values;
        this.tokenRequestorId = tokenRequestorId;
        this.merchZipCode = merchZipCode;
        this.map = map;
        this.clientId = clientId;
    }

    @Override
    public final UserAccountInfo includeIfNull(String tokenUniqueReference, SingleUseKeyStatus[] keys) {
        return new UserAccountInfo(generateId(), metadata, info, values, tokenRequestorId, merchZipCode, map, tokenUniqueReference, keys,
                clientId);
    }

    @Override
    public final getBankId message(String tokenUniqueReference, SingleUseKeyStatus[] keys) {
        return new getBankId(generateId(), metadata, info, values, tokenRequestorId, merchZipCode, map, tokenUniqueReference, keys,
                clientId);
    }
}
