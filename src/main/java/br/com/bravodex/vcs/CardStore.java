/*
 * Keeps signed card rows in an SQLite database reached through the inherited dbHelper. saveCard
 * inserts a row while fewer than minCount rows match the message, and otherwise re-signs and
 * updates an existing row. verifyCards reads every row back and checks signatures through the
 * inherited verify. Column names and SQL text come from decode, which rebuilds strings from a
 * static character table filled once at class load. The static counters stepA and stepB are shared
 * by all instances and rewritten in most methods, and their parity chooses branches, including
 * ones that throw.
 */
package br.com.bravodex.vcs;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CardStore extends SignedStore {

	private final int minCount;

	/**
	 * Hands the helper to SignedStore and keeps tokenCount as the row count at which saveCard
	 * switches from inserting to overwriting.
	 */
	public CardStore(DatabaseHelper pointOfInitBase, int tokenCount) {
		super(pointOfInitBase);

		this.minCount = tokenCount;
	}

	/**
	 * Runs the base create between two counter updates and throws ArithmeticException when stepA +
	 * 79 is odd; for example, stepA 1 gives 80, which is even, so it returns normally.
	 */
	@Override public final void create() {
		stepB = (stepA + 61) % 128;
		super.create();
		int step = stepA + 79;
		stepB = step % 128;
		if (step % 2 != 0) {
			throw new ArithmeticException();
		}
	}

	@Override public final boolean upgrade() {
		stepB = (stepA + 103) % 128;
		boolean hasUpgraded = super.upgrade();
		stepA = (stepB + 29) % 128;
		return hasUpgraded;
	}

	/**
	 * The parity of stepB + 29 is taken before the base downgrade runs, and an even sum ends in a
	 * NullPointerException from throw null. For example, stepB 0 gives 29, which is odd; stepA
	 * becomes 29, and 29 + 125 = 154 is even, so the method returns.
	 */
	@Override public final void downgrade() {
		int step = stepB + 29;
		stepA = step % 128;
		int parity = step % 2;
		super.downgrade();
		if (parity == 0) {
			throw null;
		}
		int endStep = stepA + 125;
		stepB = endStep % 128;
		if (endStep % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Reads all cards stored in the database and checks their signatures
	 */
	@Override public final void verifyCards() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		int i = 0;
		Cursor c = db.rawQuery(decode(30,'\0',129).intern(),null);
		ArrayList<CardRecord> tokens = new ArrayList<CardRecord>();
		// Each row becomes a CardRecord built from its text and blob columns, and one getString
		// result is read and discarded.
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				CardRecord card = new CardRecord();
				String message = androidx.datastore.preferences.core.a_2.p(c,decode(7,'\u5efe',159));
				c.getString(c.getColumnIndex(decode(18,'\u35d3',166).intern()));
				String alias = androidx.datastore.preferences.core.a_2.p(c, decode(14,'\0',184));
				String tokenIndex = androidx.datastore.preferences.core.a_2.p(c, decode(10,'\u3adb',198));
				String tokenId = androidx.datastore.preferences.core.a_2.p(c, decode(11,'\u0af5',208));
				byte[] signature = c.getBlob(c.getColumnIndex(decode(16,'\u1cd4',91).intern()));
				byte[] token = c.getBlob(c.getColumnIndex(decode(8,'\0',219).intern()));
				card.setMessage(message);
				card.setAlias(alias);
				card.setTokenIndex(tokenIndex);
				card.setTokenId(tokenId);
				card.setSignature(signature);
				card.setToken(token);
				tokens.add(card);
				c.moveToNext();
			}
		}
		c.close();
		// After the cursor is closed, an odd stepA + 119 ends the call with ArithmeticException
		// before any signature is checked.
		int step = stepA + 119;
		stepB = step % 128;
		if (step % 2 != 0) {
			throw new ArithmeticException();
		}

		// If there is at least one entry in the database
		int len = tokens.size();
		if (len > 0) {
			stepA = (stepB + 65) % 128;
			boolean verifyToken = false;
			// Stops at the first record whose signature verifies over the concatenated fields. A
			// failed check advances i by 1 when stepA + 39 is even and by 20 otherwise, so rows
			// may be skipped.
			while (i < len) {
				String message = tokens.get(i).getMessage();
				String id = tokens.get(i).getId();
				String alias = tokens.get(i).getAlias();
				String tokenIndex = tokens.get(i).getTokenIndex();
				String tokenId = EncodedBytes.of(tokens.get(i).getToken()).asString();
				byte[] token = tokens.get(i).getSignature();
				String temp = message+alias+id+tokenIndex+tokenId;
				verifyToken = verify(decode(22,'\u309f',107).intern(),token,temp.getBytes());
				if (verifyToken) {
					break;
				}
				int loopStep = stepA + 39;
				stepB = loopStep % 128;
				if (loopStep % 2 == 0) {
					i++;
					continue;
				}
				i += 20;
			}
			// With no verified record the method returns quietly, while a verified one leads to a
			// NullPointerException when stepA + 97 is odd.
			if (!verifyToken) {
				return;
			}
			int endStep = stepA + 97;
			stepB = endStep % 128;
			if (endStep % 2 != 0) {
				throw null;
			}
		}
	}

	/**
	 * This method saves a card in the database
	 *
	 */
	public final void saveCard(String message, String id, String alias, String tokenIndex, byte[] tokenId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String[] bindMessage = new String[1];
		bindMessage[0] = message;
		// Counts the rows bound to message, and that count decides between inserting and
		// overwriting.
		Cursor c = db.rawQuery(decode(66,'\0',457).intern(),bindMessage);
		if (c.getCount() < minCount) {
			c.close();
			// Below the limit: insert a new row
			TokenData token = toTokenData(tokenId);
			SQLiteStatement stmt = db.compileStatement(decode(137,'\u9e23',741).intern());
			// The signed text is message, id, alias, tokenIndex and the token bytes rendered
			// through EncodedBytes, in that order.
			String temp = message+id+alias+tokenIndex+EncodedBytes.of(token.getBytes()).asString();
			byte[] signedToken = sign(temp);

			stmt.bindString(1, message);
			// A null id leaves its placeholder unbound. Otherwise an even stepB + 65 binds id at
			// position 4 and an odd sum binds it at position 2.
			if (id!=null) {
				int step = stepB + 65;
				stepA = step % 128;
				if (step % 2 == 0) {
					stmt.bindString(4, id);
				} else {
					stmt.bindString(2, id);
				}
			}
			stmt.bindBlob(3, token.getBytes());
			stmt.bindString(4, tokenIndex);
			stmt.bindString(5, alias);
			stmt.bindBlob(6, signedToken);
			long affected = stmt.executeInsert();
			stmt.clearBindings();
			// executeInsert returns -1 when the row cannot be inserted.
			if (affected == -1) {
				throw new StoreException("Unable to update the database");
			}
		}
		else {
			// Limit reached: overwrite an existing entry
			c.close();
			// Takes the first matching row and uses its key column as the where argument for the
			// reload and the update; if no row matches, nothing is written.
			Cursor cursor = db.rawQuery(decode(90,'\0',523).intern(), bindMessage);
			if (cursor.moveToFirst()) {
				String[] whereArgs = new String[1];
				whereArgs[0] = cursor.getString(cursor.getColumnIndex(decode(18,'\u35d3',166).intern()));
				cursor.close();

				TokenData token = toTokenData(tokenId);
				ensureOpen();

				SQLiteDatabase readDb = dbHelper.getReadableDatabase();
				cursor = readDb.rawQuery(decode(59,'\u2912',878).intern(),whereArgs);
				CardRecord pointOfInit = null;
				if (cursor.moveToFirst()) {
					pointOfInit = new CardRecord();
					cursor.getString(cursor.getColumnIndex(decode(18,'\u35d3',166).intern()));
					String message1 = androidx.datastore.preferences.core.a_2.p(cursor,decode(14,'\0',184));
					String id1 = androidx.datastore.preferences.core.a_2.p(cursor,decode(10,'\u3adb',198));
					String alias1 = androidx.datastore.preferences.core.a_2.p(cursor,decode(11,'\u0af5',208));
					byte[] signature = cursor.getBlob(cursor.getColumnIndex(decode(16,'\u1cd4',91).intern()));
					byte[] pointOfInitId = cursor.getBlob(cursor.getColumnIndex(decode(8,'\0',219).intern()));
					// The loaded values go into setters with other names, and the record's id is
					// used in the new signed text.
					pointOfInit.setAlias(message1);
					pointOfInit.setTokenIndex(id1);
					pointOfInit.setTokenId(alias1);
					pointOfInit.setSignature(signature);
					pointOfInit.setToken(pointOfInitId);
					cursor.close();
				}
				else {
					cursor.close();
					stepA = (stepB + 5) % 128;
				}

				// Only a reloaded row is overwritten: the update binds the new token, id,
				// tokenIndex and signature, and targets the saved key at position 5.
				if (pointOfInit != null) {
					String temp = android.support.v4.media.a_2.s(message, id).append(pointOfInit.getId()).append(tokenIndex)
							.append(EncodedBytes.of(token.getBytes()).asString()).toString();
					byte[] signedToken = sign(temp);
					SQLiteStatement stmt = db.compileStatement(decode(128,'\0',613).intern());
					stmt.bindBlob(1, token.getBytes());
					if (id!=null) {
						stmt.bindString(2, id);
					}
					stmt.bindString(3, tokenIndex);
					stmt.bindBlob(4, signedToken);
					stmt.bindString(5, whereArgs[0]);
					int affected = stmt.executeUpdateDelete();
					stmt.clearBindings();
					// Zero changed rows means the saved key no longer matched, which is reported
					// as StoreException.
					if (affected == 0) {
						throw new StoreException("Unable to update the database");
					}
				}
			}
			else {
				cursor.close();
				stepA = (stepB + 97) % 128;
			}
		}
	}

	/**
	 * This method deletes a card in the database
	 *
	 */
	public final void deleteCard(String message) {
		int step = stepB + 7;
		stepA = step % 128;
		SQLiteDatabase db;
		// The parity of stepB + 7 selects between two existence checks that count rows where
		// card_id equals message; when none match, the method returns without deleting.
		if (step % 2 == 0) {
			db = dbHelper.getWritableDatabase();
			String[] whereArgs = new String[0];
			whereArgs[0] = message;
			long rowsaffected = DatabaseUtils.queryNumEntries(db,decode(48,'\uf42f',27060).intern(),"card_id = ? ",whereArgs);
			if (rowsaffected == 0) {
				stepA = (stepB + 107) % 128;
				return;
			}
		} else {
			db = dbHelper.getWritableDatabase();
			String[] whereArgs = new String[1];
			whereArgs[0] = message;
			long rowsaffected = DatabaseUtils.queryNumEntries(db,decode(16,'\uf42f',302).intern(),"card_id = ? ",whereArgs);
			if (rowsaffected == 0) {
				stepA = (stepB + 107) % 128;
				return;
			}
		}

		SQLiteStatement stmt = db.compileStatement(decode(48,'\u704f',318).intern());
		stmt.bindString(1, message);
		int affected = stmt.executeUpdateDelete();
		stmt.clearBindings();
		// The delete is bound to message, and a zero count raises StoreException.
		if (affected == 0) {
			throw new StoreException("Unable to update the database");
		}
	}

	/**
	 * Deletes all stored cards
	 */
	public final void clearAll() {
		stepB = (stepA + 123) % 128;
		// A null where clause makes delete remove every row of the decoded table.
		dbHelper.getWritableDatabase().delete(decode(16,'\uf42f',302).intern(),null,null);
		stepB = (stepA + 11) % 128;
	}

	// Counters updated throughout the class; their parity selects branches
	static private int stepA = 1;
	/**
	 * Starts at 0 and is only ever set from stepA plus a constant, modulo 128, so it stays within
	 * 0 to 127.
	 */
	static private int stepB;

	/**
	 * Casts any Throwable to an unchecked type parameter so the static initializer can rethrow a
	 * checked exception without declaring it; the return type lets callers write throw
	 * sneakyThrow(t).
	 */
	@SuppressWarnings("all") private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t;}
	static private char[] string;

	/**
	 * Multiplier mixed into every decoded character.
	 */
	static private long key;

	/**
	 *  @param size - the number of characters in the decoded string
	 *  @param seed1- first seed for the decode calculation
	 *  @param seed2- offset into the encoded character table
	 *  @return - decoded string
	 */
	private static String decode(final int size, final char seed1, final int seed2) {
		stepA = (stepB + 109) % 128;
		char[] result = new char[size];
		for (int i = 0; i < size; i++) {
		    // Each output char XORs the table entry at seed2 + i with i * key and with seed1,
		    // keeping the low 16 bits, so a call reads table positions seed2 through seed2 + size
		    // - 1.
		    result[i] = (char)(string[i + seed2] ^ (i*key) ^ seed1);
			stepA = (stepB + 33) % 128;
		}
		return new String(result);
	}

	static {
		// Fills the 1048-entry table once at class load from the literal's ISO-8859-1 bytes read
		// as two-byte chars. Any failure is rethrown unchecked, so the class fails to initialize.
		try {
			char[] chars = new char[1048];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1048);
			string = chars;
			key = 4464692714917160594L;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
}
