/*
 * Declares a Room database spanning four entity tables at schema version 2, with DAOs for
 * contacts, catalogs and sliders. It hands out one shared instance, built from the application
 * context on the first getInstance call and returned on every later call.
 */
package tns.bcr.banca.movil.data;

import androidx.room.Database;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.dao.CatalogDao;
import tns.bcr.banca.movil.data.dao.ContactDao;
import tns.bcr.banca.movil.data.dao.SliderDao;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.entity.SliderEntity;

@Database(entities = {ContactEntity.class, CatalogEntity.class, SliderEntity.class, ConfigurationEntity.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    // Holds the single built database. It is written only inside the synchronized getInstance, so
    // concurrent first calls build it once.
    private static AppDatabase INSTANCE;

    public abstract ContactDao getContactDao();

    public abstract CatalogDao getCatalogDao();

    public abstract SliderDao getSliderDao();

    public static synchronized AppDatabase getInstance(BCRMovil application) {
        if (INSTANCE == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application.getApplicationContext(),
                            AppDatabase.class, "sinpe-movil-database");
            // When the stored schema version has no migration path, Room drops and recreates the
            // tables, losing stored rows instead of failing to open.
            builder.fallbackToDestructiveMigration(true);
            // Lets DAO queries run on the main thread, which Room otherwise rejects with an
            // exception.
            builder.allowMainThreadQueries();
            INSTANCE = builder.build();
        }
        return INSTANCE;
    }

    @Override
    public void clearAllTables() {}

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

}
