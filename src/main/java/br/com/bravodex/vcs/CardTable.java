/*
 * Stores, reads and removes payment card rows in an SQLite table through the database field
 * inherited from the superclass. Every table and column name is produced at run time by teaDecode
 * or streamDecode, whose per-step functions are looked up by reflection and cached in
 * ReflectionCache.methods. The static initializer decodes the ten column names used by the
 * queries. insertCard deletes any matching row, inserts the new one and reads it back through
 * extractCard and readCard, and getAllCards walks a cursor the same way. value and HstJsonField
 * acquire and release a single shared semaphore permit, and static counters kept modulo 128 are
 * updated along the way.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * This class has all the operations to interact with
 * the cards table: writing, reading and deleting cards.
 */
public final class CardTable extends getRequestId {

	/** Key bytes used to build the names of reflectively called methods. */
	private static byte[] keyBytes;
	private static int keyIndex;

	/**
	 * XORed with a constant to seed PackedStringState.expand, and passed unchanged as the third
	 * argument of each streamDecode step; set by initConstants.
	 */
	private static long longKey;
	/**
	 * Read by teaDecode: charA and charD are XORed with a long constant and cut to a char before
	 * being added into the round sums, while charB and charC go in as the fourth round-function
	 * argument.
	 */
	private static char charA, charB, charC, charD;

	/** State counters updated along the decoding and table operations. */
	private static int stateA, stateB, counterB, counterA;

	/**
	 * Our interactions with the cards table always
	 * require the same columns, so they are kept
	 * here for reuse.
	 */
	private static final String[] columns;

	/**
	 * One permit, so value and HstJsonField form an acquire/release pair that lets one holder in
	 * at a time; a release without a matching acquire raises the permit count above one.
	 */
	private static final Semaphore lock;

