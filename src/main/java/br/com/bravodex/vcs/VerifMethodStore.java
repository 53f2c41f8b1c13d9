/*
 * Stores a list of IdAndVerifMethod entries for each caller id in a SQLite table, serialized with
 * Gson to JSON and kept as a byte blob. insertRecord removes any list already found for the caller
 * before inserting. updateRecord rewrites only the blob, queryRecord parses the first matching row
 * through readVerifMethods, and findMethod looks up a single entry by identifier. Table and column
 * names are not literals: decode builds each one at run time into a one-element result array. A
 * one-permit static semaphore is taken by value() and returned by HstJsonField(), so every
 * instance shares it.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class VerifMethodStore extends getRequestId {

	/**
	 * decodeName indexes this only when asked for more than one byte, so the empty array set by
	 * initKeys is never read for one-character names.
	 */
	private static byte[] keyBytes;
	private static int keyOffset;

	private static boolean useCharInput;

	/**
	 * decode indexes this table with its input values; each entry first passes through a reflected
	 * char mapping.
	 */
	private static char[] charTable;

	private static boolean useByteInput;

	private static int charShift;

	/**
	 * decodeState, decodeSeed, branchSeed and branchState are counters kept in 0..127 by adding a
	 * constant and taking % 128; several methods choose a branch from the parity of the sum before
	 * the modulo.
	 */
	private static int decodeState;
	private static int decodeSeed;
	private static int branchSeed;
	private static int branchState;

	private static final String tag;
	/**
	 * Projection for queryRecord; its four names are built once in the static initializer.
	 */
	private static final String[] columnNames;
	/**
	 * Holds one permit, so across all instances at most one caller at a time is between value()
	 * and HstJsonField().
	 */
	private static final Semaphore lock;

	static {
		// initKeys and initFlags must run before the first decode below, because decode and
		// decodeName read the tables, offsets and flags they set.
		initKeys();
		decodeState = 0;
		decodeSeed = 1;
		branchSeed = 0;
		branchState = 1;
		initFlags();
		TextUtils.indexOf("", "", 0);
		ViewConfiguration.getMinimumFlingVelocity();
		AudioTrack.getMaxVolume();
		TextUtils.lastIndexOf("", '0', 0, 0);
		View.getDefaultSize(0, 0);

		// Used as the log tag when readVerifMethods catches a failure.
		tag = VerifMethodStore.class.getName();

		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int firstLength = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		String[] names = new String[4];
		Object[] first = new Object[1];
		// Each decode call writes its String into the array's only slot; interning lets equal
		// names share one instance.
		decode(firstLength, "", null, null, first);
		names[0] = ((String) first[0]).intern();
		int secondLength = 126 - MotionEvent.axisFromString("");
		Object[] second = new Object[1];
		decode(secondLength, "", null, null, second);
		names[1] = ((String) second[0]).intern();
		float complexToFloat = TypedValue.complexToFloat(0);
		int thirdLength = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		Object[] third = new Object[1];
		decode(thirdLength, "", null, null, third);
		names[2] = ((String) third[0]).intern();
		int fourthLength = 127 - Color.red(0);
		Object[] fourth = new Object[1];
		decode(fourthLength, "", null, null, fourth);
		names[3] = ((String) fourth[0]).intern();
		columnNames = names;

		lock = new Semaphore(1);
		int check = branchSeed + 21;
		branchState = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The three int parameters are ignored; args must hold a Number and then a String, as
	 * findMethod builds it.
	 */
	public static Object dispatch(Object[] args, int methodId, int responseMode, int requestId) {
		return findMethodByIdentifier(args);
	}

	@Override
	public final void HstJsonField() {
		branchState = (branchSeed + 115) % 128;
		lock.release();
		branchState = (branchSeed + 27) % 128;
	}

	@Override
	public final void value() {
		try {
			branchState = (branchSeed + 85) % 128;
			lock.acquire();
			int step = branchSeed + 111;
			branchState = step % 128;
			if (step % 2 == 0) {
				int unused = 57 / 0;
			}
		} catch (Throwable throwable_obj) {
			throw rethrow(throwable_obj);
		}
	}

	/**
	 * Returns true only when SQLiteDatabase.insert reports a row id above zero; insert reports -1
	 * when the row cannot be written.
	 */
	public final boolean insertRecord(long callerId, long executionId, ArrayList<IdAndVerifMethod> iidAndVerifMethods) {

		// The row gets three columns: the caller id, the execution id, and the Gson JSON of the
		// list as bytes in the platform default charset.
		final ContentValues values = new ContentValues();

		int callerKeyLength = 127 - (android.os.Process.myPid() >> 22);
		Object[] callerKey = new Object[1];
		decode(callerKeyLength, "", null, null, callerKey);
		values.put(((String) callerKey[0]).intern(), Long.valueOf(callerId));
		int executionKeyLength = 127 - (android.os.Process.myTid() >> 22);
		Object[] executionKey = new Object[1];
		decode(executionKeyLength, "", null, null, executionKey);
		values.put(((String) executionKey[0]).intern(), Long.valueOf(executionId));
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int methodsKeyLength = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		Object[] methodsKey = new Object[1];
		decode(methodsKeyLength, "", null, null, methodsKey);
		values.put(((String) methodsKey[0]).intern(), new Gson().toJson(iidAndVerifMethods).getBytes());

		// queryRecord gives null when the caller has no readable row, and then nothing is deleted;
		// otherwise the old row is removed before the new one is written.
		final ArrayList<IdAndVerifMethod> previous = queryRecord(callerId);

		if (previous != null) {
			deleteRecord(callerId);
			branchSeed = (branchState + 49) % 128;
		}

		// database is inherited; none of these methods opens or closes it.
		SQLiteDatabase db = this.database;
		int tableLength = 126 - MotionEvent.axisFromString("");
		Object[] table = new Object[1];
		decode(tableLength, "", null, null, table);
		if (db.insert(((String) table[0]).intern(), null, values) > 0L) {
			branchState = (branchSeed + 91) % 128;
			return true;
		}
		return false;
	}

	/**
	 * Only the blob column changes; caller and execution ids stay as stored. The affected-row
	 * count from update is discarded, so a caller with no row is left without one and no error is
	 * raised.
	 */
	public final void updateRecord(long callerId, ArrayList<IdAndVerifMethod> iidAndVerifMethods) {
		final ContentValues values = new ContentValues();
		int methodsKeyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
		Object[] methodsKey = new Object[1];
		decode(methodsKeyLength, "", null, null, methodsKey);
		values.put(((String) methodsKey[0]).intern(), new Gson().toJson(iidAndVerifMethods).getBytes());

		SQLiteDatabase db = this.database;
		int tableLength = 127 - ExpandableListView.getPackedPositionType(0L);
		Object[] table = new Object[1];
		decode(tableLength, "", null, null, table);
		db.update(((String) table[0]).intern(), values, "", new String[]{String.valueOf(callerId)});
		branchSeed = (branchState + 15) % 128;
	}

	/**
	 * The cursor is moved to its first row before parsing, so only that row's blob is read even if
	 * several rows match; the cursor is closed before returning.
	 */
	public final ArrayList<IdAndVerifMethod> queryRecord(long callerId) {

		branchState = (branchSeed + 103) % 128;
		SQLiteDatabase db = this.database;
		int tableLength = 127 - TextUtils.getOffsetBefore("", 0);
		Object[] table = new Object[1];
		decode(tableLength, "", null, null, table);
		final Cursor cursor = db.query(((String) table[0]).intern(), columnNames, "", new String[]{String.valueOf(callerId)}, null, null, null);
		cursor.moveToFirst();
		// readVerifMethods catches any Exception and returns null, so a missing or unparsable row
		// reaches callers as null rather than as an exception.
		final ArrayList<IdAndVerifMethod> methodList = readVerifMethods(cursor);
		cursor.close();
		int step = branchSeed + 17;
		branchState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return methodList;
	}

	/**
	 * Removes the caller's stored row, passing callerId as the decimal-string selection argument;
	 * insertRecord calls this before writing a replacement.
	 */
	public final void deleteRecord(long callerId) {
		int step = branchSeed + 77;
		branchState = step % 128;
		if (step % 2 == 0) {
			SQLiteDatabase db = this.database;
			int tableLength = 49 / (ViewConfiguration.getLongPressTimeout() / 4);
			Object[] table = new Object[1];
			decode(tableLength, "", null, null, table);
			String tableName = ((String) table[0]).intern();
			String[] whereArgs = new String[1];
			whereArgs[1] = String.valueOf(callerId);
			db.delete(tableName, "", whereArgs);
		} else {
			SQLiteDatabase db = this.database;
			int tableLength = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] table = new Object[1];
			decode(tableLength, "", null, null, table);
			db.delete(((String) table[0]).intern(), "", new String[]{String.valueOf(callerId)});
		}
	}

	/**
	 * Returns a fresh default IdAndVerifMethod when nothing is stored for persistorId or no
	 * entry's identifier matches; the current time is passed as a request id that dispatch does
	 * not use.
	 */
	public static IdAndVerifMethod findMethod(long persistorId, String vmIdentifier) {
		return (IdAndVerifMethod) dispatch(new Object[]{Long.valueOf(persistorId), vmIdentifier}, -863393303, 863393303, (int) System.currentTimeMillis());
	}

	/**
	 * While both flags stay true, decode takes the byte-input path and does not reach the char or
	 * offset paths.
	 */
	public static void initFlags() {
		charTable = new char[]{};
		charShift = -1953703996;
		useCharInput = true;
		useByteInput = true;
	}

	// Rebuilds an obfuscated string and stores it in result[0].
	private static void decode(final int length, final String _string, final String ivString, final int[] offset, final Object[] result) {
		try {
			Object bytesOrString = _string;
			int round = decodeSeed + 57;
			int roundState = round % 128;
			decodeState = roundState;
			Object chars;
			charsReady:
			{
				if (round % 2 != 0) {
					int unused = 30 / 0;
					if (ivString == null) {
						chars = ivString;
						break charsReady;
					}
				} else if (ivString == null) {
					chars = ivString;
					break charsReady;
				}
				roundState += 101;
				decodeSeed = roundState % 128;
				chars = ivString.toCharArray();
				decodeSeed = (decodeState + 119) % 128;
			}
			final char[] iv = (char[]) chars;
			if (_string != null) {
				bytesOrString = _string.getBytes("");
				decodeSeed = (decodeState + 23) % 128;
			}
			final byte[] bytes = (byte[]) bytesOrString;

			final DecodeState target = new DecodeState();
			char[] baseChars = charTable;
			// Reflection failures are stored in failure and leave the labeled block; the cause is
			// thrown when present, so an InvocationTargetException surfaces as the exception the
			// reflected method itself threw.
			Throwable failure;
			failed:
			{
				// Each charTable entry passes through a reflected int-to-char method, and the
				// mapped copy replaces the table for this call only; charTable itself is not
				// changed.
				if (baseChars != null) {
					int tableLength = baseChars.length;
					char[] mapped = new char[tableLength];
					for (int m = 0; m < tableLength; m++) {
						char c = baseChars[m];
						char mappedChar;
						try {
							Object[] args = {(int) c};
							Map cache = ReflectionCache.methods;
							// Reflected methods are cached in ReflectionCache.methods under a
							// fixed int key, so class loading and name building run only on a
							// cache miss.
							Object method = cache.get(-357733616);
							if (method == null) {
								Class clazz = (Class) ReflectionCache.loadClass(31 - MotionEvent.axisFromString(""),
										2261 - (ViewConfiguration.getTouchSlop() >> 8),
										(char) (TextUtils.lastIndexOf("", '0', 0) + 28540));
								// With keyOffset 107, keyOffset & 7 is 3 and the count is 0, so
								// decodeName builds a one-character name without reading keyBytes;
								// the next lookup uses keyOffset & 6 = 2 and again a count of 0.
								byte base = (byte) (keyOffset & 7);
								byte nameCount = (byte) (base - 3);
								Object[] name = new Object[1];
								decodeName(base, nameCount, (byte) (nameCount - 1), name);
								method = clazz.getMethod((String) name[0], int.class);
								cache.put(-357733616, method);
							}
							mappedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable throwable) {
							failure = throwable;
							break failed;
						}
						mapped[m] = mappedChar;
					}
					baseChars = mapped;
				}

				// n comes from a reflected int-to-int method applied to charShift and is
				// subtracted from every output character.
				int shift = charShift;
				int n;
				try {
					Object[] args = {shift};
					Map cache = ReflectionCache.methods;
					Object method = cache.get(-1362304904);
					if (method == null) {
						int nameLength = 30 - KeyEvent.keyCodeFromString("");
						int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1924;
						float complexToFloat = TypedValue.complexToFloat(0);
						Class clazz = (Class) ReflectionCache.loadClass(nameLength, classId,
								(char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62453));
						byte base = (byte) (keyOffset & 6);
						byte nameCount = (byte) (base - 2);
						Object[] name = new Object[1];
						decodeName(base, nameCount, (byte) (nameCount - 1), name);
						method = clazz.getMethod((String) name[0], int.class);
						cache.put(-1362304904, method);
					}
					n = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					failure = throwable;
					break failed;
				}

				if (useByteInput) {
					decodeState = (decodeSeed + 121) % 128;
					// Output length equals the input byte count. Characters are written front to
					// back from bytes taken back to front, so output position p uses bytes[count -
					// 1 - p]; for 3 bytes, positions 0, 1, 2 read bytes 2, 1, 0.
					char[] charValues = new char[target.count = bytes.length];
					target.index = 0;
					// Only the reflected call on target changes target.index inside this loop, so
					// that call must advance it or the loop does not end.
					while (true) {
						int position = target.index;
						int limit = target.count;
						if (position >= limit) {
							result[0] = new String(charValues);
							return;
						}
						decodeSeed = (decodeState + 5) % 128;
						limit--;
						// The byte plus length must fall inside baseChars, otherwise an
						// ArrayIndexOutOfBoundsException is thrown.
						charValues[position] = (char) (baseChars[bytes[limit - position] + length] - n);
						try {
							Object[] args = new Object[2];
							args[1] = target;
							args[0] = target;
							Map cache = ReflectionCache.methods;
							// Both input loops share cache key 1088923898, so whichever path runs
							// first fills the entry the other one uses.
							Object method = cache.get(1088923898);
							if (method == null) {
								Class clazz = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16)
												+ 24, 2094 - Drawable.resolveOpacity(0, 0),
										(char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
								byte base = (byte) 0;
								byte nameCount = base;
								Object[] name = new Object[1];
								decodeName(base, nameCount, (byte) (nameCount - 1), name);
								method = clazz.getMethod((String) name[0], Object.class, Object.class);
								cache.put(1088923898, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable throwable) {
							failure = throwable;
							break failed;
						}
					}
				}

				// Uses the same reversed-order scheme over iv's characters, with length subtracted
				// instead of added; it runs only when useByteInput is false.
				if (useCharInput) {
					char[] charValues = new char[target.count = iv.length];
					target.index = 0;
					while (true) {
						int position = target.index;
						int limit = target.count;
						if (position >= limit) {
							break;
						}
						limit--;
						charValues[position] = (char) (baseChars[iv[limit - position] - length] - n);
						try {
							Object[] args = new Object[2];
							args[1] = target;
							args[0] = target;
							Map cache = ReflectionCache.methods;
							Object method = cache.get(1088923898);
							if (method == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class clazz = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
												: zoomControlsTimeout == 0L ? 0 : 1) + 23, Drawable.resolveOpacity(0, 0) + 2094,
										(char) Color.green(0));
								byte base = (byte) 0;
								byte nameCount = base;
								Object[] name = new Object[1];
								decodeName(base, nameCount, (byte) (nameCount - 1), name);
								method = clazz.getMethod((String) name[0], Object.class, Object.class);
								cache.put(1088923898, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable throwable) {
							failure = throwable;
							break failed;
						}
						decodeState = (decodeSeed + 21) % 128;
					}
					result[0] = new String(charValues);
					return;
				}

				// Fallback over the offset array when neither flag is set; here position advances
				// locally instead of through the reflected call.
				int position = 0;
				char[] charValues = new char[target.count = offset.length];
				while (true) {
					target.index = position;
					position = target.index;
					int limit = target.count;
					if (position >= limit) {
						break;
					}
					decodeSeed = (decodeState + 81) % 128;
					limit--;
					charValues[position] = (char) (baseChars[offset[limit - position] - length] - n);
					position++;
				}
				result[0] = new String(charValues);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Produces count * 3 + 1 bytes. The first byte is 110 - base, plus count * 3 when keyBytes is
	 * null, and each later byte adds keyBytes[start + 5], keyBytes[start + 6] and so on to the one
	 * before. new String(bytes, 0) turns each byte into the char with that low byte and a zero
	 * high byte.
	 */
	private static void decodeName(int base, short count, int start, Object[] result) {
		int last = count * 3;
		byte[] key = keyBytes;
		int value = 110 - base;
		int position = start + 4;
		byte[] out = new byte[last + 1];
		int index;
		if (key == null) {
			index = 0;
			value = last + value;
		} else {
			index = 0;
		}
		while (true) {
			out[index] = (byte) value;
			if (index == last) {
				result[0] = new String(out, 0);
				return;
			}
			position++;
			index++;
			value += key[position];
		}
	}

	/**
	 * Sets what decodeName reads; keyOffset also picks the base and count that decode passes to
	 * decodeName.
	 */
	public static void initKeys() {
		keyBytes = new byte[]{};
		keyOffset = 107;
	}

	/**
	 * Works on a fresh store: max() runs before the query, and groups() runs in finally even when
	 * queryRecord throws. The first entry whose identifier matches vmIdentifier character for
	 * character is returned; otherwise the default instance built at the start is returned.
	 */
	private static Object findMethodByIdentifier(Object[] args) {
		final long persistorId = ((Number) args[0]).longValue();
		final String vmIdentifier = (String) args[1];
		final IdAndVerifMethod defaultIVM = new IdAndVerifMethod();
		final VerifMethodStore verifMethodStore = new VerifMethodStore();
		final List<IdAndVerifMethod> iidAndVerifMethods;
		try {
			verifMethodStore.max();
			iidAndVerifMethods = verifMethodStore.queryRecord(persistorId);
		} finally {
			verifMethodStore.groups();
		}
		branchState = (branchSeed + 37) % 128;
		if (iidAndVerifMethods == null) {
			return defaultIVM;
		}
		Iterator<IdAndVerifMethod> iterator = iidAndVerifMethods.iterator();
		while (iterator.hasNext()) {
			int step = branchState + 39;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				iterator.next().getIdentifier().contentEquals(vmIdentifier);
				throw null;
			}
			IdAndVerifMethod item = iterator.next();
			if (item.getIdentifier().contentEquals(vmIdentifier)) {
				return item;
			}
		}

		return defaultIVM;
	}

	/**
	 * Expects the cursor already positioned on its first row. A row is parsed only when the cursor
	 * holds at least one row and enough columns; the named blob column is read as bytes, turned
	 * into a String in the default charset, and parsed by Gson into a list. An empty result gives
	 * null, and any Exception is logged under tag and also gives null.
	 */
	private ArrayList<IdAndVerifMethod> readVerifMethods(Cursor cursor) {
		int step = branchSeed + 1;
		branchState = step % 128;

		final ArrayList<IdAndVerifMethod> list;

		try {
			if (step % 2 == 0) {
				cursor.getCount();
				throw null;
			}
			if (cursor.getCount() > 0) {
				int columnStep = branchSeed + 81;
				branchState = columnStep % 128;
				// The required column count depends on parity: 3 when branchSeed + 81 is even,
				// otherwise 4.
				if (columnStep % 2 == 0 ? cursor.getColumnCount() >= 3 : cursor.getColumnCount() >= 4) {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int columnLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
					Object[] column = new Object[1];
					decode(columnLength, "", null, null, column);
					final byte[] vmBytes = cursor.getBlob(cursor.getColumnIndex(((String) column[0]).intern()));
					final String vmJsonStr = new String(vmBytes);
					list = new Gson().fromJson(vmJsonStr,
							new TypeToken<ArrayList<IdAndVerifMethod>>() {
							}.getType());
				} else {
					list = null;
				}
			} else {
				list = null;
			}
		} catch (final Exception ex) {
			AppLogger.log(
					new Object[]{tag, androidx.datastore.preferences.core.a_2.r(ex, new StringBuilder(""))},
					-1096424882, 1096424883, (int) System.currentTimeMillis());
			return null;
		}
		int endStep = branchSeed + 97;
		branchState = endStep % 128;
		if (endStep % 2 == 0) {
			throw null;
		}

		return list;
	}

	/**
	 * The cast to the type variable is unchecked, so a checked Throwable leaves without a throws
	 * clause; the RuntimeException return type exists only so callers can write throw rethrow(t),
	 * since the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable _object) throws T {
		throw (T) _object;
	}
}
