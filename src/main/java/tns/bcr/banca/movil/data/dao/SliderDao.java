/*
 * Declares slider data access: a live view of all slider rows, an Rx insert of entities and an Rx
 * delete of every row.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.Dao;
import androidx.room.RoomLambdaTrackingLiveData;

import io.reactivex.Completable;

import tns.bcr.banca.movil.data.entity.SliderEntity;

@Dao
public abstract class SliderDao {

    public abstract RoomLambdaTrackingLiveData observeSliders();

    public abstract Completable insertSliders(SliderEntity... sliderEntities);

    public abstract Completable clearSliders();
}
