package br.com.bravodex.vcs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.sylatix.mpsdk.card.profile.sdk.DigitizedCardJson;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.upgrade.bytes.ByteChain;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;

// Rebuilds the stored token and card tables, re-encrypting their records with the current keys.
public final class TokenSynchronizer implements TokenSyncListener {
    private com.sylatix.mpsdk.componentinterface.ProfileVersion profileVersion;
    private PersonalInfoAndCards personalInfo;
    private final TokenKeyProvider keyProvider;
    private HashMap<String, String> nameMap;
    private TokenCipher cipher;
    // counterA and counterB drive the obfuscated control flow and also select the branch taken in decode()
    private static int counterA = 1; private static int counterB = 0; private static char[] charTable; private static long keyMask;
    private final com.sylatix.mpsdk.componentinterface.a_2 componentFactory = ComponentProvider.factory();

    static {
        try {
            String raw = "";
            byte[] bytes = raw.getBytes("ISO-8859-1");
            charTable = new char[3592];
            ByteBuffer.wrap(bytes).asCharBuffer().get(charTable, 0, 3592);
            keyMask = -6466161861852139772L;
        } catch (Throwable e) { throw rethrow(e); }
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int offset, int len, char key) {
        counterA = (counterB + 79) % 128;
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            int step = counterA + 33;
            counterB = step % 128;
            if (step % 2 != 0) {
                out[i] = (char) (charTable[offset >>> i] / (i ^ keyMask) / key);
            } else {
                out[i] = (char) (charTable[offset + i] ^ (i * keyMask) ^ key);
            }
        }
        return new String(out);
    }

    public TokenSynchronizer(TokenKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
        this.nameMap = new HashMap<>();
    }

    @Override
    public final void synchronize(SQLiteDatabase database, 
            Context context, 
            PersonalInfoAndCards personalInfoAndCards) {
        this.cipher = new TokenCipher(context, this.keyProvider, personalInfoAndCards);
        this.personalInfo = personalInfoAndCards;
        final Cursor rawQuery = database.rawQuery(decode(0, 72, '\u0000').intern(), null);
        if (rawQuery.moveToFirst()) {
            do {
                String cursorString = androidx.datastore.preferences.core.a_2.p(
                    rawQuery, decode(72, 7, '\u0000'));
                String cursorString2 = androidx.datastore.preferences.core.a_2.p(
                    rawQuery, decode(79, 22, '\ua372'));
                if (cursorString.equals(cursorString2)) {
                    cursorString2 = UUID.randomUUID().toString();
                }
                this.nameMap.put(cursorString, cursorString2);
            } while (rawQuery.moveToNext());
            rawQuery.close();
            database.execSQL(decode(101, 49, '\u0000').intern());
        }
        final Cursor rawQuery2 = database.rawQuery(decode(150, 49, '\u0000').intern(), null);
        final LinkedList<TokenRecord> list = new LinkedList<TokenRecord>();
        if (rawQuery2.moveToFirst()) {
            do {
                final String cursorString3 = androidx.datastore.preferences.core.a_2.p(
                    rawQuery2, decode(79, 22, '\ua372'));
                final String cursorString4 = androidx.datastore.preferences.core.a_2.p(
                    rawQuery2, decode(199, 29, '\u8bf4'));
                final String cursorString5 = androidx.datastore.preferences.core.a_2.p(
                    rawQuery2, decode(228, 10, '\ue90a'));
                final int int1 = rawQuery2.getInt(
                    rawQuery2.getColumnIndex(decode(238, 3, '\uf904').intern()));
                TokenRecord tokenRecord = new TokenRecord(  cursorString3, int1, cursorString4, 
                    cursorString5);
                list.add(tokenRecord);
            } while (rawQuery2.moveToNext());
        }
        rawQuery2.close();
        database.execSQL(decode(241, 57, '\uc254').intern());
        final LinkedList<PendingToken> list2 = new LinkedList<PendingToken>();
        if (!this.nameMap.isEmpty()) {
            final Cursor rawQuery3 = database.rawQuery(decode(298, 109, '\ufb5d').intern(), null);
            if (rawQuery3.moveToFirst()) {
                do {
                    try {
                        final String string = rawQuery3.getString(rawQuery3.getColumnIndex(
                            decode(3021, 6, '\u0000').intern()));
                        final byte[] blob = rawQuery3.getBlob(rawQuery3.getColumnIndex(
                            decode(3027, 8, '\u7dbf').intern()));
                        final byte[] transform = TokenCipher.transform(
                            rawQuery3.getBlob(rawQuery3.getColumnIndex(decode(
                                3035, 10, '\u0000').intern())), this.cipher.key());
                        final byte[] transform2 = TokenCipher.transform(
                            rawQuery3.getBlob(rawQuery3.getColumnIndex(decode(
                                3045, 9, '\ub03e').intern())), this.cipher.key());
                        final byte[] transform3 = TokenCipher.transform(
                            rawQuery3.getBlob(rawQuery3.getColumnIndex(decode(
                                3054, 10, '\u0000').intern())), this.cipher.key());
                        final byte[] transform4 = TokenCipher.transform(
                            rawQuery3.getBlob(rawQuery3.getColumnIndex(decode(
                                3064, 9, '\u0000').intern())), this.cipher.key());
                        final byte[] blob2 = rawQuery3.getBlob(
                            rawQuery3.getColumnIndex(decode(3073, 3, '\u0000').intern()));
                        final byte[] blob3 = rawQuery3.getBlob(
                            rawQuery3.getColumnIndex(decode(238, 3, '\uf904').intern()));
                        final byte[] blob4 = rawQuery3.getBlob(
                            rawQuery3.getColumnIndex(decode(3076, 4, '\u6b0a').intern()));
                        final String string2 = rawQuery3.getString(rawQuery3.getColumnIndex(
                            decode(72, 7, '\u0000').intern()));
                        PendingToken tokenRecord2 = new PendingToken(
                            string, blob, transform, transform2, transform3, transform4, 
                            blob2, blob3, blob4, string2);
                        list2.add(tokenRecord2);
                    } catch (GeneralSecurityException | TokenDataException e) {
                        e.printStackTrace();
                    }
                } while (rawQuery3.moveToNext());
            } else {
                counterA = (counterB + 93) % 128;
            }
            rawQuery3.close();
        }
        database.execSQL(decode(440, 30, '\u0000').intern());
        database.execSQL(decode(470, 183, '\u0000').intern());
            if (!list2.isEmpty()) {
                try {
                    for (final com.sylatix.mpsdk.componentinterface.SingleUseKey tokenMetadata : MetadataParser.parse(
                            list2, this.keyProvider.keySource())) {
                        final int groups = tokenMetadata.getAtc();
                        final String hexString = Integer.toHexString(groups);
                        final String string3 = decode(653, 4, '\u0000').intern().substring(
                            hexString.length()) + hexString;
                        final String keyId = nameMap.get(tokenMetadata.getId()) + string3 +
                            decode(657, 6, '\u9a37').intern();
                        final byte[] buildKey = this.keyProvider.buildKey(
                            keyId, tokenMetadata.getSukInfo(), tokenMetadata.getSukContactlessUmd(),
                            tokenMetadata.getSukRemotePaymentUmd(), tokenMetadata.getSessionKeyContactlessMd(), tokenMetadata.getSessionKeyRemotePaymentMd(),
                            tokenMetadata.getSessionKeyContactlessUmd(), tokenMetadata.getSessionKeyRemotePaymentUmd(),
                            tokenMetadata.getIdn(), groups, tokenMetadata.getHash());
                        final String id = tokenMetadata.getId();
                        final int min = SingleUseKeyStatus.State.UNUSED_ACTIVE.getCode();
                        final long currentTimeMillis = System.currentTimeMillis();
                        final String timestamp = TimestampFormatter.format(
                            new Date(currentTimeMillis));
                        if (this.insertToken(  database, groups, keyId, buildKey,
                                nameMap.get(id), min, timestamp) == -1L) {
                            throw new SyncException(decode(663, 29, '\u1e66').intern());
                        }
                    }
                    for (final TokenRecord tokenRecord3 : list) {
                        counterA = (counterB + 95) % 128;
                        if (tokenRecord3.getStatusCode() != SingleUseKeyStatus.State
                            .UNUSED_ACTIVE.getCode()) {
                            final int slot = tokenRecord3.getSlot();
                            final String hexString2 = Integer.toHexString(slot);
                            final String string4 = decode(653, 4, '\u0000').intern()
                                .substring(hexString2.length()) + hexString2;
                            final String keyId2 = tokenRecord3.getId() + string4 +
                                decode(657, 6, '\u9a37').intern();
                            final byte[] buildKey2 = this.keyProvider.buildKey(
                                keyId2, 
                                new byte[] { 0 }, new byte[] { 0 }, new byte[] { 0 },
                                new byte[] { 0 }, new byte[] { 0 }, new byte[] { 0 }, new byte[] { 0 }, new byte[] { 0 },
                                slot, new byte[] { 0 });
                            if (this.insertToken(database, slot, keyId2, buildKey2,
                                    tokenRecord3.getId(), tokenRecord3.getStatusCode(), tokenRecord3.getRef()) == -1L) {
                                throw new SyncException(decode(663, 29, '\u1e66').intern());
                            }
                        }
                        counterA = (counterB + 89) % 128;
                    }
                } catch (GeneralSecurityException e) {
                    throw new SyncException(decode(663, 29, '\u1e66').intern());
                }
            }
        final ArrayList<VisaToken> list3 = new ArrayList<VisaToken>();
        if (!this.nameMap.isEmpty()) {
            counterB = (counterA + 45) % 128;
            final Cursor rawQuery4 = database.rawQuery(decode(794, 98, '\u1e74').intern(), null);
            if (rawQuery4.moveToFirst()) {
                do {
                    final String cursorString6 = androidx.datastore.preferences.core.a_2.p(
                        rawQuery4, decode(72, 7, '\u0000'));
                    final String cursorString7 = androidx.datastore.preferences.core.a_2.p(
                        rawQuery4, decode(228, 10, '\ue90a'));
                    final String cursorString8 = androidx.datastore.preferences.core.a_2.p(
                        rawQuery4, decode(3080, 6, '\u8dad'));
                    final String cursorString9 = androidx.datastore.preferences.core.a_2.p(
                        rawQuery4, decode(3086, 7, '\u0000'));
                    final byte[] blob5 = rawQuery4.getBlob(rawQuery4.getColumnIndex(
                        decode(3093, 14, '\u0000').intern()));
                    final byte[] blob6 = rawQuery4.getBlob(rawQuery4.getColumnIndex(
                        decode(3107, 9, '\u0000').intern()));
                    VisaToken tokenRecord4 = new VisaToken(
                            cursorString6, cursorString7, cursorString8, cursorString9, blob5, blob6);
                    list3.add(tokenRecord4);
                } while (rawQuery4.moveToNext());
            } else {
                counterA = (counterB + 47) % 128;
            }
            rawQuery4.close();
        }
        database.execSQL(decode(932, 43, '\u0000').intern());
        database.execSQL(decode(975, 199, '\ub59a').intern());
        if (!list3.isEmpty()) {
            int step = counterA + 55;
            counterB = step % 128;
            if (step % 2 != 0) {
                list3.iterator();
                throw new ArithmeticException();
            }
            for (final VisaToken visaToken : list3) {
                final byte[] data = visaToken.getData();
                final byte[] copyOfRange = Arrays.copyOfRange(data, 0, 17);
                final byte[] copyOfRange2 = Arrays.copyOfRange(data, 17, 21);
                final byte b = data[21];
                final byte b2 = data[22];
                final byte b3 = data[23];
                final byte[] copyOfRange3 = Arrays.copyOfRange(data, 24, 30);
                final byte[] copyOfRange4 = Arrays.copyOfRange(data, 30, 33);
                final String upperCase = HexCodec.encode(copyOfRange).toUpperCase();
                final boolean b4;
                if (b2 == 1) {
                    b4 = true;
                } else {
                    counterA = (counterB + 115) % 128;
                    b4 = false;
                }
                final boolean b5;
                if (b3 != 1) {
                    b5 = false;
                } else {
                    counterB = (counterA + 25) % 128;
                    b5 = true;
                }
                final TokenParams tokenParams =   new TokenParams(  
                        upperCase, copyOfRange2, copyOfRange3, copyOfRange4, b, b4, b5);
                final long long1 = Long.parseLong(visaToken.getTimestamp());
                final String substring = ByteChain.fromBytes(tokenParams
                    .getCodeBytes()).toString().substring(1, 4);
                final byte[] key = this.keyProvider.buildVisaKey( 
                    nameMap.get(visaToken.getId()), tokenParams.getTimestamp(),
                    long1, Long.parseLong(HexCodec.encode(tokenParams.getKeyPart())
                    .toUpperCase()), Integer.parseInt(substring),
                    tokenParams.getKeyData(), visaToken.getTokenBytes());
                final TokenBlob wrap = this.cipher.wrap(key);
                final SQLiteStatement compileStatement = database
                    .compileStatement(decode(1174, 113, '\ucc69').intern());
                compileStatement.bindString(1, nameMap.get(visaToken.getId()));
                compileStatement.bindString(2, HexCodec.encode(visaToken.getTokenBytes()).toUpperCase());
                compileStatement.bindBlob(3, wrap.value());
                compileStatement.bindString(4, visaToken.getTimestamp());
                final long executeInsert = compileStatement.executeInsert();
                compileStatement.clearBindings();
                if (executeInsert != -1L) {
                    continue;
                }
                throw new SyncException(decode(663, 29, '\u1e66').intern());
            }
        }
        database.execSQL(decode(1287, 64, '\u0000').intern());
        database.execSQL(decode(1351, 68, '\ud2ea').intern());
        if (!this.nameMap.isEmpty()) {
            Cursor cursor = database.rawQuery(decode(1419, 50, '\u46e3').intern(), null);
                if (cursor.moveToFirst()) {
                    this.refreshTokens(database, cursor);
                } else {
                    int step = counterA + 71;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        cursor.close();
                        throw null;
                    }
                    cursor.close();
                    counterA = (counterB + 57) % 128;
                }
        }
        database.execSQL(decode(1469, 18, '\u1c8e').intern());
        database.execSQL(decode(1487, 145, '\u67be').intern());
        database.execSQL(decode(1632, 167, '\u0000').intern());
        database.execSQL(decode(1799, 33, '\u0356').intern());
        database.execSQL(decode(1832, 208, '\uba55').intern());
        database.execSQL(decode(2040, 173, '\u0000').intern());
        database.execSQL(decode(2213, 40, '\u0000').intern());
        database.execSQL(decode(2253, 7, '\u3d20').intern());
        this.cleanupTokens(database);
    }

    private long insertToken(  SQLiteDatabase sQLiteDatabase, int n, 
            String string, byte[] byArray, String string2, int n2,
             String string3) {
        counterA = (counterB + 119) % 128;
            SQLiteStatement sQLiteStatement = sQLiteDatabase.compileStatement(decode(692, 102, '\u0000').intern());
            sQLiteStatement.bindString(1, string2);
            sQLiteStatement.bindString(2, string);
            sQLiteStatement.bindLong(3, n2);
            sQLiteStatement.bindLong(4, n);
            sQLiteStatement.bindString(5, string3);
            TokenBlob tokenBlob = this.cipher.wrap(byArray);
            sQLiteStatement.bindBlob(6, tokenBlob.value());
            long l = sQLiteStatement.executeInsert();
            sQLiteStatement.clearBindings();
            int step = counterB + 63;
            counterA = step % 128;
            if (step % 2 == 0) {
                throw new ArithmeticException();
            }
            return l;
     
    }

    private void cleanupTokens(  SQLiteDatabase sQLiteDatabase) {
        int step = counterA + 115;
        counterB = step % 128;
            Cursor cursor = step % 2 == 0 ? sQLiteDatabase.rawQuery(decode(2260, 57, '\u354f').intern(), null) : sQLiteDatabase.rawQuery(decode(13677, 5, '\u354f').intern(), null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }
                do {
                    String string = androidx.datastore.preferences.core.a_2.p(cursor, decode(2317, 15, '\u0000'));
                    byte[] byArray = cursor.getBlob(cursor.getColumnIndex(decode(2332, 16, '\u94b0').intern()));
                    ByteChain.fromBytes(byArray);
                    try {
                        byArray = TokenCipher.transform(byArray, this.cipher.key());
                        ByteChain.fromBytes(byArray);
                        TokenBlob tokenBlob = this.keyProvider.keySource().lookup(byArray);
                        ByteChain.fromBytes(tokenBlob.value());
                        TokenBlob tokenBlob2 = this.cipher.wrap(tokenBlob.value());
                        ByteChain.fromBytes(tokenBlob2.value());
                        byArray = tokenBlob2.value();
                        SQLiteStatement sQLiteStatement = sQLiteDatabase.compileStatement(decode(3307, 95, '\u0000').intern());
                        ByteChain.fromBytes(byArray).toString();
                        if (string.trim().equalsIgnoreCase(decode(3472, 13, '\u474e').intern())) {
                            sQLiteStatement.bindString(1, decode(3485, 13, '\u0000').intern());
                            sQLiteStatement.bindBlob(2, byArray);
                            sQLiteStatement.bindString(3, string);
                            sQLiteStatement.executeUpdateDelete();
                            sQLiteStatement.clearBindings();
                            continue;
                        }
                        if (string.trim().equalsIgnoreCase(decode(3498, 7, '\ueee0').intern())) {
                            int branchStep = counterB + 55;
                            counterA = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                sQLiteStatement.bindString(0, decode(27284, 48, '\u6d0e').intern());
                                sQLiteStatement.bindBlob(4, byArray);
                                sQLiteStatement.bindString(2, string);
                                sQLiteStatement.executeUpdateDelete();
                            } else {
                                sQLiteStatement.bindString(1, decode(3505, 7, '\u6d0e').intern());
                                sQLiteStatement.bindBlob(2, byArray);
                                sQLiteStatement.bindString(3, string);
                                sQLiteStatement.executeUpdateDelete();
                            }
                            sQLiteStatement.clearBindings();
                            continue;
                        }
                        if (string.trim().equalsIgnoreCase(decode(3512, 18, '\u0000').intern())) {
                            sQLiteStatement.bindString(1, decode(3530, 7, '\u315c').intern());
                            sQLiteStatement.bindBlob(2, byArray);
                            sQLiteStatement.bindString(3, string);
                            sQLiteStatement.executeUpdateDelete();
                            sQLiteStatement.clearBindings();
                        }
                    } catch (GeneralSecurityException | TokenDataException e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            counterA = (counterB + 49) % 128;
            cursor.close();
            sQLiteDatabase.execSQL(decode(1469, 18, '\u1c8e').intern());
            sQLiteDatabase.execSQL(decode(2498, 95, '\u0000').intern());
            sQLiteDatabase.execSQL(decode(2593, 107, '\ub8fb').intern());
            sQLiteDatabase.execSQL(decode(2700, 23, '\ue0da').intern());
            sQLiteDatabase.execSQL(decode(2723, 161, '\u0000').intern());
            sQLiteDatabase.execSQL(decode(2884, 107, '\u465b').intern());
            sQLiteDatabase.execSQL(decode(2991, 30, '\u0000').intern());
            sQLiteDatabase.execSQL(decode(2253, 7, '\u3d20').intern());
          
    }

    private void refreshTokens(  SQLiteDatabase sQLiteDatabase,   Cursor cursor) {
        do {
            try {
                String string = cursor.getString(cursor.getColumnIndex(decode(72, 7, '\u0000').intern()));
                String string2 = this.nameMap.get(string);

                sQLiteDatabase.execSQL(new StringBuilder().append(decode(3537, 41, '\u3e02').intern()).append(string2).append(decode(3578, 8, '\u0000').intern()).append(decode(72, 7, '\u0000').intern()).append(decode(3586, 4, '\u7447').intern()).append(string).append(decode(3590, 2, '\u9270').intern()).toString());
                byte[] byArray = cursor.getBlob(cursor.getColumnIndex(decode(3116, 9, '\u0000').intern()));
                byArray = TokenCipher.transform(byArray, this.cipher.key());
                byArray = CardDataCodec.decode(byArray);
                com.sylatix.mpsdk.componentinterface.DigitizedCardData cardProfile = CardProfileFactory.create(byArray, this.keyProvider.keySource());
                this.profileVersion = cardProfile.getVersion();
                DigitizedCardJson digitizedCardJson = new DigitizedCardJson();
                byte[] content = digitizedCardJson.getContent(cardProfile);
                TokenBlob tokenBlob = this.cipher.wrap(content);
                ByteChain.fromBytes(tokenBlob.value()).toString();
                CardPosition cardPosition = new CardPosition(cursor.getPosition());
                new JsonSerializer<>(ProductPayload.class);
                String string4 = JsonSerializer.toJson(new ProductPayload(cardPosition.index));
                SQLiteStatement sQLiteStatement = sQLiteDatabase.compileStatement(decode(3202, 105, '\u0000').intern());
                sQLiteStatement.bindBlob(1, tokenBlob.value());
                sQLiteStatement.bindBlob(2, string4.getBytes());
                sQLiteStatement.bindString(3, this.profileVersion.toString());
                sQLiteStatement.bindString(4, string2);
                sQLiteStatement.executeUpdateDelete();
                sQLiteStatement.clearBindings();
            } catch (GeneralSecurityException | TokenDataException e) {
                e.printStackTrace();
                continue;
            }
            counterB = (counterA + 91) % 128;
        } while (cursor.moveToNext());
        int step = counterA + 89;
        counterB = step % 128;
        cursor.close();
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    // Lets checked exceptions pass through the static initializer unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class TokenRecord {
        private TokenSynchronizer owner = TokenSynchronizer.this;
        private String id;
        private int slot;
        private String status;
        private String ref;

        public TokenRecord( String string, int n, String string2, String string3) {
            this.id = string;
            this.slot = n;
            this.status = string2;
            this.ref = string3;
        }

        public final String getId() {
            return this.id;
        }

        public final String getRef() {
            return this.ref;
        }

        public final int getStatusCode() {
            switch (this.status) {
                case "UNKNOWN": {
                    return SingleUseKeyStatus.State.UNKNOWN.getCode();
                }
                case "UNUSED_DISCARDED": {
                    return SingleUseKeyStatus.State.UNUSED_DISCARDED.getCode();
                }
                case "UNUSED_ACTIVE": {
                    return SingleUseKeyStatus.State.UNUSED_ACTIVE.getCode();
                }
                case "USED_FOR_DSRP": {
                    return SingleUseKeyStatus.State.USED_FOR_DSRP.getCode();
                }
                case "USED_FOR_CONTACTLESS": {
                    return SingleUseKeyStatus.State.USED_FOR_CONTACTLESS.getCode();
                }
            }
  
            return SingleUseKeyStatus.State.UNKNOWN.getCode();
        }

        public final int getSlot() {
            return this.slot;
        }
    }
}
