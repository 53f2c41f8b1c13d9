/*
 * Reads and writes the catalog table of a Room database. observeCatalog returns LiveData that
 * reruns a full-table query whenever the invalidation tracker reports a change to catalog.
 * insertCatalog returns a Completable built around the entities passed in. Rows are written
 * through a CatalogEntityInsertAdapter that the constructor creates and this object keeps for its
 * whole lifetime, and performInsert is the static entry point that runs that adapter on a
 * connection the caller supplies.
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
import tns.bcr.banca.movil.data.entity.CatalogEntity;

public final class CatalogDao_Impl extends CatalogDao {
  private final RoomDatabase __db;

  /**
   * Created once with a back-reference to this DAO; performInsert reaches it through the instance
   * passed in rather than through this.
   */
  private final EntityInsertAdapter<CatalogEntity> __insertAdapterOfCatalogEntity;

  public CatalogDao_Impl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCatalogEntity = new CatalogEntityInsertAdapter(this);
  }

  // Inserts the entities through the generated adapter on the given connection.
  public static void performInsert(CatalogDao_Impl impl, CatalogEntity[] articles, SQLiteConnection connection) {
    impl.__insertAdapterOfCatalogEntity.insert(connection, articles);
  }

  @Override
  public final RoomLambdaTrackingLiveData observeCatalog() {
    return (RoomLambdaTrackingLiveData) __db.getInvalidationTracker().createLiveData(new String[] {
        "catalog"
    }, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare("select * from catalog");
      try {
        // Column indexes are looked up by name once before stepping, so a missing column fails at
        // once with an exception instead of reading the wrong fields.
        final int _recordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
        final int _epoch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epoch");
        final List<CatalogEntity> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(new CatalogEntity(_stmt.isNull(_recordId) ? null : _stmt.getText(_recordId),
              _stmt.isNull(_epoch) ? null : _stmt.getText(_epoch)));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public final Completable insertCatalog(final CatalogEntity... articles) {
    return RxRoom.a(__db, new c_2(2, this, articles));
  }
}
