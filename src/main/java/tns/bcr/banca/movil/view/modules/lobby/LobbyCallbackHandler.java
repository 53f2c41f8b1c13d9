/*
 * Handles two kinds of events for lobby screens, and which one applies depends on how the object
 * is used. As an activity-result callback for a SINPEMovilFragment, branch 0 takes a picked
 * contact and cuts its number down to at most the last 8 digits. It then either saves the contact
 * as a new favorite or fills the transfer form, depending on the fragment's current mode, while
 * any other branch only restores the fragment's state. As an item-click listener for an
 * InformativeFragment, it maps the tapped option's label to logging and navigation, guarded by the
 * shared OnTouchView flag.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import static java.util.Objects.nonNull;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.karumi.dexter.Dexter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.SimpleWebViewEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ItemButtonAdapter;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilViewModel;

/**
 * The branch field picks the behaviour of onActivityResult only, and onItemClick ignores it.
 * parentFragment is cast to SINPEMovilFragment for activity results and to InformativeFragment for
 * clicks, so the instance must be built with the matching fragment or the cast throws
 * ClassCastException.
 */
public final class LobbyCallbackHandler implements ActivityResultCallback, ItemButtonAdapter.OnClicListener {
    public final int branch;
    public final BaseFragment parentFragment;

    public LobbyCallbackHandler(int index, BaseFragment parentFragment) {
        this.branch = index;
        this.parentFragment = parentFragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.branch) {
            case 0:
                SINPEMovilFragment sinpeMovilFragment = (SINPEMovilFragment) this.parentFragment;
                ActivityResult activityResult = (ActivityResult) result;
                int resultCode = activityResult.getResultCode();
                Intent data = activityResult.getData();
                // A cancelled pick or a result without an Intent is ignored, so nothing is saved
                // or filled.
                if(resultCode == Activity.RESULT_OK && data!= null){
                    // The mode is matched against localized string resources, and a mode equal to
                    // neither the favorite nor the transfer label falls through and does nothing.
                    if(sinpeMovilFragment.currentMode.equals(sinpeMovilFragment.getString(R.string.sinpe_movil_favorite))){
                        String phone = "";
                        String name = "";

                        // The view model is tried first, and only when it yields no model is the
                        // contact URI queried directly through the current activity's content
                        // resolver.
                        ContactModel contactModel = sinpeMovilFragment.viewModel.readContactModel(data);

                        if(contactModel != null){
                            phone = contactModel.getPhoneNumber();
                            name= contactModel.getName();
                        }
                        else {
                            try {
                                Uri contactUri = data.getData();

                                Cursor cursor = BCRMovil.instance.currentActivity.getContentResolver().query(contactUri, null, null, null, null);
                                // A column missing from the row makes getColumnIndex return -1,
                                // which leaves phone or name as an empty string instead of reading
                                // an invalid column.
                                if (cursor != null && cursor.moveToFirst()) {
                                    int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    int columnName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                    phone = column >= 0 ? cursor.getString(column) : "";
                                    name = columnName >= 0 ? cursor.getString(columnName) : "";
                                }
                                if (cursor != null) cursor.close();
                            } catch (Exception e) {
                                // Any failure while querying or reading the contact ends handling
                                // silently: no favorite is saved and nothing is recorded.
                                return;
                            }
                        }
                        if (nonNull(phone) && !phone.isEmpty()) {
                            // Worked example: "+506 8888-1234" becomes "50688881234" after
                            // stripping non-digits, which is 11 characters, so the last 8 give
                            // "88881234"; a number with 8 or fewer digits is kept whole.
                            phone = phone.replaceAll("[^\\d]", "");
                            if (phone.length() > 8) phone = phone.substring(phone.length() -8);
                            // The number is accepted only when some digits remain and the first is
                            // not '0' (char code 48). The isEmpty test runs first, so charAt(0) is
                            // never reached on an empty string.
                            if (nonNull(phone) && !phone.isEmpty() && phone.length() <= 8 && phone.charAt(0) != 48) {
                                // The new favorite is built with a null third argument and "-1" as
                                // its last argument, and is then checked against the view model's
                                // loaded list before any insert.
                                final ContactEntity contact = new ContactEntity(phone, name, null, "-1");
                                boolean alreadyExist = false;
                                if(nonNull(sinpeMovilFragment.viewModel.contacts) && nonNull(sinpeMovilFragment.viewModel.contacts.getValue())){
                                    for (ContactEntity contactEntity : sinpeMovilFragment.viewModel.contacts.getValue()) {

                                        // Both the saved number and the new one are compared in
                                        // digit-only form, so a stored "8888-1234" matches a
                                        // picked "88881234" and the loop stops at the first match.
                                        String savedPhone = contactEntity.getPhoneNumber();
                                        savedPhone = savedPhone.replaceAll("[^\\d]", "");
                                        String finalPhone  = contact.getPhoneNumber().replaceAll("[^\\d]", "");

                                        if(!finalPhone.equals(savedPhone)) continue;
                                        else {
                                            alreadyExist = true;
                                            break;
                                        }


                                    }

                                    // Only saved when the contact list is loaded and the number is not in it yet
                                    if(!alreadyExist) {
                                        // Inserts on a new thread and delivers the result to
                                        // SinpeCompletableObserver on the main thread.
                                        sinpeMovilFragment.viewModel.contactRepository.insertContacts(contact).subscribeOn(Schedulers.newThread()).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                subscribe(new SinpeCompletableObserver(sinpeMovilFragment));
                                    }
                                }
                            }
                        }
                    }
                    else if (sinpeMovilFragment.currentMode.equals(sinpeMovilFragment.getString(R.string.sinpe_movil_transference))) {
                        try{
                            // The phone field is cleared before reading, so it stays empty
                            // whenever the read fails or yields no digits.
                            sinpeMovilFragment.clearPhoneField();
                            // Uses the same fallback order as the favorite path: the view model
                            // first, and a direct content query only on null. Unlike that path,
                            // any exception here is recorded through ExceptionManager instead of
                            // being dropped.
                            ContactEntity contactEntity = sinpeMovilFragment.viewModel.readContactEntity(data, sinpeMovilFragment.getString(R.string.app_default_error_message));
                            String phone = "";
                            String name = "";

                            if(contactEntity == null) {
                                Uri contactData = data.getData();
                                Cursor cursor = BCRMovil.instance.currentActivity.getContentResolver().query(contactData, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    int columnName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                    phone = column >= 0 ? cursor.getString(column) : "";
                                    name = columnName >= 0? cursor.getString(columnName) : "";
                                }
                                if (cursor != null) cursor.close();
                            }
                            else{
                                phone = contactEntity.getPhoneNumber();
                                name = contactEntity.getName();
                            }

                            // The transfer path applies the same strip-and-keep-last-8 rule, but
                            // it neither rejects a leading zero nor checks for duplicates before
                            // filling the phone and name.
                            if (nonNull(phone) && !phone.isEmpty()) {
                                phone = phone.replaceAll("[^\\d]", "");
                                if (phone.length() > 8) phone = phone.substring(phone.length() -8);
                                if(!phone.isEmpty()) {
                                    sinpeMovilFragment.setPhoneAndName(phone, name);
                                }
                            }
                        }catch (Exception e){
                            ExceptionManager.recordException(e);
                        }
                    }
                }
                break;

            // Any branch other than 0 ignores the result object entirely and only calls
            // restoreState on the fragment.
            default:
                SINPEMovilFragment fragment = (SINPEMovilFragment)this.parentFragment;
                fragment.restoreState();
        }
    }

    @Override
    public void onItemClick(final View view) {
        // Taps are ignored while OnTouchView reports touched, which stops a second tap from
        // starting a second action. Each branch that navigates or shows an alert clears the flag
        // again before doing so.
        final InformativeFragment informativeFragment = (InformativeFragment)this.parentFragment;
        TextView txvDescription = view.findViewById(R.id.txvDescription);
        Bundle bundle = new Bundle();
        if(!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            // The label shown on the row, not its position, selects the action. Labels are
            // compared case-insensitively with string resources in order, and the first match
            // wins.
            String option = txvDescription.getText().toString();
            if (option.equalsIgnoreCase(informativeFragment.getString(R.string.asistencia))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_asistencia));
                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + informativeFragment.getString(R.string.crashlytics_log_detail_use_call));
                // Unlike the other options, this one leaves the touched flag set in this method
                // while the permission check runs.
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), informativeFragment.getString(R.string.crashlytics_log_use_karumi));
                // Requests CALL_PHONE through Dexter. The permission outcome goes to
                // CallPermissionListener.
                Dexter.withContext(BCRMovil.instance.currentActivity).withPermission("android.permission.CALL_PHONE").withListener(new CallPermissionListener(informativeFragment)).check();
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.cotizadores))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_cotizadores));
                OnTouchView.setTouched(false);
                informativeFragment.navigateTo(new CotizadoresFragment());
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.pagos))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_pagos));
                OnTouchView.setTouched(false);
                // The flag is cleared before the confirmation alert appears. The yes and no
                // buttons get LobbyClickListener instances built with branches 1 and 2.
                informativeFragment.showAlert(BCRMovil.instance.getString(R.string.alert_textview_warning), "Está por dirigirse a un sitio externo. ¿Desea continuar?", informativeFragment.getString(R.string.alert_button_yes), new LobbyClickListener(informativeFragment, 1), informativeFragment.getString(R.string.alert_button_no), new LobbyClickListener(informativeFragment, 2));
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.oficinas))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_oficinas));
                OnTouchView.setTouched(false);
                informativeFragment.navigateTo(new OficinasCajerosFragment());
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.promociones))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_promociones));
                OnTouchView.setTouched(false);
                // The web-view options share one pattern: the SimpleWebViewEnum id goes into the
                // bundle under the "WEBVIEW" key, and that bundle becomes the arguments of a new
                // SimpleWebViewFragment.
                bundle.putInt("WEBVIEW", SimpleWebViewEnum.PROMOCIONES.getId());
                Fragment fragment = new SimpleWebViewFragment();
                fragment.setArguments(bundle);
                informativeFragment.navigateTo(fragment);
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.bienes_adquiridos))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_bienes));
                OnTouchView.setTouched(false);
                bundle.putInt("WEBVIEW", SimpleWebViewEnum.BIENES.getId());
                Fragment fragment = new SimpleWebViewFragment();
                fragment.setArguments(bundle);
                informativeFragment.navigateTo(fragment);
            } else if (option.equalsIgnoreCase(informativeFragment.getString(R.string.solicitudes))) {
                FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.crashlytics_log_informative_solicitudes));
                bundle.putInt("WEBVIEW", SimpleWebViewEnum.SOLICITUDES.getId());
                Fragment fragment = new SimpleWebViewFragment();
                fragment.setArguments(bundle);
                OnTouchView.setTouched(false);
                informativeFragment.navigateTo(fragment);
            } else response(informativeFragment, option, bundle);

        }
    }

    /**
     * Handles the remaining three labels with the same web-view pattern. Only the privacy-policy
     * option logs a message, and a label matching none of them does nothing.
     */
    private void response(InformativeFragment informativeFragment, String text, Bundle bundle ){
        if (text.equalsIgnoreCase(informativeFragment.getString(R.string.dates))) {
            bundle.putInt("WEBVIEW", SimpleWebViewEnum.CITAS.getId());
            Fragment fragment = new SimpleWebViewFragment();
            fragment.setArguments(bundle);
            OnTouchView.setTouched(false);
            informativeFragment.navigateTo(fragment);
        } else if (text.equalsIgnoreCase(informativeFragment.getString(R.string.land_departure_taxes))) {
            bundle.putInt("WEBVIEW", SimpleWebViewEnum.IMPUESTOS_SALIDAS_TERRESTRES.getId());
            Fragment fragment = new SimpleWebViewFragment();
            fragment.setArguments(bundle);
            OnTouchView.setTouched(false);
            informativeFragment.navigateTo(fragment);
        } else if (text.equalsIgnoreCase(informativeFragment.getString(R.string.privacy_policies))){
            FirebaseManager.logMessage(LogPrefixEnum.INFORMATIVE_OPTION.getCode() + ": " + informativeFragment.getString(R.string.privacy_policies));
            bundle.putInt("WEBVIEW", SimpleWebViewEnum.POLITICAS_PRIVACIDAD.getId());
            Fragment fragment = new SimpleWebViewFragment();
            fragment.setArguments(bundle);
            OnTouchView.setTouched(false);
            informativeFragment.navigateTo(fragment);
        }
    }


}
