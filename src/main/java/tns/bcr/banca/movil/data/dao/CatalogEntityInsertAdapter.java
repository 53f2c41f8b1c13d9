/*
 * Maps a CatalogEntity to an insert into the catalog table, binding recordId and epoch as text or
 * as SQL NULL.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import tns.bcr.banca.movil.data.entity.CatalogEntity;

class CatalogEntityInsertAdapter extends EntityInsertAdapter<CatalogEntity> {
  final CatalogDao_Impl impl;

  public CatalogEntityInsertAdapter(final CatalogDao_Impl impl) {
    this.impl = impl;
  }

  @Override
  public final String createQuery() {
    // OR REPLACE means a row that clashes with an existing unique or primary key replaces the old
    // row instead of failing the insert.
    return "INSERT OR REPLACE INTO `catalog` (`recordId`,`epoch`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final CatalogEntity entity) {
    // Placeholders are 1-based and follow the column order in the query: 1 is recordId and 2 is
    // epoch.
    if (entity.getRecordId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getRecordId());
    }
    if (entity.getEpoch() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getEpoch());
    }
  }
}
