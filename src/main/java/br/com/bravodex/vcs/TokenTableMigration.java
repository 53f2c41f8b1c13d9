package br.com.bravodex.vcs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.sylatix.upgrade.profile.DigitizedCardProfile;

import java.security.GeneralSecurityException;

public final class TokenTableMigration implements IdVRequestedData {
	private TokenCipher tokenIdProvider;
	private final KeySource notificationId;
	private int type;


	public TokenTableMigration(int type, KeySource notificationId) {
		this.type = type;
		this.notificationId = notificationId;
	}


	@Override
	public final void replaceTokens(SQLiteDatabase database, Context context, PersonalInfoAndCards cards) {
		tokenIdProvider = new TokenCipher(context, notificationId, cards);

		// READ TOKENS FROM DATABASE
		Cursor cursor = database.rawQuery(decodeString(80, '\u0000', 0).intern(), null);
		int count = cursor.getCount();

		StoredToken[] tokens = new StoredToken[count];

		if (cursor.moveToFirst()) {
			stateB = (stateA + 23) % 128;
			int index = 0;
			do {
				try {
					// EXTRACT TOKEN INFORMATION
					String tokenRef = cursor.getString(cursor.getColumnIndex(decodeString(7, '\ubcc8', 80).intern()));
					byte[] encodedTokenId = cursor.getBlob(cursor.getColumnIndex(decodeString(9, '\u0000', 87).intern()));
					byte[] rawTokenId = TokenCipher.decrypt(encodedTokenId, tokenIdProvider.currentKey());
					long expYear = cursor.getLong(cursor.getColumnIndex(decodeString(10, '\u0000', 96).intern()));
					long expMonth = cursor.getLong(cursor.getColumnIndex(decodeString(14, '\ub526', 106).intern()));

					byte[] encryptedIdentifier = null;
					switch (type) {
						case 1: {
							CardIdentity deData = ProfileIdentityMapper.fromProfile(DigitizedCardProfile.valueOf(rawTokenId));
							encryptedIdentifier = new CardIdentityEncoder(deData).encode();
							break;
						}

						case 2: {
							CardIdentity tokenIdData = LegacyIdentityMapper.fromLegacyProfile(LegacyProfileParser.parse(rawTokenId));
							encryptedIdentifier = new CardIdentityEncoder(tokenIdData).encode();
							break;
						}
					}

					tokens[index] = new StoredToken(tokenRef, encryptedIdentifier, expYear, expMonth);
					index++;
				} catch (GeneralSecurityException | TokenDataException ignored) {
					ignored.printStackTrace();
				}
			} while (cursor.moveToNext());

			// A token that failed to read keeps the table as it is, so that token is not lost.
			if (index < count) {
				cursor.close();
				return;
			}

			// DELETE CURRENT TOKENS
			int check = stateB + 117;
			stateA = check % 128;
			int start;
			if (check % 2 == 0) {
				cursor.close();
				database.delete(decodeString(108, '\u91d8', 98).intern(), null, null);
				start = 1;
			} else {
				cursor.close();
				database.delete(decodeString(18, '\u91d8', 120).intern(), null, null);
				start = 0;
			}

			// NOW INSERT COMPUTED TOKENS
			for (int position = start; position < count; position++) {
				stateA = (stateB + 75) % 128;
				StoredToken token = tokens[position];
				try {
					SQLiteStatement statement = database
							.compileStatement(decodeString(103, '\u0000', 138).intern());
					statement.bindString(1, token.getTokenRef());
					statement.bindBlob(2, tokenIdProvider.encrypt(token.getIdentifier()));
					statement.bindLong(3, token.getExpYear());
					statement.bindLong(4, token.getExpMonth());

					long value = statement.executeInsert();
					statement.clearBindings();
					if (value == -1L) {
						throw new TokenInsertException(decodeString(29, '\u78a2', 241).intern());
					}
				} catch (GeneralSecurityException | TokenDataException ignored) {
					ignored.printStackTrace();
				}
			}
		}
		stateA = (stateB + 1) % 128;
	}

	private static int stateA = 1;
	private static int stateB = 0;
	private static long cipherKey = -2633170895926038414L;
	private static char[] encryptedChars = {};


	private static String decodeString(int size, char xor, int shift) {
		stateA = (stateB + 77) % 128;

		char[] decodedChar = new char[size];
		for (int index = 0; index < size; index++) {
			stateB = (stateA + 117) % 128;
			decodedChar[index] = (char) (encryptedChars[index + shift] ^ (index * cipherKey) ^ xor);
		}

		String response = new String(decodedChar);

		int check = stateA + 49;
		stateB = check % 128;
		if (check % 2 != 0) {
			throw null;
		}

		return response;
	}

}
