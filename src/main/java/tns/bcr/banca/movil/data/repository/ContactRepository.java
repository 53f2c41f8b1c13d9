/*
 * Passes contact operations through to the ContactDao held by a lazily built singleton. Inserts
 * return the DAO's Completable, and reads return its LiveData unchanged. The DAO is fetched once,
 * from AppDatabase opened with BCRMovil.instance, on the first getInstance call.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.AppDatabase;
import tns.bcr.banca.movil.data.dao.ContactDao;
import tns.bcr.banca.movil.data.entity.ContactEntity;

public class ContactRepository {

    private ContactDao contactDao;

    public static ContactRepository instance;

    /**
     * BCRMovil.instance must already be set when this first runs, since it is passed to
     * AppDatabase.getInstance; later calls return the same object.
     */
    public static synchronized ContactRepository getInstance(){
        if (instance == null){
            ContactRepository repository = new ContactRepository();
            repository.contactDao = AppDatabase.getInstance(BCRMovil.instance).getContactDao();
            instance = repository;
        }
        return instance;
    }

    /**
     * Varargs, so one call can insert several entities; the Completable comes straight from the
     * DAO.
     */
    public final Completable insertContacts(ContactEntity... contacts){
        return contactDao.insertContacts(contacts);
    }

    public final Completable updateContact(String id, String name){
        return contactDao.deleteContact(id, name);
    }

    /**
     * Returned as a raw LiveData with no type argument, so callers cast the value themselves.
     */
    public final LiveData getContacts(){
        return contactDao.observeContacts();
    }

    public final LiveData getContactByKey(String key){
        return contactDao.observeContact(key);
    }

    // Other names its callers outside the core folders use for the members above.
}
