/*
 * Manages the sliderEntity table. insertSliders writes entities through a
 * SliderEntityInsertAdapter kept for this object's lifetime, clearSliders empties the table, and
 * observeSliders exposes its rows as LiveData. The LiveData is tied to the invalidation tracker
 * for sliderEntity, so clearing or inserting sliders reruns the query for its observers. Both
 * writes return Completable objects, and performInsert runs the adapter directly on a supplied
 * connection.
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

import kotlin.Unit;

import tns.bcr.banca.movil.data.AppDatabase;
import tns.bcr.banca.movil.data.entity.SliderEntity;

public final class SliderDao_Impl extends SliderDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SliderEntity> __insertAdapterOfSliderEntity;

  public SliderDao_Impl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSliderEntity = new SliderEntityInsertAdapter(this);
  }

  // Inserts the entities through the generated adapter on the given connection.
  public static void performInsert(SliderDao_Impl impl, SliderEntity[] sliderEntities, SQLiteConnection connection) {
    impl.__insertAdapterOfSliderEntity.insert(connection, sliderEntities);
  }

  @Override
  public final Completable clearSliders() {
    return RxRoom.a(__db, _connection -> {
      // With no WHERE clause this deletes every row; a single step runs it because the statement
      // returns no rows.
      final SQLiteStatement _stmt = _connection.prepare("delete from sliderEntity");
      try {
        _stmt.step();
        // Unit.INSTANCE is returned as the lambda's result because the delete produces no value.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final RoomLambdaTrackingLiveData observeSliders() {
    return (RoomLambdaTrackingLiveData) __db.getInvalidationTracker().createLiveData(new String[] {
        "sliderEntity"
    }, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare("select * from sliderEntity");
      try {
        // The query's column is spelled imageURL; indexes are resolved once so that each row is
        // read by position.
        final int _imageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageURL");
        final int _redirectTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redirectTo");
        final List<SliderEntity> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(new SliderEntity(_stmt.isNull(_imageUrl) ? null : _stmt.getText(_imageUrl),
              _stmt.isNull(_redirectTo) ? null : _stmt.getText(_redirectTo)));
        }
        return _result;
      } finally {
        // finally closes the statement even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public final Completable insertSliders(final SliderEntity... sliderEntities) {
    return RxRoom.a(__db, new c_2(4, this, sliderEntities));
  }
}
