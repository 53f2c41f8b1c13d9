/*
 * Rewrites the stored card rows. It reads every row of a table into memory as CardRecord objects,
 * splitting each row's blob at fixed offsets. It then runs two SQL statements and inserts each
 * record again through a compiled six-parameter statement, with the blob rebuilt in a new layout.
 * All SQL text and column names come from decode, which turns int arrays into strings through
 * BlockCipher. Rows are copied into memory and the cursor closed before the two statements run, so
 * the inserts depend only on those copies. If the query returns no rows, only the two statements
 * run and nothing is inserted.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.security.cipher.BlockCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CardPersister implements IdVRequestedData {
   /**
    * Both counters are static, so their values carry across all instances and calls. Every update
    * takes a value mod 128, keeping them in 0..127.
    */
   private static int flowState = 0;
   private static int flowStep = 1;
   // Key schedule for the string cipher (placeholder values).
   private static int[] cipherKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   private final com.sylatix.mpsdk.componentinterface.a_2 sdkComponent = ComponentProvider.provide();

   // Decrypts an obfuscated string constant, two ints (four chars) per cipher block.
   private static String decode(int[] data, int length) {
      // The output has two chars per input int, and length then trims it. For example, 22 ints
      // give 44 chars, and a length of 42 drops the last two. Length must not exceed twice
      // data.length, or the String constructor throws.
      char[] chars = new char[data.length << 1];
      // The key is cloned on each call, so any change transform makes to the key array stays in
      // this copy and cannot reach later calls.
      int[] key = (int[])cipherKey.clone();
      int index = 0;
      int count = data.length;

      // Each pass reads data[index + 1], so data must have an even length. An odd length throws on
      // the last pass.
      while(index < count) {
         flowStep = (flowState + 61) % 128;
         int firstWord = data[index];
         int secondWord = data[index + 1];
         int offset = index << 1;
         // Each int is split into its high and low 16 bits, so two ints form one four-char block.
         char[] block = new char[]{(char)(firstWord >> 16), (char)firstWord, (char)(secondWord >> 16), (char)secondWord};
         BlockCipher.transform(block, key, false);
         chars[offset] = block[0];
         chars[offset + 1] = block[1];
         chars[offset + 2] = block[2];
         chars[offset + 3] = block[3];
         index += 2;
      }

      String result = new String(chars, 0, length);
      flowState = (flowStep + 81) % 128;
      return result;
   }

   @Override
   public final void persistCards(SQLiteDatabase database, Context context, PersonalInfoAndCards cards) {
      ArrayList records = new ArrayList();
      // The query text is decoded and interned at call time. The cursor starts before the first
      // row until moveToFirst runs.
      Cursor cursor = database.rawQuery(decode(new int[]{-708682865, -1800035425, 1626261896, -59224486, 557204819, 1250209886, -1470567133, -1238016643, 1690077950, 1402928299, -1133305659, 1944988910, -1676971533, 908762003, -1044684755, -778590209, 1282318312, 1041426996, -19155479, -1468836910, 552293960, -1463687501, 557204819, 1250209886, -1044684755, -778590209, -1186313355, 1846683278, 1555274508, -5853498, -223559246, 1074183599}, 64).intern(), null);
      // With an empty result, the cursor is closed and the same two statements run as in the other
      // branch, but there are no records to insert.
      if (!cursor.moveToFirst()) {
         cursor.close();
         decode(new int[]{-604340110, -111447390, -1739698638, -1615664757, 1588417474, -325693494, 1301864084, 1983385431, -57427395, -371486700, 835599661, -710470977, -776230423, 2028102144, -1527776416, 1817641079, 785876767, 180752282, -1113672344, 790861901}, 40).intern();
         database.execSQL(decode(new int[]{-1057640544, -434483021, -811545869, -1199805035, 1471418271, -27149021, -203813543, 1761033308, -51989914, 371236652, -193119211, 542812317, -1660511694, 14896748, -916321199, -1670105615, 1659173474, 926039014, 439377028, -564964557, -1871432390, 304816683}, 42).intern());
         database.execSQL(decode(new int[]{-580445666, -2030156726, 99799140, 852097094, -447315582, 82436460, -193119211, 542812317, -1660511694, 14896748, -916321199, -1670105615, 1659173474, 926039014, 439377028, -564964557, -1198889468, 757063730, -232096057, 1080157837, 739909593, 1794624063, 1271089209, -1895209611, -415567489, 1773094351, 1342075582, 1210246480, -306724174, -1321722277, -1919421161, 1280906715, -509404507, 1345348781, 1412386853, -508626779, -94060227, 1383331900, 1334636624, 168352212, -232643991, 249048097, -1598869768, 895328321, 29765865, 1545534111, 491531611, 1417478868, -1471475719, 201984409, 1704436444, -1376248118, 1392417371, 2074733242, 1271089209, -1895209611, -415567489, 1773094351, 1342075582, 1210246480, -306724174, -1321722277, 1425044754, 1743767506, 1132951932, -2081233781, 1079977677, -1738796137, 2105092679, -694384603, 1016857820, 564991787, 589636494, 630644621, -916321199, -1670105615, 1659173474, 926039014, -1728148353, -41289145, -900513180, 702948623, 345329605, -870459466, 1588417474, -325693494, -179753289, 314396775, -900513180, 702948623, 1698011900, -1058108405, 508467588, 1083287734, -365263227, 872448670, -1106968875, -1176564058}, 195).intern());
      } else {
         // The loop is a do-while because moveToFirst has already placed the cursor on the first
         // row.
         do {
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(decode(new int[]{-1044684755, -778590209, 1282318312, 1041426996, 339987577, 672245662}, 9).intern()));
            String columnValue = androidx.datastore.preferences.core.a_2.p(cursor, decode(new int[]{1690077950, 1402928299, -1133305659, 1944988910, -711094788, -1372129641}, 10));
            // Bytes 0 to 16 become a 34-char upper-case hex id. The following fields are bytes 17
            // to 20, 21 to 22, byte 23, 24 to 31, the flag bytes 32 and 33, then 34 to 36, 37 to
            // 42 and 43 to 44. Reading blob[33] needs at least 34 bytes. For fields that run past
            // a shorter end, copyOfRange pads with zeros.
            String hexId = HexCodec.encode(Arrays.copyOfRange(blob, 0, 17)).toUpperCase();
            byte[] headerBytes = Arrays.copyOfRange(blob, 17, 21);
            byte[] pairBytes = Arrays.copyOfRange(blob, 21, 23);
            byte kindByte = blob[23];
            byte[] blockBytes = Arrays.copyOfRange(blob, 24, 32);
            // Only a byte equal to 1 counts as true, so a stored 2 reads as false.
            boolean primaryFlag = blob[32] == 1;
            boolean secondaryFlag;
            if (blob[33] == 1) {
               flowState = (flowStep + 93) % 128;
               secondaryFlag = true;
            } else {
               secondaryFlag = false;
            }

            byte[] tripleBytes = Arrays.copyOfRange(blob, 34, 37);
            byte[] extensionBytes = Arrays.copyOfRange(blob, 37, 43);
            byte[] trailerBytes = Arrays.copyOfRange(blob, 43, 45);
            records.add(new CardRecord(hexId, headerBytes, pairBytes, kindByte, blockBytes, primaryFlag, secondaryFlag, tripleBytes, extensionBytes, trailerBytes, columnValue));
         } while(cursor.moveToNext());

         // The cursor is closed before the two statements run, because every row is already held
         // in records.
         cursor.close();
         decode(new int[]{-604340110, -111447390, -1739698638, -1615664757, 1588417474, -325693494, 1301864084, 1983385431, -57427395, -371486700, 835599661, -710470977, -776230423, 2028102144}, 28).intern();
         database.execSQL(decode(new int[]{-1057640544, -434483021, -811545869, -1199805035, 1471418271, -27149021, -203813543, 1761033308, -51989914, 371236652, -193119211, 542812317, -1660511694, 14896748, -916321199, -1670105615, 1659173474, 926039014, 439377028, -564964557, -1871432390, 304816683}, 42).intern());
         database.execSQL(decode(new int[]{-580445666, -2030156726, 99799140, 852097094, -447315582, 82436460, -193119211, 542812317, -1660511694, 14896748, -916321199, -1670105615, 1659173474, 926039014, 439377028, -564964557, -1198889468, 757063730, -232096057, 1080157837, 739909593, 1794624063, 1271089209, -1895209611, -415567489, 1773094351, 1342075582, 1210246480, -306724174, -1321722277, -1919421161, 1280906715, -509404507, 1345348781, 1412386853, -508626779, -94060227, 1383331900, 1334636624, 168352212, -232643991, 249048097, -1598869768, 895328321, 29765865, 1545534111, 491531611, 1417478868, -1471475719, 201984409, 1704436444, -1376248118, 1392417371, 2074733242, 1271089209, -1895209611, -415567489, 1773094351, 1342075582, 1210246480, -306724174, -1321722277, 1425044754, 1743767506, 1132951932, -2081233781, 1079977677, -1738796137, 2105092679, -694384603, 1016857820, 564991787, 589636494, 630644621, -916321199, -1670105615, 1659173474, 926039014, -1728148353, -41289145, -900513180, 702948623, 345329605, -870459466, 1588417474, -325693494, -179753289, 314396775, -900513180, 702948623, 1698011900, -1058108405, 508467588, 1083287734, -365263227, 872448670, -1106968875, -1176564058}, 195).intern());
         Iterator recordIterator = records.iterator();

         while(true) {
            while(recordIterator.hasNext()) {
               CardRecord record = (CardRecord)recordIterator.next();
               // A fresh insert statement is compiled for each record and closed after one
               // execution.
               SQLiteStatement statement = database.compileStatement(decode(new int[]{-650432136, -1614934131, 656257410, 2060752431, -1431347622, 106861784, -232096057, 1080157837, 135633454, -910063461, 1175727260, 1800869522, -802216083, 1406851699, 99561535, -1228208441, -942066747, 1995694060, -232096057, 1080157837, 739909593, 1794624063, -419484886, 495337237, -1789359760, 2067598204, -1232835998, 1252704908, 1397529782, 1593326957, 993024504, 2121619652, 816602224, -942919438, -543067164, 296880168, 141970965, 670235418, 589636494, 630644621, -916321199, -1670105615, 1659173474, 926039014, -1728148353, -41289145, 1397529782, 1593326957, 1588417474, -325693494, -179753289, 314396775, -349682424, 1633509202, -1690556385, -974286416, -2087754722, -1721765357, -787336429, -1173740810, -787336429, -1173740810, -1763613926, 908523423, -1654900573, 617899603}, 129).intern());
               statement.bindString(1, record.hexData());
               statement.bindString(2, record.label());
               // Parameters 1 and 2 take the record's hex data and label as stored. Parameters 3
               // and 4 take its two blocks as upper-case hex.
               statement.bindString(3, HexCodec.encode(record.firstBlock()).toUpperCase());
               statement.bindString(4, HexCodec.encode(record.secondBlock()).toUpperCase());
               // Parameter 5 always gets an empty blob, not null.
               statement.bindBlob(5, new byte[0]);
               String hexData = record.hexData();
               ArrayList parts = new ArrayList();
               byte[] dataBytes;
               if (hexData != null && !hexData.isEmpty()) {
                  flowStep = (flowState + 59) % 128;
                  if ((flowState + 59) % 2 == 0) {
                     hexData.equals("0x");
                     throw null;
                  }

                  // Null, empty or exactly "0x" hex data gives zero bytes. Otherwise a leading
                  // "0x" is removed before decoding, so "0x1A2B" is decoded from "1A2B".
                  if (!hexData.equals("0x")) {
                     if (hexData.startsWith("0x")) {
                        flowState = (flowStep + 61) % 128;
                        hexData = hexData.substring(2);
                     }

                     dataBytes = HexCodec.decode(hexData);
                  } else {
                     dataBytes = new byte[0];
                     flowStep = (flowState + 125) % 128;
                  }
               } else {
                  dataBytes = new byte[0];
                  flowStep = (flowState + 125) % 128;
               }

               // The blob for parameter 6 is built from these parts in order: data bytes, header,
               // kind, primary flag, secondary flag, extension and trailer.
               parts.add(dataBytes);
               byte[] headerBytes;
               // A null header, extension or trailer is replaced by a zero-filled array of 4, 6 or
               // 2 bytes. With those sizes, the fixed part after the data is 4+1+1+1+6+2 = 15
               // bytes.
               if (record.header() == null) {
                  headerBytes = new byte[4];
                  flowStep = (flowState + 65) % 128;
               } else {
                  headerBytes = record.header();
               }
               parts.add(headerBytes);
               parts.add(new byte[]{record.kind()});
               // Flags are written back as exactly 1 or 0, which matches the read side where only
               // 1 counts as true.
               parts.add(record.primaryFlag() ? new byte[]{1} : new byte[]{0});
               byte[] secondaryFlagBytes;
               if (!record.secondaryFlag()) {
                  secondaryFlagBytes = new byte[]{0};
               } else {
                  int next = flowStep + 109;
                  flowState = next % 128;
                  if (next % 2 != 0) {
                     throw null;
                  }
                  secondaryFlagBytes = new byte[]{1};
               }
               parts.add(secondaryFlagBytes);
               parts.add(record.extension() == null ? new byte[6] : record.extension());
               byte[] trailerBytes;
               if (record.trailer() != null) {
                  trailerBytes = record.trailer();
               } else {
                  trailerBytes = new byte[2];
                  flowStep = (flowState + 45) % 128;
               }
               parts.add(trailerBytes);
               // Each pass copies joined into a larger array and appends the next part. With 3
               // data bytes and default-sized parts, the length grows 3, 7, 8, 9, 10, 16, 18.
               byte[] joined = new byte[0];

               byte[] grown;
               for(Iterator partIterator = parts.iterator(); partIterator.hasNext(); joined = grown) {
                  byte[] part = (byte[])partIterator.next();
                  int joinedLength = joined.length;
                  int partLength = part.length;
                  grown = Arrays.copyOf(joined, joinedLength + partLength);
                  System.arraycopy(part, 0, grown, joinedLength, partLength);
               }

               statement.bindBlob(6, joined);
               // executeInsert returns the new row id, or -1 if the insert failed.
               long rowId = statement.executeInsert();
               statement.clearBindings();
               statement.close();
               // A -1 row id ends the method with PersistenceException. Records inserted before it
               // remain unless the caller has opened a transaction.
               if (rowId == -1L) {
                  throw new PersistenceException(decode(new int[]{40677960, 1392996010, 2118390003, 2085963934, -888837915, -254148026, -1479526783, 284750588, -1744814701, 1939876194, -1942704974, -421467502, -1342200837, 1041701333, -736759917, -290264888}, 29).intern());
               }
            }

            // Reached once the iterator has no more records, so the outer loop only ever makes one
            // pass.
            return;
         }
      }
   }
}
