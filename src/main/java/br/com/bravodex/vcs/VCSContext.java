package br.com.bravodex.vcs;

import android.database.Cursor;

import br.com.bravodex.vcs.types.internal.Entry;

import java.util.concurrent.Semaphore;

/**
 * The wallet context entries kept per card (name, type, level and value), in one table of the SDK's
 * database; open with max() and close with groups(). {@code VCSContext$2} switches over its
 * {@link VerificationMethod}.
 */
public class VCSContext extends getRequestId {

	private static final String TABLE = "ContextEntries";

	private static final Semaphore lock = new Semaphore(1);

	@Override
	public final void value() {
		lock.acquireUninterruptibly();
	}

	@Override
	public final void HstJsonField() {
		lock.release();
	}

	/** The card's entry of that name, or null. */
	public final Entry find(long cardId, String name) {
		Cursor cursor = database.query(TABLE, null, "CardId=? AND Name=?",
				new String[]{String.valueOf(cardId), name}, null, null, null);
		try {
			if (!cursor.moveToFirst()) {
				return null;
			}
			return new Entry(cursor.getLong(cursor.getColumnIndex("CardId")), cursor.getString(cursor.getColumnIndex("Name")),
					cursor.getString(cursor.getColumnIndex("Type")), cursor.getInt(cursor.getColumnIndex("Level")),
					cursor.getString(cursor.getColumnIndex("Value")));
		} finally {
			cursor.close();
		}
	}

	public final boolean contains(long cardId) {
		Cursor cursor = database.query(TABLE, null, "CardId=?", new String[]{String.valueOf(cardId)}, null, null, null);
		try {
			return cursor.getCount() > 0;
		} finally {
			cursor.close();
		}
	}

	public final void deleteByCardId(long cardId) {
		database.delete(TABLE, "CardId=?", new String[]{String.valueOf(cardId)});
	}

	/**
	 * How a cardholder is verified: by text, e-mail, website, mobile app or a phone call.
	 */
	public enum VerificationMethod {
		TEXT_TO_CARDHOLDER_NUMBER,
		EMAIL_TO_CARDHOLDER_ADDRESS,
		CARDHOLDER_TO_VISIT_WEBSITE,
		CARDHOLDER_TO_USE_MOBILE_APP,
		ISSUER_TO_CALL_CARDHOLDER_NUMBER,
		CARDHOLDER_TO_CALL_AUTOMATED_NUMBER,
		CARDHOLDER_TO_CALL_MANNED_NUMBER
	}
}
