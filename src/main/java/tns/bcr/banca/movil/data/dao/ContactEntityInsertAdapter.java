/*
 * Binds a ContactEntity to an insert into contacts, one placeholder per column in the order id,
 * Phone_Number, Name, Photo, User.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import tns.bcr.banca.movil.data.entity.ContactEntity;

class ContactEntityInsertAdapter extends EntityInsertAdapter<ContactEntity> {
  final ContactDao_Impl impl;

  public ContactEntityInsertAdapter(final ContactDao_Impl impl) {
    this.impl = impl;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a key clash fail the statement. nullif(?, 0) writes NULL for an id of 0, so a
    // contact still holding id 0 does not store 0 as its key, while a nonzero id such as 12 is
    // kept.
    return "INSERT OR ABORT INTO `contacts` (`id`,`Phone_Number`,`Name`,`Photo`,`User`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final ContactEntity entity) {
    statement.bindLong(1, entity.getId());
    // Each text field is checked for null before bindText; a null becomes SQL NULL instead.
    if (entity.getPhoneNumber() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getPhoneNumber());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getName());
    }
    if (entity.getPhoto() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getPhoto());
    }
    if (entity.getUser() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getUser());
    }
  }
}
