/*
 * Gives access to the contacts table. Contacts are inserted through a ContactEntityInsertAdapter
 * built in the constructor and deleted by phone number and user. They are observed either as the
 * whole table sorted by name or for a single phone number. Both observers return LiveData from the
 * invalidation tracker watching contacts, so any write to that table reruns their query. Writes
 * come back as Completable objects, and performInsert lets a caller run the adapter on a
 * connection it already holds.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomLambdaTrackingLiveData;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.support.c_2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

import tns.bcr.banca.movil.data.AppDatabase;
import tns.bcr.banca.movil.data.entity.ContactEntity;

public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ContactEntity> __insertAdapterOfContactEntity;

  public ContactDao_Impl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContactEntity = new ContactEntityInsertAdapter(this);
  }

  // Inserts the entities through the generated adapter on the given connection.
  public static void performInsert(ContactDao_Impl impl, ContactEntity[] contacts, SQLiteConnection connection) {
    impl.__insertAdapterOfContactEntity.insert(connection, contacts);
  }

  @Override
  public final Completable insertContacts(final ContactEntity... contacts) {
    return RxRoom.a(__db, new c_2(3, this, contacts));
  }

  @Override
  public final Completable deleteContact(final String phoneNumber, final String user) {
    // Built with both the phone number and the user, unlike the single-argument form that
    // observeContact uses.
    return RxRoom.a(__db, new ContactStatementFunction(phoneNumber, user));
  }

  @Override
  public final RoomLambdaTrackingLiveData observeContacts() {
    return (RoomLambdaTrackingLiveData) __db.getInvalidationTracker().createLiveData(new String[] {
        "contacts"
    }, false, _connection -> {
      // ORDER BY name ASC keeps every emitted list sorted by name; SQLite column names are
      // case-insensitive, so this matches the Name column read below.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts ORDER BY name ASC");
      try {
        final int _id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _phoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Phone_Number");
        final int _name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Name");
        final int _photo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Photo");
        final int _user = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "User");
        final List<ContactEntity> _result = new ArrayList<>();
        while (_stmt.step()) {
          final ContactEntity _item = new ContactEntity(_stmt.isNull(_phoneNumber) ? null : _stmt.getText(_phoneNumber),
              _stmt.isNull(_name) ? null : _stmt.getText(_name), _stmt.isNull(_photo) ? null : _stmt.getText(_photo),
              _stmt.isNull(_user) ? null : _stmt.getText(_user));
          // id is not a constructor argument, so it is set after construction; the long is
          // narrowed to int, which drops the high bits of any id above Integer.MAX_VALUE.
          _item.setId((int) _stmt.getLong(_id));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final RoomLambdaTrackingLiveData observeContact(final String phoneNumber) {
    return (RoomLambdaTrackingLiveData) __db.getInvalidationTracker().createLiveData(new String[] {
        "contacts"
    }, false, new ContactStatementFunction(phoneNumber));
  }
}