	static {
		// initKeys must run before any decodeName call and initConstants before any decode,
		// because both decoders read the key fields these set.
		initKeys();
		stateA = 0;
		stateB = 1;
		counterB = 0;
		counterA = 1;
		initConstants();
		ViewConfiguration.getScrollFriction();
		ViewConfiguration.getMaximumDrawingCacheSize();
		TextUtils.lastIndexOf("", '0', 0, 0);
		ExpandableListView.getPackedPositionForChild(0, 0);
		View.MeasureSpec.makeMeasureSpec(0, 0);
		View.MeasureSpec.getSize(0);
		ViewConfiguration.getKeyRepeatDelay();
		Drawable.resolveOpacity(0, 0);
		Drawable.resolveOpacity(0, 0);
		android.os.Process.myTid();
		TextUtils.indexOf("", '0');
		// Filled locally and assigned to the final field only after all ten entries are set.
		String[] tmpColumns = new String[10];
		// The shift is 0 for any delay below 65536, so n is 3 here.
		int n = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
		Object[] serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		// Interning makes equal decoded names share one String instance.
		tmpColumns[0] = ((String) serialInput[0]).intern();
		n = TextUtils.getOffsetAfter("", 0) + 9;
		serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		tmpColumns[1] = ((String) serialInput[0]).intern();
		long b = SystemClock.elapsedRealtimeNanos();
		// n is the sign of the clock reading, 1 once any time has elapsed.
		n = b < 0L ? -1 : b == 0L ? 0 : 1;
		serialInput = new Object[1];
		streamDecode(n, "", serialInput);
		tmpColumns[2] = ((String) serialInput[0]).intern();
		n = KeyEvent.keyCodeFromString("") + 1;
		serialInput = new Object[1];
		streamDecode(n, "", serialInput);
		tmpColumns[3] = ((String) serialInput[0]).intern();
		n = KeyEvent.keyCodeFromString("") + 15;
		serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		tmpColumns[4] = ((String) serialInput[0]).intern();
		n = 1 - TextUtils.indexOf("", "");
		serialInput = new Object[1];
		streamDecode(n, "", serialInput);
		tmpColumns[5] = ((String) serialInput[0]).intern();
		n = 12 - TextUtils.indexOf("", "");
		serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		tmpColumns[6] = ((String) serialInput[0]).intern();
		float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		n = 1 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
		serialInput = new Object[1];
		streamDecode(n, "", serialInput);
		tmpColumns[7] = ((String) serialInput[0]).intern();
		f = AudioTrack.getMaxVolume();
		// getMaxVolume is positive, so the sign adds 1 and n is 8.
		n = (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 7;
		serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		tmpColumns[8] = ((String) serialInput[0]).intern();
		n = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
		serialInput = new Object[1];
		teaDecode(n, "", serialInput);
		tmpColumns[9] = ((String) serialInput[0]).intern();
		columns = tmpColumns;
		lock = new Semaphore(1);
		int c = counterB + 63;
		// The modulo keeps counterA in 0..127 for a non-negative counterB.
		counterA = c % 128;
		if (c % 2 == 0) {
			int unused = 76 / 0;
		}
	}

	/**
	 * Reads a single card from the current position of
	 * the cursor passed as first element of the params.
	 * 
	 * @param obj	
	 * 		Params to execute the operation with
	 * @return	
	 *		The card from the database, or null if it couldn't be read
	 */
	private static Object readCard( Object[] obj ) {
		// Any Exception from reading the cursor or decoding a name is swallowed below, so the
		// caller gets null instead of an error.
		Cursor c = (Cursor) obj[0];
		br.com.bravodex.vcs.types.external.AvailableCard card = null;
		try {
			// The cursor is not moved here: the caller must already have it on a row. An empty
			// cursor, or one with fewer than five columns, leaves card null.
			if ( c.getCount() > 0 && c.getColumnCount() >= 5 ) {
				long d = SystemClock.elapsedRealtime();
				int n = (d < 0L ? -1 : d == 0L ? 0 : 1) + 8;
				Object[] serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			String last4 = c.getString( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			n = -TextUtils.lastIndexOf("", '0');
    			serialInput = new Object[1];
				streamDecode(n, "", serialInput);
    			String issuerId = c.getString( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			n = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    			serialInput = new Object[1];
				streamDecode(n, "", serialInput);
    			String product = c.getString( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    			n = 15 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
    			serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			// The column holds an integer. Any value above zero reads as default, and zero or
    			// a negative value reads as false.
    			boolean isDefault 	 = 
    					c.getInt(  c.getColumnIndex( ((String)serialInput[0]).intern() ) ) > 0;
    			n = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
    			serialInput = new Object[1];
				streamDecode(n, "", serialInput);
    			byte[] terminalId = c.getBlob( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			d = ExpandableListView.getPackedPositionForChild(0, 0);
    			n = (d < 0L ? -1 : d == 0L ? 0 : 1) + 13;
    			serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			String alias = c.getString( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			n = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
    			serialInput = new Object[1];
				streamDecode(n, "", serialInput);
    			int method = c.getInt(  c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			n = MotionEvent.axisFromString("") + 9;
				serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			int debt = c.getInt(  c.getColumnIndex( ((String)serialInput[0]).intern() ) );
    			n = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
    			serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			String message = c.getString( c.getColumnIndex( ((String)serialInput[0]).intern() ) );
				// The row id is not a constructor argument; it is set after construction.
				br.com.bravodex.vcs.types.external.AvailableCard newCard =
						new br.com.bravodex.vcs.types.external.AvailableCard(last4, 
				                                         issuerId, 
				                                         product, 
				                                         isDefault, 
				                                         terminalId, 
				                                         alias, 
				                                         method, 
				                                         debt, 
				                                         message) ;
				n = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
				serialInput = new Object[1];
				teaDecode(n, "", serialInput);
    			// card is assigned only after the id is set, so a failure here still returns null
    			// even though newCard was built.
    			newCard.setId( c.getLong( c.getColumnIndex( ((String)serialInput[0]).intern() ) ) );
    			card = newCard;
			}
		} catch ( Exception ex ) {	}
		
		return card;
	}
	
	/**
	 * Extracts a card from the current position of a cursor
	 * 
	 * @param c
	 * 	The cursor with data about a card
	 * 
	 * @return	The card from the cursor
	 */
	private static br.com.bravodex.vcs.types.external.AvailableCard cardFromCursor( Cursor c ) {
		// readCard expects the cursor as the first element of an Object array.
		Object[] objects = new Object[1];
		objects[0] = c;
		return (br.com.bravodex.vcs.types.external.AvailableCard) extractCard(objects, 1263003928, -1263003928,
				(int) System.currentTimeMillis());
	}
	
	/**
	 * Deletes the card matching last4, issuerId and product.
	 * 
	 * @param last4
	 * @param issuerId
	 * @param product
	 */
	private void deleteCard(String last4, String issuerId, String product) {
		int check = counterB + 71;
		counterA = check % 128;
		if (check % 2 == 0) {
			SQLiteDatabase sQLiteDatabase = this.database;
			long l = android.os.Process.getElapsedCpuTime();
			int n = 36 % (l < 1L ? -1 : l == 1L ? 0 : 1);
			Object[] objarray = new Object[1];
			CardTable.teaDecode(n, "", objarray);
			String string = ((String) objarray[0]).intern();
			String[] args = new String[2];
			args[1] = last4;
			args[0] = issuerId;
			args[2] = product;
			sQLiteDatabase.delete(string, "", args);
		} else {
			// The bind arguments go in the order last4, issuerId, product. A positive CPU time
			// makes n 1 + 13 = 14 for the table name.
			SQLiteDatabase sQLiteDatabase = this.database;
			long l = android.os.Process.getElapsedCpuTime();
			int n = (l < 0L ? -1 : l == 0L ? 0 : 1) + 13;
			Object[] objarray = new Object[1];
			CardTable.teaDecode(n, "", objarray);
			sQLiteDatabase.delete(((String) objarray[0]).intern(), "", new String[]{last4, issuerId, product});
		}
		// Recomputed from counterB on both branches before returning.
		counterA = (counterB + 9) % 128;
	}

	/**
	 * Replaces any stored card with the same last4, issuer and product
	 * by a new row built from the given data, then reads it back.
	 * 
	 * @return true if the inserted card could be read back
	 */
	public final boolean insertCard(String last4, String issuerId, CardInfo cardInfo, boolean isDefault, byte[] terminalId) {
		// Holds the same nine columns readCard reads back; the row id is left to the database.
		final ContentValues values = new ContentValues();
		int n = 9 - TextUtils.getCapsMode("", 0, 0);
		Object[] objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), last4);
		n = 1 - KeyEvent.normalizeMetaState(0);
		objarray = new Object[1];
		CardTable.streamDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), issuerId);
		n = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
		objarray = new Object[1];
		CardTable.streamDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), cardInfo.getProduct());
		n = 15 - (android.os.Process.myPid() >> 22);
		objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		// Stored as a Boolean, which SQLite keeps as 1 or 0, so readCard's greater-than-zero test
		// gives the same flag back.
		values.put(((String) objarray[0]).intern(), Boolean.valueOf(isDefault));
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// Zero quarter-seconds convert to 0.0 degrees, so the sign is 0 and n is 1.
		n = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
		objarray = new Object[1];
		CardTable.streamDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), terminalId);
		n = 12 - View.getDefaultSize(0, 0);
		objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), cardInfo.getAlias());
		long l2 = ViewConfiguration.getGlobalActionKeyTimeout();
		n = l2 < 0L ? -1 : l2 == 0L ? 0 : 1;
		objarray = new Object[1];
		CardTable.streamDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), Integer.valueOf(cardInfo.getMethod()));
		float length = PointF.length(0.0F, 0.0F);
		// The length of a zero vector is 0, so n stays 8.
		n = 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
		objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), Integer.valueOf(cardInfo.getDebt()));
		n = 8 - TextUtils.getOffsetBefore("", 0);
		objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		values.put(((String) objarray[0]).intern(), cardInfo.getMessage());
		// The delete runs before the insert, so a card with the same last4, issuer and product is
		// replaced rather than duplicated; if the insert then fails, the old row is already gone.
		this.deleteCard(last4, issuerId, cardInfo.getProduct());
		SQLiteDatabase sQLiteDatabase = this.database;
		n = TextUtils.lastIndexOf("", '0', 0) + 15;
		objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		// SQLiteDatabase.insert returns the new row id, or -1 on failure.
		long insert = sQLiteDatabase.insert(((String) objarray[0]).intern(), null, values);
		// Only a positive row id goes on to the read-back; -1 falls through to false.
		if (insert > 0L) {
			Object[] params = new Object[1];
			n = Color.red(0) + 14;
			objarray = new Object[1];
			CardTable.teaDecode(n, "", objarray);
			// The new row id is the only bind argument.
			Cursor c = this.database.query(((String) objarray[0]).intern(), CardTable.columns, "",
					new String[]{String.valueOf(insert)}, null, null, null);
			params[0] = c;
			// If the query found no row, moveToFirst fails and readCard's count check returns
			// null, so the method returns false.
			c.moveToFirst();
			br.com.bravodex.vcs.types.external.AvailableCard card = (br.com.bravodex.vcs.types.external.AvailableCard) extractCard(
					params, 1263003928, -1263003928, (int) System.currentTimeMillis());
			// Closed before the null check, so the cursor is released whether or not a card was
			// read.
			c.close();
			if (card != null) {
				counterB = (counterA + 13) % 128;
				return true;
			}
		}
		return false;
	}

	/**
	 * Deletes the stored entry that matches the last4, issuer
	 * and product of the given card.
	 * @param card
	 */
	public final void saveCard(br.com.bravodex.vcs.types.external.AvailableCard card) {
		// Despite its name, this only deletes: rows are matched on the card's last4, issuer and
		// product, and its id is not used.
		counterA = (counterB + 81) % 128;
		this.deleteCard(card.getLast4(), card.getIssuerId(), card.getProduct());
		counterA = (counterB + 119) % 128;
	}

	/**
	 * Reads all the cards stored in the table.
	 * 
	 * @return array with the cards, empty if there are none
	 */
	public final br.com.bravodex.vcs.types.external.AvailableCard[] getAllCards() {
		int check = counterB + 89;
		counterA = check % 128;
		int parity = check % 2;
		int offset = 0;
		br.com.bravodex.vcs.types.external.AvailableCard[] cards;
		Cursor cursor;
		read: {
			if (parity == 0) {
				SQLiteDatabase sQLiteDatabase = this.database;
				int n = 35 % (ViewConfiguration.getLongPressTimeout() >> 105);
				Object[] objarray = new Object[1];
				CardTable.teaDecode(n, "", objarray);
				cursor = sQLiteDatabase.query(((String) objarray[0]).intern(), CardTable.columns, null, null, null, null, null);
				cards = new br.com.bravodex.vcs.types.external.AvailableCard[1];
				if (!cursor.moveToFirst()) {
					break read;
				}
			} else {
				SQLiteDatabase sQLiteDatabase = this.database;
				// The shift is 0 for timeouts below 65536, giving n = 14 for the table name.
				int n = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
				Object[] objarray = new Object[1];
				CardTable.teaDecode(n, "", objarray);
				cursor = sQLiteDatabase.query(((String) objarray[0]).intern(), CardTable.columns, null, null, null, null, null);
				// An empty table yields a zero-length array, not null.
				cards = new br.com.bravodex.vcs.types.external.AvailableCard[0];
				if (!cursor.moveToFirst()) {
					break read;
				}
			}
			// Sized from getCount so each row gets one slot. A row that readCard cannot read
			// leaves a null entry, so callers may see nulls.
			cards = new br.com.bravodex.vcs.types.external.AvailableCard[cursor.getCount()];
			counterA = (counterB + 63) % 128;
			do {
				cards[offset] = (br.com.bravodex.vcs.types.external.AvailableCard) CardTable.extractCard(new Object[]{cursor},
						1263003928, -1263003928, (int) System.currentTimeMillis());
				offset++;
			} while (cursor.moveToNext());
		}
		// Reached from both the empty and the filled path, so the cursor is always closed once the
		// query returns.
		cursor.close();
		int end = counterA + 71;
		counterB = end % 128;
		if (end % 2 != 0) {
			throw null;
		}
		return cards;
	}
    
    /**
	 * This method will delete all the cards stored in the
	 * database.
	 */
	public final void deleteAll() {
		counterA = (counterB + 13) % 128;
		SQLiteDatabase sQLiteDatabase = this.database;
		int n = TextUtils.indexOf("", "", 0) + 14;
		Object[] objarray = new Object[1];
		CardTable.teaDecode(n, "", objarray);
		// A null where clause removes every row in the table.
		sQLiteDatabase.delete(((String) objarray[0]).intern(), null, null);
		int check = counterB + 115;
		counterA = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
	}
    
    @Override
	public final void value() {
		// acquire blocks until the permit is free. An InterruptedException or any other Throwable
		// is passed on unchecked through rethrow.
		try {
			counterA = (counterB + 109) % 128;
			CardTable.lock.acquire();
			counterA = (counterB + 105) % 128;
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
    
    @Override
	public final void HstJsonField() {
		// Returns the permit taken by value; callers are expected to pair the two calls.
		counterB = (counterA + 1) % 128;
		CardTable.lock.release();
		counterA = (counterB + 79) % 128;
	}
	
    /**
     * Sets the char and long keys read by teaDecode and streamDecode; the static initializer calls
     * this before its first decode.
     */
    public static void initConstants() {
        charA = '\u541a';
        charB = '\u9d9b';
        charC = '\u1b12';
        charD = '\u803c';
        longKey = 8984379514302214935L;
    }
    
	/**
	 * Decodes an obfuscated string by running 16 cipher rounds over
	 * each pair of chars; the round functions are loaded reflectively.
	 */
	private static void teaDecode(int u, String s, Object[] r) {
		// Works on pairs of chars: 16 rounds each update the second char from the first and then
		// the first from the new second, with dTemp falling by 40503 per round. The output keeps
		// the first u chars, so the input length must be even and at least u.
		try {
			Object input;
			// A null string is kept as null and fails with a NullPointerException at the length
			// check.
			if (s != null) {
				input = s.toCharArray();
				stateA = (stateB + 59) % 128;
			} else {
				input = s;
			}
			char[] toDecrypt = (char[]) input;
			IndexHolder b = new IndexHolder();
			char[] toReturn = new char[toDecrypt.length];
			b.value = 0;
			char[] a = new char[2];
			pairs:
			while (true) {
				int index = b.value;
				if (index >= toDecrypt.length) {
					break;
				}
				a[0] = toDecrypt[index];
				index++;
				a[1] = toDecrypt[index];
				int dTemp = 58224;
				int round = 0;
				Throwable error;
				while (true) {
					if (round < 16) {
						stateB = (stateA + 31) % 128;
						char second = a[1];
						char first = a[0];
						// Addition binds tighter than XOR, so this is (first + dTemp) XOR ((first
						// << 4) + k), with k the low 16 bits of charD XOR the constant.
						int temp1 = first + dTemp ^ (first << 4) + (char) (int) (charD ^ 0xc465a330e2f9f39cL);
						int temp0 = first >>> 5;
						char keyC = charC;
						Map cache;
						char result;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keyC;
							args[2] = temp0;
							args[1] = temp1;
							args[0] = (int) second;
							cache = ReflectionCache.methods;
							// On the first miss the class is loaded, the name is built by
							// decodeName and the four-int static method is cached under this key;
							// the second half-round uses the same key and so hits the cache.
							Object m = cache.get(-1740093141);
							if (m == null) {
								int id = android.os.Process.getGidForName("") + 51;
								int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1420;
								long timeout = ViewConfiguration.getZoomControlsTimeout();
								Class cls = (Class) ReflectionCache.loadClass(id, offset,
										(char) (38684 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)));
								byte zero = (byte) 0;
								Object[] nameOut = new Object[1];
								decodeName(zero, zero, (byte) (zero | 0x33), nameOut);
								String name = (String) nameOut[0];
								Class[] types = new Class[4];
								Class<Integer> intType = int.class;
								types[0] = intType;
								types[1] = intType;
								types[2] = intType;
								types[3] = intType;
								m = cls.getMethod(name, types);
								cache.put(-1740093141, m);
							}
							// The null receiver means the looked-up method is static; its boxed
							// result is unboxed to a char.
							result = (Character) ((Method) m).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break;
						}
						a[1] = result;
						char head = a[0];
						int temp2 = result + dTemp ^ (result << 4) + (char) (int) (charA ^ 0xc465a330e2f9f39cL);
						int temp3 = result >>> 5;
						char keyB = charB;
						char result1;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keyB;
							args[2] = temp3;
							args[1] = temp2;
							args[0] = (int) head;
							Object m = cache.get(-1740093141);
							if (m == null) {
								Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
										>> 16) + 50, TextUtils.lastIndexOf("", '0', 0, 0) + 1421,
										(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38683));
								byte zero = (byte) 0;
								Object[] nameOut = new Object[1];
								decodeName(zero, zero, (byte) (zero | 0x33), nameOut);
								String name = (String) nameOut[0];
								Class[] types = new Class[4];
								Class<Integer> intType = int.class;
								types[0] = intType;
								types[1] = intType;
								types[2] = intType;
								types[3] = intType;
								m = cls.getMethod(name, types);
								cache.put(-1740093141, m);
							}
							result1 = (Character) ((Method) m).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break;
						}
						a[0] = result1;
						// Starting from 58224, dTemp becomes 17721 after round one and -22782
						// after round two.
						dTemp -= 40503;
						round++;
						continue;
					}
					// After the 16 rounds, the pair is written back to the same two positions it
					// was read from.
					int position = b.value;
					toReturn[position] = a[0];
					toReturn[position + 1] = a[1];
					try {
						Object[] args = new Object[2];
						args[1] = b;
						args[0] = b;
						Map cache = ReflectionCache.methods;
						Object m = cache.get(778829669);
						if (m == null) {
							Class cls = (Class) ReflectionCache.loadClass(36
									- (ViewConfiguration.getScrollDefaultDelay() >> 16),
									(ViewConfiguration.getJumpTapTimeout() >> 16) + 2439,
									(char) (TextUtils.lastIndexOf("", '0') + 1));
							byte zero = (byte) 0;
							Object[] nameOut = new Object[1];
							decodeName(zero, zero, (byte) (zero | 0x32), nameOut);
							m = cls.getMethod((String) nameOut[0], Object.class, Object.class);
							cache.put(778829669, m);
						}
						// advances the pair index
						((Method) m).invoke(null, args);
						continue pairs;
					} catch (Throwable t) {
						error = t;
					}
					break;
				}
				// A failing reflective call arrives as a wrapper exception, so the underlying
				// cause is rethrown when there is one.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// Only the first u decoded chars form the result.
			r[0] = String.valueOf(toReturn, 0, u);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
		
	/**
	 * Decodes an obfuscated string with a keyed stream; the first four
	 * chars of the prepared buffer are key material and are skipped.
	 */
	private static void streamDecode(int u, String s, Object[] r) {
		try {
			Object source;
			if (s != null) {
				int check = stateB + 27;
				stateA = check % 128;
				if (check % 2 != 0) {
					source = s.toCharArray();
					int unused = 47 / 0;
				} else {
					source = s.toCharArray();
				}
			} else {
				source = s;
			}
			char[] input = (char[]) source;
			StreamState decrypted = new StreamState();
			// u and the key-derived seed decide the prepared buffer. The decoded text starts at
			// index 4 of that buffer.
			char[] A = PackedStringState.expand(longKey ^ 0xdf6a262a7446cbe0L, input, u);
			decrypted.position = 4;
			while (true) {
				int position = decrypted.position;
				if (position >= A.length) {
					break;
				}
				stateA = (stateB + 115) % 128;
				// The offset counts from the first payload char: position 4 gives offset 0, and
				// position 5 gives offset 1.
				int offset = decrypted.offset = position - 4;
				// Each char is XORed with one of the four leading chars in turn; for example,
				// position 5 uses A[1] and position 8 uses A[0].
				long mixed = A[position] ^ A[position % 4];
				long offsetLong = offset;
				long key = longKey;
				Throwable error;
				step: {
					Map cache;
					char result;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = offsetLong;
						args[0] = mixed;
						cache = ReflectionCache.methods;
						Object m = cache.get(1704777855);
						if (m == null) {
							Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 41,
									1883 - TextUtils.lastIndexOf("", '0', 0, 0),
									(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27122));
							byte zero = (byte) 0;
							Object[] nameOut = new Object[1];
							decodeName(zero, zero, (byte) (zero + 3), nameOut);
							String name = (String) nameOut[0];
							Class[] types = new Class[3];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							m = cls.getMethod(name, types);
							cache.put(1704777855, m);
						}
						result = (Character) ((Method) m).invoke(null, args);
					} catch (Throwable t) {
						error = t;
						break step;
					}
					// Written in place. Only positions 4 and up change, so later steps still XOR
					// with the untouched leading four.
					A[position] = result;
					try {
						Object[] args = new Object[2];
						args[1] = decrypted;
						args[0] = decrypted;
						Object m = cache.get(100237052);
						if (m == null) {
							Class cls = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 25,
									(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2145,
									(char) (13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
							byte zero = (byte) 0;
							Object[] nameOut = new Object[1];
							decodeName(zero, zero, (byte) zero, nameOut);
							m = cls.getMethod((String) nameOut[0], Object.class, Object.class);
							cache.put(100237052, m);
						}
						// advances the position
						((Method) m).invoke(null, args);
						continue;
					} catch (Throwable t) {
						error = t;
					}
				}
				// As in teaDecode, the cause of a wrapped reflective failure is rethrown in its
				// place.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// Drops the four leading chars; u affects the result only through expand.
			r[0] = new String(A, 4, A.length - 4);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds a method name from the key bytes.
	 */
	private static void decodeName(byte seed, int count, int base, Object[] out) {
		// With count 0, as every caller here passes, length is 1 and the loop writes one byte and
		// returns before reading keyBytes.
		int length = count * 3 + 1;
		int index = 3 - seed * 4;
		int current = base + 65;
		byte[] key = keyBytes;
		byte[] bytes = new byte[length];
		int pos;
		// Without a key table, index (3 when seed is 0) is added to the starting byte, so the name
		// is base + 68 rather than base + 65.
		if (key == null) {
			pos = 0;
			current = index + current;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			int next = pos + 1;
			bytes[pos] = (byte) current;
			if (next == length) {
				// The high-byte constructor with high byte 0 turns each byte into the char with
				// the same low eight bits.
				out[0] = new String(bytes, 0);
				return;
			}
			byte k = key[index];
			pos = next;
			current = k + current;
		}
	}

	/**
	 * Runs first in the static initializer so decodeName finds its key table in place.
	 */
	public static void initKeys() {
	    keyBytes = new byte[] {
	    };
	    keyIndex = 0xf7;
	}

	/**
	 * Reads the card at the cursor passed as first element of the params.
	 */
	public static Object extractCard(Object[] params, int token, int tokenComplement, int time) {
	    // The three int arguments are ignored; the result is whatever readCard returns for the
	    // cursor in params[0].
	    return readCard(params);
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
	 * clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
	 * sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
	    throw (T) th;
	}

}
