/*
 * Builds the insert for the configuration table, storing the id, the photo position and the random
 * flag as integers.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import tns.bcr.banca.movil.data.entity.ConfigurationEntity;

class ConfigurationEntityInsertAdapter extends EntityInsertAdapter<ConfigurationEntity> {
  ConfigurationDao_Impl impl;

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL in place of an id of 0, so 0 becomes NULL while 7 stays 7; OR ABORT
    // makes a key clash fail the statement.
    return "INSERT OR ABORT INTO `configuration` (`id`,`Photo_Position`,`Random_Display`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(final SQLiteStatement statement,
                      final ConfigurationEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getPosition());
    long _tmp;
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
    _tmp = entity.isRandom() ? 1L : 0L;
    statement.bindLong(3, _tmp);
  }
}
