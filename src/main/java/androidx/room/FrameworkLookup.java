/*
 * Runs one of several lookups, chosen by kind, when invoked as a Kotlin Function0. Kind 0 returns
 * true, and kind 1 finds SQLiteDatabase's non-public getThreadSession method through reflection.
 * Kind 2 finds a four-argument beginTransaction on the return type of the Method read from
 * FrameworkSQLiteDatabase.d. Both reflective kinds return null instead of throwing, and every
 * other kind builds a map from each CharDirectionality entry's integer a to that entry.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class FrameworkLookup implements Function0 {
   // Selects which of the lookups below this instance runs.
   public final int kind;

   public FrameworkLookup(int i) {
      this.kind = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Stays null through cases 1 and 2 unless a lookup succeeds, so each failure path returns
      // null.
      Method method = null;
      Object obj;
      switch (this.kind) {
         case 0:
            return Boolean.TRUE;
         case 1:
            // Reading the field initializes FrameworkSQLiteDatabase first.
            String[] strArr = FrameworkSQLiteDatabase.b;
            try {
               Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
               threadSession.setAccessible(true);
               method = threadSession;
            } catch (Throwable unused) {
            }
            return method;
         case 2:
            try {
               Method method2 = (Method) FrameworkSQLiteDatabase.d.getValue();
               if (method2 != null) {
                  Class<?> returnType = method2.getReturnType();
                  if (returnType != null) {
                     // getDeclaredMethod throws when no overload has exactly these parameter
                     // types, and the catch turns that into null.
                     return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                  }
               }
               return method;
            } catch (Throwable unused2) {
               return method;
            }
      }
      EnumEntries entries = CharDirectionality.d;
      // Sizes the map from the entry count, or from 10 if entries is not a collection, then raises
      // the capacity to at least 16.
      int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
      if (mapCapacity < 16) {
         mapCapacity = 16;
      }
      LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         obj = iterator.next();
         // An entry whose a value repeats an earlier one replaces it, and iteration order follows
         // the enum.
         linkedHashMap.put(Integer.valueOf(((CharDirectionality) obj).a), obj);
      }
      return linkedHashMap;
   }
}
