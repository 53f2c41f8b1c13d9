/*
 * Turns a contact picked through an Intent into a ContactEntity or a ContactModel, and exposes the
 * stored contacts from ContactRepository. Both readers query the returned URI and use only the
 * first row. They strip the separator from the phone number and pass it through
 * Util.getOnlyNumbers. They reject numbers shorter than a length held in a string resource and
 * accept only numbers whose formatted form matches the validator's pattern. readContactEntity
 * turns failures into an error dialog and null, while readContactModel lets exceptions reach its
 * caller.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.repository.ContactRepository;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.Util;
import tns.bcr.banca.movil.view.util.Validator;

public class SinpeMovilViewModel extends ViewModel {

    public final ContactRepository contactRepository;

    public final LiveData<java.util.List<ContactEntity>> contacts;

    /**
     * The contacts LiveData is fetched once and kept in a final field, so every observer of this
     * view model shares that one instance.
     */
    public SinpeMovilViewModel() {
        contactRepository = ContactRepository.getInstance();
        contacts = contactRepository.getContacts();
    }

    /**
     * Returns null when there is no row, when the number is too short, or when its formatted form
     * fails the pattern. On any exception it shows bottomAlertErrorMessage as an error dialog,
     * records the exception and returns null. The entity keeps the plain digits, not the formatted
     * number.
     */
    public static ContactEntity readContactEntity(Intent data, String bottomAlertErrorMessage) {
        ContactEntity contactEntity = null;
        Cursor cursor = null;
        try {
            String contactDataPhoneNumber = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_phone_number);
            String contactDataDisplayName = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_display_name);
            String contactDataPhoneNumberSeparator = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_phone_number_separator);
            String numberPhoneSize = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_label_phone_number_onlyNumber);
            // A non-numeric value in this resource throws NumberFormatException, which lands in
            // the catch and shows the dialog.
            int phoneNumberSize = Integer.parseInt(numberPhoneSize);
            final Validator validator = new Validator();
            final Uri contactsData = data.getData();
            final ContentResolver contentResolver = BCRMovil.instance.currentActivity.getContentResolver();
            cursor = contentResolver.query(contactsData, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(contactDataPhoneNumber));
                // replaceAll treats the separator resource as a regular expression, not as literal
                // text.
                phoneNumber = phoneNumber.replaceAll(contactDataPhoneNumberSeparator, "");
                phoneNumber = Util.getOnlyNumbers(phoneNumber);
                // With a minimum of 8, a number that leaves 7 digits returns null here before
                // formatting, and the finally block still closes the cursor.
                if (phoneNumber.length() < phoneNumberSize) {
                    return null;
                }
                String formattedNumber = Util.formatPhoneNumber(phoneNumber);
                if (validator.phoneNumberPattern.matcher(formattedNumber).matches()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(contactDataDisplayName));
                    contactEntity = new ContactEntity(phoneNumber, displayName, null, "-1");
                }
            }
        } catch (Exception e) {
            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, bottomAlertErrorMessage);
            ExceptionManager.recordException(e);
        } finally {
            // Closing in finally covers the early return, the normal path and the catch alike.
            if (cursor != null) cursor.close();
        }
        return contactEntity;
    }

    /**
     * Follows the same steps as readContactEntity, but nothing is caught: any exception propagates
     * to the caller after the cursor is closed. A matching contact becomes a ContactModel, with a
     * photo string when the photo column exists and from number and name only when it does not.
     * Every other case returns null.
     */
    public static ContactModel readContactModel(final Intent data) {
        final String contactDataPhoneNumber = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_phone_number);
        final String contactDataDisplayName = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_display_name);
        final String contactDataPhoto = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_photo);
        final String contactDataPhoneNumberSeparator = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_contact_data_phone_number_separator);
        final String numberPhoneSize = BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_label_phone_number_onlyNumber);
        final int phoneNumberSize = Integer.parseInt(numberPhoneSize);
        final Validator validator = new Validator();
        final Uri contactsData = data.getData();
        final ContentResolver contentResolver = BCRMovil.instance.currentActivity.getContentResolver();
        // The query runs outside the try, so a failure here happens before any cursor exists to
        // close.
        final Cursor cursor = contentResolver.query(contactsData, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(contactDataPhoneNumber));
                phoneNumber = phoneNumber.replaceAll(contactDataPhoneNumberSeparator, "");
                phoneNumber = Util.getOnlyNumbers(phoneNumber);
                if (phoneNumber.length() < phoneNumberSize) {
                    return null;
                }
                final String formattedNumber = Util.formatPhoneNumber(phoneNumber);
                if (validator.phoneNumberPattern.matcher(formattedNumber).matches()) {
                    int photoId = cursor.getColumnIndex(contactDataPhoto);
                    final String displayName = cursor.getString(cursor.getColumnIndex(contactDataDisplayName));
                    // getColumnIndex returns -1 when the cursor has no photo column, so the photo
                    // is read only when that column is present.
                    if (photoId >= 0) {
                        String photoContact = cursor.getString(cursor.getColumnIndex(contactDataPhoto));
                        return new ContactModel(phoneNumber, displayName, photoContact);
                    }
                    return new ContactModel(phoneNumber, displayName);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

}
