package tns.bcr.banca.movil.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomLambdaTrackingLiveData;
import androidx.room.RxRoom;
import androidx.room.f;
import androidx.room.support.c_2;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Completable;

import tns.bcr.banca.movil.data.AppDatabase;
import tns.bcr.banca.movil.data.entity.CatalogEntity;

/**
 * Implements CatalogDao against the catalog table. All inserts go through the single adapter built
 * in the constructor.
 */
public final class CatalogDao_Impl extends CatalogDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CatalogEntity> __insertAdapterOfCatalogEntity;

  public CatalogDao_Impl(final AppDatabase __db) {
    this.__db = __db;
    // The adapter keeps a back-reference to this DAO.
    this.__insertAdapterOfCatalogEntity = new CatalogDao_Impl$1(this);
  }

  // Inserts the entities through the generated adapter on the given connection.
  public static void performInsert(CatalogDao_Impl impl, CatalogEntity[] articles, SQLiteConnection connection) {
    impl.__insertAdapterOfCatalogEntity.insert(connection, articles);
  }

  @Override
  public final RoomLambdaTrackingLiveData observeCatalog() {
    // Keep this table list matching the table that the query reads.
    return (RoomLambdaTrackingLiveData) __db.getInvalidationTracker().createLiveData(new String[] {
        "catalog"
    }, false, new f(11));
  }

  @Override
  public final Completable insertCatalog(final CatalogEntity... articles) {
    return RxRoom.a(__db, new c_2(2, this, articles));
  }
}
