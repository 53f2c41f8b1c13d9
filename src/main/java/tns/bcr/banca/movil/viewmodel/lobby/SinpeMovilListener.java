/*
 * Callback contract for reporting a contact that was picked or changed.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import tns.bcr.banca.movil.data.entity.ContactEntity;

public interface SinpeMovilListener {

    void onContactSelected(ContactEntity contact);

    void onContactChanged(ContactEntity contact);

}
