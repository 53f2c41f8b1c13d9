package androidx.room.support;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tns.bcr.banca.movil.data.dao.CatalogDao_Impl;
import tns.bcr.banca.movil.data.dao.ContactDao_Impl;
import tns.bcr.banca.movil.data.dao.SliderDao_Impl;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.entity.SliderEntity;

/**
 * Shared insert block of the DAOs, run on the connection that RxRoom hands in. The id selects the
 * DAO: 2 inserts catalog entries, 3 contacts and 4 sliders, each through its DAO's insert adapter.
 */
public final class c_2 implements Function1<SQLiteConnection, Unit> {
    public final int id;
    public final Object dao;
    public final Object entities;

    public c_2(int id, Object dao, Object entities) {
        this.id = id;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Unit invoke(SQLiteConnection connection) {
        switch (id) {
            case 2:
                CatalogDao_Impl.performInsert((CatalogDao_Impl) dao, (CatalogEntity[]) entities, connection);
                break;
            case 3:
                ContactDao_Impl.performInsert((ContactDao_Impl) dao, (ContactEntity[]) entities, connection);
                break;
            case 4:
                SliderDao_Impl.performInsert((SliderDao_Impl) dao, (SliderEntity[]) entities, connection);
                break;
            default:
                throw new IllegalArgumentException("No insert for id " + id);
        }
        return Unit.INSTANCE;
    }
}
