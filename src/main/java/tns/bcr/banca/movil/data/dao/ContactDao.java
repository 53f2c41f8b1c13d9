/*
 * Declares contact data access: live views of all contacts or of one contact by phone number, plus
 * Rx inserts and deletion by phone number and user.
 */
package tns.bcr.banca.movil.data.dao;

import androidx.room.Dao;
import androidx.room.RoomLambdaTrackingLiveData;

import io.reactivex.Completable;

import tns.bcr.banca.movil.data.entity.ContactEntity;

@Dao
public interface ContactDao {

    RoomLambdaTrackingLiveData observeContacts();

    RoomLambdaTrackingLiveData observeContact(String phoneNumber);

    Completable insertContacts(ContactEntity... contacts);

    Completable deleteContact(String phoneNumber, String user);
}
