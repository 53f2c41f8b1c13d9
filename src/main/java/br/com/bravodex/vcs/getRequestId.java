/*
 * Manages one SQLite connection for subclasses: max() opens a writable database through
 * DatabaseHelper and groups() closes it, both going through the static includeIfNull dispatcher.
 * The dispatcher sends a call to min (open) or message (close) based on its integer arguments.
 * Subclasses implement two hooks: value() runs before each open, and HstJsonField() runs after
 * each close, once the fields are already cleared.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class getRequestId {

  private static final String TAG = getRequestId.class.getName();

  /**
   * Object to operate with the database.
   */
  protected SQLiteDatabase database;

  /**
   * Assigned during an open and reset to null by close, so close is a no-op when it is null.
   */
  private DatabaseHelper helper;

  private static int flowState = 1;
  private static int message = 0;

  static {
    int i = message + 91;
    flowState = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  // A key sum of 1 closes the database, any other opens it.
  public static Object includeIfNull(Object[] args, int i, int i1, int i2) {
    int i3 = ~i;
    int i4 = ~i1;
    int i5 = ~i2;
    return (~(i | i1) | (~(i5 | i) | ~(i3 | i4))) * 184
        + ((i | i4 | i5) * 184 + ((i1 | i3) * -368 + (i1 * 185 + i * -183))) != 1 ? min(args) : message(args);
  }

  private static Object message(Object[] args) {
    getRequestId id = (getRequestId) args[0];
    int message = getRequestId.message;
    int i = message & 0x57;
    int i1 = ((message ^ 0x57 | i) << 1) - ((message | 0x57) & ~i);
    int i2 = i1 % 128;
    flowState = i2;
    if (i1 % 2 == 0) {
      throw null;
    }
    // A null helper means nothing was opened or it was already closed, so closing is skipped.
    SQLiteOpenHelper helper = id.helper;
    if (helper != null) {
      int i3 = (i2 & 7) - ~(i2 | 7) - 1;
      getRequestId.message = i3 % 128;
      if (i3 % 2 != 0) {
        helper.close();
        int i4 = 25 / 0;
      } else {
        helper.close();
      }
    }
    // The fields are cleared before the HstJsonField() hook runs, so the subclass hook always sees
    // the connection as closed.
    id.database = null;
    id.helper = null;
    id.HstJsonField();
    int message1 = getRequestId.message;
    int i3 = message1 & 0x4b;
    int i4 = (message1 ^ 0x4b | i3) << 1;
    int i5 = -((message1 | 0x4b) & ~i3);
    flowState = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    return null;
  }

  private static Object min(Object[] args) {
    getRequestId id = (getRequestId) args[0];
    try {
      // The subclass hook runs before any database object exists.
      id.value();
      Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
      // The helper is stored before getWritableDatabase runs, so if that call throws, helper stays
      // set while database keeps its earlier value.
      id.database = (id.helper = new DatabaseHelper(context)).getWritableDatabase();
    } catch (Exception e) {
      // A failed open is logged and swallowed; callers get no error signal.
      br.com.bravodex.vcs.components.AppLogger.log(new Object[]{TAG, androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("open-exception: "))}, -1096424882, 1096424883, (int) System.currentTimeMillis());
      return null;
    }
    int message = getRequestId.message;
    int i = ((message | 0x11) << 1) - (message ^ 0x11);
    flowState = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return null;
  }

  public abstract void HstJsonField();

  public final void groups() {
    // The key arguments sum to 1, so this call takes the close path.
    includeIfNull(new Object[]{this}, 1168088036, -1168088035, System.identityHashCode(this));
  }

  public abstract void value();

  public final void max() {
    // The key arguments sum to 0, so this call takes the open path.
    includeIfNull(new Object[]{this}, 836824524, -836824524, System.identityHashCode(this));
  }
}
