/*
 * Declares catalog data access: a live, table-tracked view of catalog rows and an Rx insert of one
 * or more entities.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.Dao;
import androidx.room.RoomLambdaTrackingLiveData;

import io.reactivex.Completable;

import tns.bcr.banca.movil.data.entity.CatalogEntity;

@Dao
public abstract class CatalogDao {

    public abstract RoomLambdaTrackingLiveData observeCatalog();

    public abstract Completable insertCatalog(CatalogEntity... articles);
}
