/*
 * Drives a screen for paying a pending item through the connectivity hub in three table scenarios:
 * scenarios 1 and 2 show template fields, and scenario 3 lists bill entries held in the static
 * keyValueList. The user picks a source account (loadAccounts, then onSuccess GET,
 * showAccountSelection and onAccountSelected) and presses validate to switch to a summary
 * (toggleScenario1View or toggleScenario3View). Apply then either sends the payment at once when a
 * favorite is selected or first opens an authentication chooser. applyScenario12 and
 * applyScenario3 build the request from templateResponse plus the static pendingValues and
 * keyValueList, and the view models answer through onSuccess, which opens a ticket, or onError,
 * which shows alerts. State is shared through a static singleton, static value lists and
 * activity-scoped view models, so scenario and templateResponse must be set before the view is
 * created, and the exit paths call the reset helpers.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.request.ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.CSc3ApplyPaymentRequest;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.HubTableScenario;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.AccountData;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.ConcentratorTicketFragment;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomLabelScenario3;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.SecurityFactorTransaction;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.EnumFieldTypeId;
import tns.bcr.banca.movil.util.hubConnectivities.entities.Attributes;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateApplyPayment;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplatePaymentScenario3;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication.ConcentratorAuthenticationChooser;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Receives view-model replies as a HelperCallback, through onSuccess and the two onError
 * overloads, which tell requests apart by ActionEnum. It receives the chosen source account as an
 * AccountSelectionListener. initView registers this fragment as the click listener of each button,
 * so every click arrives in onClick and is dispatched by view id.
 */
public class HubPendingDetailFragment extends BaseFragment implements HelperCallback<Object>, AccountSelectionListener {

    /**
     * Holds the current field rows; initView points it at binding.layoutSixth, so every
     * removeAllViews on it needs initView to have run first.
     */
    public LinearLayout containerLayout;

    /**
     * Extra template fields that applyScenario12 appends after the template's own fields; null
     * means there are none.
     */
    public List extraFields;

    /**
     * One-shot flag for showAccountSelection: when true the selection screen replaces this
     * fragment instead of being pushed, and the flag is cleared at that moment.
     */
    public boolean shouldPop;

    /**
     * Chooses which of the three flows every scenario switch here takes; it must be set before
     * onCreateView, because initView and updateApplyButtonState switch on it.
     */
    public HubTableScenario scenario;

    /**
     * Target of goBackTo on the fix, back and cancel paths.
     */
    public BaseFragment parentFragment;

    /**
     * validating is set by the validate button and cleared by the error, back, fix, home, logout
     * and apply-success paths. When pendingValidation is true during initView, the screen opens
     * directly in validation mode, and the flag is then reset so it acts once.
     */
    public boolean validating , pendingValidation = false;

    public FragmentHubPendingDetailBinding binding;

    /**
     * Rebuilt on each applyScenario12 call from the template fields plus extraFields, then
     * converted to request items by toApplyPaymentList.
     */
    public ArrayList fieldDataList = new ArrayList();
    /**
     * Fields for the scenario 2 rendering; renderTemplateFields and initView draw them only when
     * the list has entries, and resetTemplateFieldData swaps in a fresh empty list.
     */
    public TemplateFieldDataList templateFieldData = new TemplateFieldDataList();

    /**
     * Set when the account service reports only restricted accounts, and forwarded to the
     * selection screen as ALL_RESTRICTED.
     */
    public boolean allAccountsRestricted;
    /**
     * Marks a scenario 2 form that was returned to from validation, so the next back resets the
     * form in place instead of leaving.
     */
    public boolean dataLoaded       = false;
    /**
     * Read through getInstance() by back handling and onResume to know whether the validation
     * summary is showing.
     */
    public  boolean inValidationMode = false;
    /**
     * When true, scenario 3's back button asks for confirmation first; onResume also hides
     * textSeventh while it is set, and btnSave clears it.
     */
    public  boolean hasUnsavedChanges = false;

    /**
     * accountViewModel is scoped to this fragment, while the hub and concentrator view models come
     * from the current activity, so their selection, mask and favorite state is shared with the
     * other hub screens.
     */
    public AccountViewModel                    accountViewModel;
    public HubMenuViewModel                    hubMenuViewModel;
    public ConnectivityConcentratorViewModel   concentratorViewModel;

    /**
     * Source account of the payment; its IBAN and name also head both tickets, which is why the
     * tickets read it before resetAfterPayment clears it.
     */
    public AccountModel selectedAccount;

    /**
     * Backing field of getInstance; initView overwrites it, so after initView getInstance()
     * returns the fragment whose view was created last.
     */
    public static HubPendingDetailFragment instance;

    /**
     * Amount strings counted as zero, filled by initZeroValues for scenario 3; since it is a set,
     * refilling it on every initView adds no duplicates.
     */
    public final HashSet zeroValues = new HashSet();

    /**
     * Static, so entries outlive the fragment object. pendingValues holds entered field values
     * looked up by template data code in toApplyPaymentList, and keyValueList holds one entry per
     * scenario 3 bill with its amount, bill number and 1-based list position. The constructor and
     * clearPendingValues assign a new list instead of clearing the old one, so earlier references
     * keep the old entries.
     */
    public static ArrayList pendingValues = new ArrayList();
    public static ArrayList keyValueList  = new ArrayList();

    /**
     * Replaced with an empty KeyValueModel each time reloadScenario3Fields redraws the bills.
     */
    public KeyValueModel currentKeyValue;

    /**
     * Template returned by the concentrator service; it must be non-null before onCreateView,
     * since initView reads getData() outside its try block, and every field and payment builder
     * reads from it.
     */
    public ConnectivityConcentratorResponse templateResponse;

    public final ArrayList pendingItems = new ArrayList();

    @Override
    public final void onError(ActionEnum actionEnum) {
        // Logged with a null response because this overload has none.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            OnTouchView.setTouched(false);

            if(hubMenuViewModel.selectedFavorite != null) {
                validating = false;
                switch (actionEnum) {
                    case APPLY: case APPLY_SCENARIO3:
                        hideLoading();
                        showGeneralError(this);
                        break;
                    default: break;
                }
            }
            else {
                validating = false;
                switch (actionEnum) {
                    case APPLY: case APPLY_SCENARIO3:
                        // ConcentratorAuthenticationChooser.instance is assigned by onClick's
                        // apply path; if it is still null, the exception goes to the catch, which
                        // records it and shows the general error.
                        AuthenticationMethodBaseFragment authFragment = ConcentratorAuthenticationChooser.instance.authMethodFragment;
                        if(authFragment != null) authFragment.onAuthenticationReady();
                        break;
                    default: break;
                }
                hideLoading();
                showGeneralError(this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoading();
        }
    }

    /**
     * Failure that carries a response body. Code "99" shows an ERROR alert and any other code
     * shows a WARNING, except APPLY_SCENARIO3, which always shows an ERROR. Without a favorite,
     * the authentication method fragment is notified before the alert. Each branch passes a
     * different number to HubPendingDismissListener.
     */
    @Override
    public final void onError(ActionEnum actionEnum, Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        try {
            BaseResponse response = (BaseResponse) baseResponse;

            HubPendingDismissListener hubPendingDetailErrorAlert;

            if(hubMenuViewModel.selectedFavorite != null) {
                validating = false;
                switch (actionEnum) {
                    case APPLY_SCENARIO3:
                        hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 3);
                        showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                        break;
                    default:
                        // Codes are compared as strings, so only an exact "99" takes the ERROR
                        // branch; a null code makes the string switch throw, which ends in the
                        // catch and the general error.
                        switch (response.getCode()) {
                            case "99":
                                hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 0);
                                showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                                break;
                            default:
                                hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 2);
                                showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                                break;
                        }
                        break;
                }
            }
            else {
                validating = false;
                switch (actionEnum) {
                    case APPLY_SCENARIO3: {
                        // In every branch without a favorite, the authentication method fragment
                        // is notified before the alert appears, whatever the code.
                        AuthenticationMethodBaseFragment authFragment = ConcentratorAuthenticationChooser.instance.authMethodFragment;
                        if(authFragment != null) authFragment.onAuthenticationReady();
                        hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 6);
                        showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                        break;
                    }
                    default:
                        switch (response.getCode()) {
                            case "99":
                                AuthenticationMethodBaseFragment authFragment = ConcentratorAuthenticationChooser.instance.authMethodFragment;
                                if(authFragment != null) authFragment.onAuthenticationReady();
                                hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 4);
                                showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                                break;
                            default:
                                authFragment = ConcentratorAuthenticationChooser.instance.authMethodFragment;
                                if(authFragment != null) authFragment.onAuthenticationReady();
                                hubPendingDetailErrorAlert = new HubPendingDismissListener(this, 5);
                                showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), hubPendingDetailErrorAlert);
                                break;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            // hideLoading runs after every branch, including the catch path.
            hideLoading();
        }
    }

    /**
     * Each construction replaces the static pendingValues, so a new fragment, including one made
     * by getInstance, drops values entered on an earlier one.
     */
    public HubPendingDetailFragment() {
        pendingValues = new ArrayList();
    }

    /**
     * Adds a bill entry to the static keyValueList or completes an existing one. Keys match
     * ignoring case, and when several match, the last one's index is used. An existing entry is
     * changed only while its value is null: value and savedValue both take the new value, together
     * with bill number, template code and position. An entry that already has a value is left
     * untouched. Example: the list holds key "A1" with value null; adding "a1" with "500" fills
     * it, and a later "A1" with "700" changes nothing.
     */
    public static void addOrUpdateKeyValue(KeyValueModel item) {
        boolean found = false;
        int index = -1;
        int currentIndex = 0;
        for (KeyValueModel kv : (ArrayList<KeyValueModel>) keyValueList) {
            if (item.getKey().equalsIgnoreCase(kv.getKey())) {
                found = true;
                index = currentIndex;
            }
            currentIndex++;
        }
        if (!found) {
            keyValueList.add(item);
        }
        if (found && ((KeyValueModel)keyValueList.get(index)).getValue() == null) {
            ((KeyValueModel)keyValueList.get(index)).setValue(item.getValue());
            ((KeyValueModel)keyValueList.get(index)).setSavedValue(item.getValue());
            ((KeyValueModel)keyValueList.get(index)).setBillNumber(item.getBillNumber());
            ((KeyValueModel)keyValueList.get(index)).setTemplateCode(item.getTemplateCode());
            ((KeyValueModel)keyValueList.get(index)).setPositionOnList(item.getPositionOnList());
        }
    }

    /**
     * Copies a Bundle key by key, re-putting each value through the setter for its runtime type;
     * the values are not cloned here. A null bundle gives null. A key whose value is null, or
     * whose type matches none of the checks, is left out of the copy. The checks run in order, so
     * String is caught before CharSequence and a value that is both Parcelable and Serializable
     * goes through putParcelable. The tickets use it to give the save-favorite fragment its own
     * Bundle object.
     */
    public static Bundle copyBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Bundle copy = new Bundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Boolean) {
                copy.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                copy.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                copy.putChar(key, (Character) value);
            } else if (value instanceof Short) {
                copy.putShort(key, (Short) value);
            } else if (value instanceof Integer) {
                copy.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                copy.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                copy.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                copy.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                copy.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                copy.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                copy.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                copy.putSerializable(key, (Serializable) value);
            } else if (value instanceof Bundle) {
                copy.putBundle(key, copyBundle((Bundle) value));
            } else if (value instanceof IBinder) {
                copy.putBinder(key, (IBinder) value);
            }
        }
        return copy;
    }

    /**
     * Lazily creates the shared fragment when none exists, and that constructor also resets
     * pendingValues.
     */
    public static HubPendingDetailFragment getInstance() {
        if(instance == null) {
            instance = new HubPendingDetailFragment();
        }
        return instance;
    }

    /**
     * Returns the separator stored in the mask under the key equal to the miles_separator string
     * resource, taking the first matching attribute. It returns "," when the attribute list is
     * empty or no key matches. Callers pass the result to String.replaceAll, so it is read as a
     * regular expression.
     */
    public static String getMilesSeparator(MaskConcentrator mask) {
        String milesSeparator = ",";
        if(!mask.getAttributes().isEmpty()) {
            for (Attributes attr : (List<Attributes>) mask.getAttributes()) {
                if (attr.getKey().equals(BCRMovil.instance.getString(R.string.miles_separator))) {
                    milesSeparator = attr.getValue();
                    break;
                }
            }
        }
        return milesSeparator;
    }

    /**
     * Turns template fields into payment items. A field whose type id is none of fieldTypeIds[0],
     * fieldTypeIds[1] or 3 carries its own list value, with null sent as "". A field of those
     * three types takes its value from pendingValues, matched by template data code as a string.
     * It is left out when pendingValues is empty or holds no match. Every item gets an empty
     * nested list.
     */
    public static ArrayList toApplyPaymentList(ArrayList fieldDataList) {
        ArrayList<TemplateApplyPayment> applyPaymentList = new ArrayList<>();
        for (TemplateFieldData field : (ArrayList<TemplateFieldData>) fieldDataList) {
            if (field.getFieldTypeId() != EnumFieldTypeId.fieldTypeIds[0] && field.getFieldTypeId() != EnumFieldTypeId.fieldTypeIds[1] && field.getFieldTypeId() != 3) {
                applyPaymentList.add(new TemplateApplyPayment(field.getTemplateDataCode(), field.getDataTypeId(), field.getFieldTypeId(), field.getFieldName(), field.getDataListValue().getValue() != null ? field.getDataListValue().getValue() : "", new ArrayList()));
            } else if (pendingValues.size() != 0) {
                KeyValueModel pendingItem = CustomObjectCreation.findModelByKey(Integer.toString(field.getTemplateDataCode()), pendingValues);
                if (pendingItem != null) {
                    // A masked pending value keeps only digits, dots and commas, and then loses
                    // the mask's separator: "$1,250.50" with separator "," becomes "1,250.50" and
                    // then "1250.50". An unmasked value is sent exactly as entered.
                    applyPaymentList.add(new TemplateApplyPayment(field.getTemplateDataCode(), field.getDataTypeId(), field.getFieldTypeId(), field.getFieldName(), field.getMask() != null ? pendingItem.getValue().replaceAll("[^0-9.,]+", "").replaceAll(getMilesSeparator(field.getMask()), "") : pendingItem.getValue(), new ArrayList()));
                }
            }
        }
        return applyPaymentList;
    }

    /**
     * Called directly and also from clearSelectedAccount and resetAfterPayment, so one exit path
     * may run it several times; each run just assigns another empty list.
     */
    public static void clearPendingValues() {
        pendingValues = new ArrayList();
    }

    /**
     * Builds the scenario 3 request tree from templateResponse. A top-level field of type 14
     * becomes a parent whose children come from its nested list. Type 13 becomes a single total,
     * and any other type is copied with its value, which may be null here. Inside each type 14
     * child, nested entries are copied unchanged, except type 15, which is replaced by the
     * keyValueList amounts whose position equals that child's 1-based counter.
     */
    public final ArrayList buildScenario3Payments() {
        ArrayList fieldsList = new ArrayList();
        Iterator it = templateResponse.getData().getTemplateFieldDataList().iterator();
        while (it.hasNext()) {
            TemplateFieldData field = (TemplateFieldData) it.next();
            if (field.getFieldTypeId() == 14) {
                int templateDataCode = field.getTemplateDataCode();
                String value = field.getDataListValue().getValue() != null ? field.getDataListValue().getValue() : "";
                int fieldTypeId = field.getFieldTypeId();
                int dataTypeId = field.getDataTypeId();
                String fieldName = field.getFieldName();
                ArrayList subfields = new ArrayList();
                int counter = 1;
                // counter advances for every child, including children dropped below, so
                // keyValueList positions must follow the template's child order starting at 1.
                Iterator it2 = field.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList().iterator();
                while (it2.hasNext()) {
                    TemplateFieldData subField = (TemplateFieldData) it2.next();
                    int subTemplateDataCode = subField.getTemplateDataCode();
                    String subValue = subField.getDataListValue().getValue() != null ? subField.getDataListValue().getValue() : "";
                    int subFieldTypeId = subField.getFieldTypeId();
                    int subDataTypeId = subField.getDataTypeId();
                    String subFieldName = subField.getFieldName();
                    ArrayList nextLevelSubfields = new ArrayList();
                    Iterator it3 = subField.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList().iterator();
                    while (it3.hasNext()) {
                        TemplateFieldData subsubField = (TemplateFieldData) it3.next();
                        if (subsubField.getFieldTypeId() != 15) {
                            int ssTemplateDataCode = subsubField.getTemplateDataCode();
                            String ssValue = subsubField.getDataListValue().getValue() != null ? subsubField.getDataListValue().getValue() : "";
                            int ssFieldTypeId = subsubField.getFieldTypeId();
                            int ssDataTypeId = subsubField.getDataTypeId();
                            String ssFieldName = subsubField.getFieldName();
                            ArrayList subSubfields = new ArrayList();
                            nextLevelSubfields.add(new TemplatePaymentScenario3(ssTemplateDataCode, ssFieldTypeId, ssDataTypeId, ssValue, ssFieldName, subSubfields));
                        } else {
                            // Amount fields take the value entered for the bill at the same position
                            Iterator it4 = keyValueList.iterator();
                            while (it4.hasNext()) {
                                KeyValueModel kvModel = (KeyValueModel) it4.next();
                                // Every entry at this position adds its own item: two entries with
                                // the same position send two amounts, and a position with no entry
                                // sends none.
                                if (kvModel.getPositionOnList() == counter) {
                                    int kvTemplateDataCode = subsubField.getTemplateDataCode();
                                    // Cleaning example: "$1,000.50" keeps "1,000.50", and removing
                                    // the separator "," then leaves "1000.50".
                                    String kvValue = kvModel.getValue().replaceAll("[^0-9.,]+", "");
                                    getInstance();
                                    // The separator comes from the hub view model's mask, not from
                                    // this field's own mask.
                                    MaskConcentrator maskConcentrator = hubMenuViewModel.maskConcentrator;
                                    String formattedValue = kvValue.replaceAll(getMilesSeparator(maskConcentrator), "");
                                    int kvFieldTypeId = subsubField.getFieldTypeId();
                                    int kvDataTypeId = subsubField.getDataTypeId();
                                    String kvFieldName = subsubField.getFieldName();
                                    ArrayList additionalFields = new ArrayList();
                                    nextLevelSubfields.add(new TemplatePaymentScenario3(kvTemplateDataCode, kvFieldTypeId, kvDataTypeId, formattedValue, kvFieldName, additionalFields));
                                }
                            }
                        }
                    }

                    TemplatePaymentScenario3 templatePaymentScenario3 = new TemplatePaymentScenario3(subTemplateDataCode, subFieldTypeId, subDataTypeId, subValue, subFieldName, nextLevelSubfields);
                    // A child whose rebuilt nested list has exactly 8 items is not added to the
                    // parent; any other size is kept.
                    if (templatePaymentScenario3.getTemplateFieldDataList().size() != 8) {
                        subfields.add(templatePaymentScenario3);
                    }
                    counter++;
                }

                TemplatePaymentScenario3 parentField = new TemplatePaymentScenario3(templateDataCode, fieldTypeId, dataTypeId, value, fieldName, subfields);
                fieldsList.add(parentField);
            } else if (field.getFieldTypeId() == 13) {
                int templateDataCode = field.getTemplateDataCode();
                // Sums every keyValueList entry and formats the sum with US symbols.
                double total = 0.0d;
                // The pattern is "#0", the mask's decimal_separator attribute, and "00"; with "."
                // it is "#0.00", so entries "1,000.50" and "250" total 1250.5, printed as
                // "1250.50".
                String pattern = "#0" + CustomObjectCreation.getAttributeValue(hubMenuViewModel.maskConcentrator, BCRMovil.instance.getString(R.string.decimal_separator)) + "00";
                Locale locale = Locale.US;
                DecimalFormat formatter = new DecimalFormat(pattern, new DecimalFormatSymbols(locale));
                Iterator it5 = keyValueList.iterator();
                while (it5.hasNext()) {
                    KeyValueModel kvModel = (KeyValueModel) it5.next();
                    String value = kvModel.getValue().replaceAll("[^0-9.,]+", "");
                    getInstance();
                    MaskConcentrator maskConcentrator = hubMenuViewModel.maskConcentrator;
                    // An empty or non-numeric amount makes parseDouble throw. applyScenario3
                    // catches and records it, and then sends no request.
                    total += Double.parseDouble(value.replaceAll(getMilesSeparator(maskConcentrator), ""));
                }

                String totalFormatted = formatter.format(total);
                int fieldTypeId = field.getFieldTypeId();
                int dataTypeId = field.getDataTypeId();
                String fieldName = field.getFieldName();
                ArrayList subfields = new ArrayList();
                TemplatePaymentScenario3 totalField = new TemplatePaymentScenario3(templateDataCode, fieldTypeId, dataTypeId, totalFormatted, fieldName, subfields);
                fieldsList.add(totalField);
            } else {
                int templateDataCode = field.getTemplateDataCode();
                // Unlike the other branches, a null value is passed on unchanged here.
                String value = field.getDataListValue().getValue();
                int fieldTypeId = field.getFieldTypeId();
                int dataTypeId = field.getDataTypeId();
                String fieldName = field.getFieldName();
                ArrayList subfields = new ArrayList();
                TemplatePaymentScenario3 basicField = new TemplatePaymentScenario3(templateDataCode, fieldTypeId, dataTypeId, value, fieldName, subfields);
                fieldsList.add(basicField);
            }
        }
        return fieldsList;
    }

    /**
     * Requests the accounts under the HUB_CONNECTIVITY key. The reply comes back through onSuccess
     * or onError with ActionEnum.GET, and loading stays on until then unless the call itself
     * throws.
     */
    public final void loadAccounts() {
        try {
            showLoading();
            accountViewModel.fetchAccountDetail("HUB_CONNECTIVITY", this, ActionEnum.GET);
        } catch (Exception e) {
            hideLoading();
            showGeneralError(this);
        }
    }

    /**
     * Fills zeroValues with the plain, empty and currency-prefixed zero strings; initView calls it
     * for scenario 3.
     */
    public final void initZeroValues() {
        zeroValues.add("0");
        zeroValues.add("");
        zeroValues.add("\u00A2");
        zeroValues.add("\u00A20");
        zeroValues.add("\u00A20.00");
        zeroValues.add("$");
        zeroValues.add("$0");
        zeroValues.add("$0.00");
        zeroValues.add("0.00");
        zeroValues.add("\u20A10.00");
        zeroValues.add("\u20A10.0");
        zeroValues.add("\u20A10");
        zeroValues.add("\u20A1");
    }

    /**
     * Redraws the scenario 2 fields into layoutSixth from templateResponse and the static
     * pendingValues, only when templateFieldData has at least one entry. The visibility task is
     * posted to the main looper, so when this method runs on the main thread, the task runs after
     * the population call finishes.
     */
    public final void renderTemplateFields() {
        if (getInstance().templateFieldData != null && getInstance().templateFieldData.getTemplateFieldDataList().size() > 0) {
            binding.layoutSixth.removeAllViews();
            Handler handler = new Handler(Looper.getMainLooper());
            TemplateFieldDataList data = templateResponse.getData();
            handler.post(new HubPendingVisibilityRunnable(this, 5));
            binding.headerToolbar.titleView.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_title));
            binding.flexboxLayout.removeAllViews();
            CustomObjectCreation.populateScenario2Fields(BCRMovil.instance.currentActivity, data, binding.layoutSixth, getInstance().pendingValues, binding);
        }
    }

    /**
     * Switches scenarios 1 and 2 between editing and the validation summary (visibility 8 is
     * View.GONE and 0 is View.VISIBLE). Validating disables the account views, hides buttonFourth,
     * shows viewFirst, viewSecond and the validation layout, and sets the payment title. Scenario
     * 1 always redraws its fields, passing false while validating and true while editing. Scenario
     * 2 redraws only on entering validation; on the way back it just refreshes the apply button
     * and sets dataLoaded.
     */
    public final void toggleScenario1View(boolean isValidating) {
        boolean isNotValidating = !isValidating;
        binding.layoutSecond.setEnabled(isNotValidating);
        binding.cardView.setEnabled(isNotValidating);
        binding.layoutFirst.setEnabled(isNotValidating);
        binding.buttonFourth.setVisibility(isValidating ? 8 : 0);
        binding.viewFirst.setVisibility(isValidating ? 0 : 8);
        binding.viewSecond.setVisibility(isValidating ? 0 : 8);
        TextView toolbarTitle = binding.headerToolbar.titleView;
        toolbarTitle.setText((isValidating ? BCRMovil.instance.getString(R.string.payment_title) : BCRMovil.instance.getString(R.string.hub_pending_detail_title)));
        binding.layoutValidation.setVisibility(isValidating ? 0 : 8);
        TemplateFieldDataList data = templateResponse.getData();
        if (isValidating) {
            // Set on the singleton because back handling and onResume read
            // getInstance().inValidationMode.
            getInstance().inValidationMode = true;
            binding.layoutFifth.setVisibility(View.GONE);

            switch (getInstance().scenario){
                case SCENARIO_1:
                    containerLayout.removeAllViews();
                    binding.flexboxLayout.removeAllViews();
                    CustomObjectCreation.loadPendingDetailFields(BCRMovil.instance.currentActivity, data, containerLayout, HubPendingDetailFragment.pendingValues, binding, false);
                    break;
                case SCENARIO_2:
                    containerLayout.removeAllViews();
                    CustomObjectCreation.addTextboxFields(BCRMovil.instance.currentActivity, getInstance().templateFieldData, binding.layoutSixth, HubPendingDetailFragment.pendingValues, false);
                    break;
            }

        } else {
            getInstance().inValidationMode = false;
            binding.layoutFifth.setVisibility(View.VISIBLE);
            switch (getInstance().scenario){
                case SCENARIO_1:
                    containerLayout.removeAllViews();
                    binding.flexboxLayout.removeAllViews();
                    CustomObjectCreation.loadPendingDetailFields(BCRMovil.instance.currentActivity, data, containerLayout, HubPendingDetailFragment.pendingValues, binding, true);
                    break;
                case SCENARIO_2:
                    updateApplyButtonState();
                    getInstance().dataLoaded = true;
                    break;
            }
        }
    }

    /**
     * Switches scenario 3 between the bill list and the validation summary. Validating totals
     * every keyValueList amount into textTenth, sets validation margins, sorts keyValueList and
     * lists only bills above zero. Leaving validation clears the total text, hides textSeventh and
     * layoutSecond, and reloads the bill fields with HubPendingTableListener variant 0.
     */
    public final void toggleScenario3View(boolean isValidating) {
        boolean shouldDisable = !isValidating;

        binding.layoutSecond.setEnabled(shouldDisable);
        binding.cardView.setEnabled(shouldDisable);
        binding.layoutFirst.setEnabled(shouldDisable);
        binding.buttonFourth.setVisibility(isValidating ? 8 : 0);
        binding.viewFirst.setVisibility(isValidating ? 0 : 8);
        binding.viewSecond.setVisibility(isValidating ? 0 : 8);
        binding.viewThird.setVisibility(isValidating ? 0 : 8);
        TextView hd = binding.headerToolbar.titleView;
        hd.setText(isValidating ? BCRMovil.instance.getString(R.string.hub_escenario3_validar_pago_title) : BCRMovil.instance.getString(R.string.hub_escenario3_consultar_title));
        binding.layoutValidation.setVisibility(isValidating ? 0 : 8);
        binding.layoutFifth.setVisibility(isValidating ? 8 : 0);
        binding.imageFirst.setVisibility(isValidating ? 8 : 0);
        TextView ninthText = binding.textTenth;
        String valueText = "";
        if (isValidating) {
            double total = 0.0d;
            // The pattern is the mask string with each "#" that directly precedes "0" removed:
            // "##0.00" becomes "#0.00", so a total of 1250.5 prints as "1250.50".
            String pattern = hubMenuViewModel.maskConcentrator.getMaskString().replaceAll("#(?=0)", "");
            Format formatter = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
            for (KeyValueModel item : (ArrayList<KeyValueModel>) keyValueList) {
                String cleanValue = item.getValue().replaceAll("[^0-9.,]+", "");
                getInstance();
                MaskConcentrator maskConcentrator = hubMenuViewModel.maskConcentrator;
                // Same cleaning as the payment builder; an empty amount makes parseDouble throw
                // from here.
                total += Double.parseDouble(cleanValue.replaceAll(getMilesSeparator(maskConcentrator), ""));
            }
            valueText = formatter.format(total);
        }
        ninthText.setText(valueText);
        binding.layoutTotal.setVisibility(isValidating ? 0 : 8);
        TemplateFieldDataList data = templateResponse.getData();
        LinearLayout.LayoutParams viewSecondParams = (LinearLayout.LayoutParams) binding.viewSecond.getLayoutParams();
        LinearLayout.LayoutParams ninthParams = (LinearLayout.LayoutParams) binding.textNinth.getLayoutParams();
        LinearLayout.LayoutParams viewFirstParams = (LinearLayout.LayoutParams) binding.viewFirst.getLayoutParams();
        LinearLayout.LayoutParams layoutSecondParams = (LinearLayout.LayoutParams) binding.layoutSecond.getLayoutParams();
        // Layout margins are raw pixels; validating moves layoutSecond up from a top margin of 69
        // to 35.
        if (isValidating) {
            viewSecondParams.bottomMargin = 61;
            ninthParams.bottomMargin = 40;
            viewFirstParams.bottomMargin = 0;
            layoutSecondParams.topMargin = 35;
        } else {
            viewSecondParams.bottomMargin = 26;
            ninthParams.bottomMargin = 0;
            viewFirstParams.bottomMargin = 26;
            layoutSecondParams.topMargin = 69;
        }
        binding.viewSecond.setLayoutParams(viewSecondParams);
        binding.textNinth.setLayoutParams(ninthParams);
        binding.viewFirst.setLayoutParams(viewFirstParams);
        binding.layoutSecond.setLayoutParams(layoutSecondParams);
        if (isValidating) {
            getInstance().inValidationMode = true;
            containerLayout.removeAllViews();
            Context activityContext = BCRMovil.instance.currentActivity;
            LinearLayout targetLayout = containerLayout;
            // sortedKeyValueList is the same object as keyValueList, so the sort reorders the
            // static list for every later reader.
            ArrayList sortedKeyValueList = keyValueList;
            Collections.sort(sortedKeyValueList, new androidx.camera.core.impl.f(5));
            // Only bills with an amount greater than zero are listed
            for (KeyValueModel kvModel : (ArrayList<KeyValueModel>) sortedKeyValueList) {
                String cleanAmount = kvModel.getValue().replaceAll("[^0-9.,]+", "");
                getInstance();
                MaskConcentrator maskConcentrator = getInstance().hubMenuViewModel.maskConcentrator;
                double amount = Double.parseDouble(cleanAmount.replaceAll(getMilesSeparator(maskConcentrator), ""));
                // Bills at zero or below are skipped; the amount shown is the entered text, not
                // the parsed number.
                if (amount > 0) {
                    String firstLabelText = activityContext.getString(R.string.hub_escenario3_bill_title) + "\n" + activityContext.getString(R.string.hub_amount_topay_woDots);
                    String secondLabelText = kvModel.getBillNumber() + "\n" + kvModel.getValue();
                    Context appContext = activityContext.getApplicationContext();
                    try {
                        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // The row template is inflated with no parent, and its llHubLabelRow
                        // layout is added to containerLayout, with 30 pixels of bottom padding
                        // between rows.
                        View rootView = inflater.inflate(R.layout.hub_label_row_template, null);
                        LinearLayout layout = rootView.findViewById(R.id.llHubLabelRow);
                        layout.setPadding(0, 0, 0, 30);
                        TextView labelView = rootView.findViewById(R.id.lbHubLabelRow);
                        labelView.setText(firstLabelText);
                        TextView valueView = rootView.findViewById(R.id.lbValueHubLabelRow);
                        valueView.setText(secondLabelText);
                        CustomLabelScenario3.applyLabelTheme(labelView, valueView);
                        targetLayout.addView(layout);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        } else {
            // Main-looper handler handed to the table listener.
            Handler handler = new Handler(Looper.getMainLooper());
            getInstance().inValidationMode = false;
            containerLayout.removeAllViews();
            binding.textSeventh.setVisibility(View.GONE);
            binding.layoutSecond.setVisibility(View.GONE);
            CustomObjectCreation.loadScenario3Fields(BCRMovil.instance.currentActivity, data, containerLayout, HubPendingDetailFragment.pendingValues, binding, HubPendingDetailFragment.keyValueList, new HubPendingTableListener(this, handler, 0), true);
        }
    }

    @Override
    public final void showLogoutDialog() {
        BCRMovil movil;
        hideKeyboard();
        View alertView = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder builder = AlertBuilder.getInstance();
        String title = BCRMovil.instance.getString(R.string.alert_textview_confirmation);
        String message = BCRMovil.instance.getString(R.string.alert_textview_logout_message);
        movil = BCRMovil.instance;
        String acceptText = movil.getString(R.string.alert_button_logout);
        String cancelText = BCRMovil.instance.getString(R.string.alert_button_cancel);
        HubPendingClickListener alertDialogFragment = new HubPendingClickListener(this, 0);

        ActionClickListener singleClickListener = new ActionClickListener(18);

        builder.showConfirmAlert(title, message, alertView, BCRMovil.instance.currentActivity, acceptText, alertDialogFragment, cancelText, singleClickListener);
    }

    @Override
    public final void initView() {
        BaseFragment.registerScreen(this, false);
        setupToolbar();
        binding.layoutFirst.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.layoutSecond.setOnClickListener(this);
        binding.buttonFourth.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        binding.imageFirst.setOnClickListener(this);
        binding.buttonThird.setOnClickListener(this);
        // Assigned before the switches below, which read scenario, templateFieldData and
        // pendingValidation through getInstance().
        instance = this;
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        hubMenuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        concentratorViewModel = (ConnectivityConcentratorViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
        ConnectivityConcentratorResponse response = templateResponse;
        TemplateFieldDataList templateData = response.getData();
        containerLayout = binding.layoutSixth;
        try {
            switch (getInstance().scenario) {
                case SCENARIO_1:
                case SCENARIO_2:
                    if (getInstance().templateFieldData != null && getInstance().templateFieldData.getTemplateFieldDataList() != null && getInstance().templateFieldData.getTemplateFieldDataList().size() > 0) {
                        renderTemplateFields();
                        if (getInstance().pendingValidation) {
                            toggleScenario1View(true);
                            // Posted, so visibility variant 0 runs after initView returns.
                            new Handler(Looper.getMainLooper()).post(new HubPendingVisibilityRunnable(this, 0));
                            getInstance().pendingValidation = false;
                            break;
                        }
                    } else {
                        CustomObjectCreation.loadPendingDetailFields(BCRMovil.instance.currentActivity, templateData, containerLayout, pendingValues, binding, true);
                        if (getInstance().pendingValidation) {
                            toggleScenario1View(true);
                            new Handler(Looper.getMainLooper()).post(new HubPendingVisibilityRunnable(this, 1));
                            getInstance().pendingValidation = false;
                            break;
                        }
                    }
                    break;
                case SCENARIO_3:
                    // zeroValues is refilled on every scenario 3 view creation.
                    initZeroValues();
                    if (getInstance().pendingValidation) {
                        toggleScenario3View(true);
                        CustomObjectCreation.addScenario3Labels(BCRMovil.instance.currentActivity, templateData, binding);
                        getInstance().pendingValidation = false;
                        break;
                    } else {
                        // First bill list: layoutThird's bottom margin is zeroed and the info
                        // image shown. textEighth reappears if the info was open before, because
                        // infoVisible lives in the shared view model.
                        CustomObjectCreation.loadScenario3Fields(BCRMovil.instance.currentActivity, templateData, containerLayout, pendingValues, binding, keyValueList, new androidx.camera.core.internal.a_2(23), false);
                        LinearLayout.LayoutParams layoutThirdParams = (LinearLayout.LayoutParams) binding.layoutThird.getLayoutParams();
                        layoutThirdParams.bottomMargin = 0;
                        binding.imageFirst.setVisibility(View.VISIBLE);
                        binding.layoutThird.setLayoutParams(layoutThirdParams);
                        if (hubMenuViewModel.infoVisible) {
                            binding.textEighth.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        updateApplyButtonState();
        // new Handler() takes the calling thread's looper, the main one here, and runs visibility
        // variant 2 after 1500 ms.
        new Handler().postDelayed(new HubPendingVisibilityRunnable(this, 2), 1500L);
    }

    @Override
    public final void setupToolbar() {
        ArrayList options = new ArrayList();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
        if(getInstance().scenario.equals(HubTableScenario.SCENARIO_1) && binding.headerToolbar.titleView.getText().equals("")) {
            binding.headerToolbar.titleView.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_title));
        }
    }

    @Override
    public final void onReturn() {
        goBack();
    }

    @Override
    public final void onAccountSelected(AccountBaseModel selectedAccount) {
        AccountModel account = getInstance().selectedAccount = (AccountModel) selectedAccount;
        hubMenuViewModel.selectedConnectivityLiveData.setValue(account);
        goBack();
    }

    /**
     * Sends the scenario 1 or 2 payment. fieldDataList starts empty on each call and receives
     * every template field, then any extraFields, and toApplyPaymentList converts it using
     * pendingValues. The security factor is included only when given, and the favorite path passes
     * null. The reply arrives as APPLY in onSuccess or onError. selectedAccount must be set, and
     * an exception while building the request is recorded.
     */
    public final void applyScenario12(SecurityFactorTransactionModel securityFactor) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        // Either way the list is empty before filling: a used list is replaced and an empty one is
        // reused.
        if(!getInstance().fieldDataList.isEmpty()) {
            getInstance().fieldDataList = new ArrayList();
        }
        for (TemplateFieldData templateFieldData : templateResponse.getData().getTemplateFieldDataList()) {
            getInstance().fieldDataList.add(templateFieldData);
        }
        if (extraFields != null) {
            Iterator it = extraFields.iterator();
            while (it.hasNext()) {
                TemplateFieldData templateFieldData2 = (TemplateFieldData) it.next();
                getInstance().fieldDataList.add(templateFieldData2);
            }
        }
        try {
            ApplyPaymentRequest request = new ApplyPaymentRequest();
            request.setTemplateCode(templateResponse.getData().getTemplateCode());
            request.setTemplateFieldDataList(toApplyPaymentList(getInstance().fieldDataList));
            request.setAccountData(new AccountData(selectedAccount.getType(), selectedAccount.getAbbreviationType(), selectedAccount.getNumber(), selectedAccount.getIban(), selectedAccount.getName(), selectedAccount.getCurrency()));
            if(securityFactor != null) {
                request.setSecurityFactorTransaction(new SecurityFactorTransaction(securityFactor.getTransactionID(), securityFactor.getSecurityFactor()));
            }
            else {
                request.setSecurityFactorTransaction(null);
            }

            concentratorViewModel.applyPayment(ActionEnum.APPLY, this, request);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Same flow for scenario 3: the request tree comes from buildScenario3Payments, and replies
     * arrive as APPLY_SCENARIO3.
     */
    public final void applyScenario3(SecurityFactorTransactionModel securityFactor) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        try {
            CSc3ApplyPaymentRequest request = new CSc3ApplyPaymentRequest();
            request.setTemplateCode(templateResponse.getData().getTemplateCode());
            request.setTemplateFieldDataList(buildScenario3Payments());
            request.setAccountData(new AccountData(selectedAccount.getType(), selectedAccount.getAbbreviationType(), selectedAccount.getNumber(), selectedAccount.getIban(), selectedAccount.getName(), selectedAccount.getCurrency()));
            if (securityFactor != null) {
                request.setSecurityFactorTransaction(new SecurityFactorTransaction(securityFactor.getTransactionID(), securityFactor.getSecurityFactor()));
            } else {
                request.setSecurityFactorTransaction(null);
            }
            concentratorViewModel.applyCSc3Payment(ActionEnum.APPLY_SCENARIO3, this, request);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApply:
                // The touched flag blocks a second tap while the first apply is in progress; both
                // onError overloads reset it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();

                    // With a favorite selected, authentication is skipped and the payment is
                    // applied at once without a security factor.
                    if(hubMenuViewModel.selectedFavorite!=null) {
                        switch(getInstance().scenario) {
                            case SCENARIO_1: case SCENARIO_2:
                                applyScenario12(null);
                                break;
                            case SCENARIO_3:
                                applyScenario3(null);
                                break;
                        }
                    }
                    else {
                        // The payment is applied after the user authenticates
                        ConcentratorAuthenticationChooser authChooser = new ConcentratorAuthenticationChooser();
                        // The chooser keeps this fragment as pendingDetailFragment and becomes the
                        // static instance that both onError overloads read to notify its
                        // authentication method fragment.
                        authChooser.pendingDetailFragment = null;
                        OnTouchView.setTouched(false);
                        authChooser.pendingDetailFragment = this;
                        OnTouchView.setTouched(false);
                        BCRMovil.instance.isTimedOut = true;
                        authChooser.authMethodFragment = AuthenticationUtils.createAuthMethodFragment(this, authChooser, authChooser);
                        ConcentratorAuthenticationChooser.instance = authChooser;
                        // View models are resolved from the activity only when the chooser has
                        // none yet.
                        if (authChooser.connectivityViewModel == null) {
                            authChooser.connectivityViewModel = (ConnectivityConcentratorViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
                        }
                        if (authChooser.hubMenuViewModel == null) {
                            authChooser.hubMenuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
                        }
                    }
                }
                break;

            case R.id.btnFix:
                // Fix leaves validation and returns to parentFragment with values, account and
                // template fields cleared; scenario 3 also drops the cancel objects and the bill
                // list.
                OnTouchView.setTouched(false);
                validating = false;
                switch(getInstance().scenario) {
                    case SCENARIO_1:
                    case SCENARIO_2:
                        getInstance().inValidationMode = false;
                        getInstance().dataLoaded = false;
                        clearPendingValues();
                        clearSelectedAccount();
                        resetTemplateFieldData();
                        break;

                    case SCENARIO_3:
                        getInstance().inValidationMode = false;
                        clearPendingValues();
                        clearSelectedAccount();
                        resetTemplateFieldData();
                        resetCancelObjects();
                        keyValueList = new ArrayList();
                        break;
                }
                goBackTo(getInstance().parentFragment);
                break;

            case R.id.btnSave:
                // Save marks the cancel object at the selected position as not cancelled, redraws
                // the bills and clears the unsaved flag; the selected key value's savedValue then
                // takes its current value.
                hubMenuViewModel.findCancelObject(hubMenuViewModel.selectedPosition).setCancelled(false);
                reloadScenario3Fields();
                getInstance().hasUnsavedChanges = false;
                if (hubMenuViewModel.infoVisible) {
                    binding.textEighth.setVisibility(View.VISIBLE);
                }
                KeyValueModel item = hubMenuViewModel.selectedKeyValue;
                item.setSavedValue(item.getValue());
                item.setValue(item.getSavedValue());
                break;

            case R.id.btnValidate:
                // Validate only changes the view, and nothing is sent until apply; scenario 3 also
                // hides the info text and clears its shared flag.
                validating = true;
                switch(getInstance().scenario) {
                    case SCENARIO_1: case SCENARIO_2:
                        toggleScenario1View(true);
                        break;
                    case SCENARIO_3:
                        toggleScenario3View(true);
                        binding.textEighth.setVisibility(View.GONE);
                        hubMenuViewModel.infoVisible = false;
                        break;
                }
                break;

            case R.id.cardview_account_data:
            case R.id.linearlayout_account:
            case R.id.linearlayout_account_data:
                // Each of the three account views starts the account request.
                loadAccounts();
                break;

            case R.id.img_info:
                binding.textEighth.setVisibility(View.VISIBLE);
                hubMenuViewModel.infoVisible = true;
                break;

            // Back returns from validation to editing, or otherwise leaves with a reset. Scenario
            // 2 has a middle step: after returning from validation (dataLoaded), the first back
            // clears the account and redraws the fields with emptied pendingValues, and only the
            // next back leaves. Scenario 3 with unsaved changes asks first, with
            // HubPendingClickListener variants 5 and 6 on accept and cancel.
            case R.id.toolbarLeftOption:
                OnTouchView.setTouched(false);
                validating = false;
                switch(getInstance().scenario) {
                    case SCENARIO_1:
                        if (getInstance().inValidationMode) {
                            toggleScenario1View(false);
                        } else {
                            clearPendingValues();
                            clearSelectedAccount();
                            resetTemplateFieldData();
                            goBackTo(getInstance().parentFragment);
                        }
                        break;

                    case SCENARIO_2:
                        if (getInstance().inValidationMode) {
                            toggleScenario1View(false);
                            break;
                        }

                        if (getInstance().dataLoaded) {
                            selectedAccount = null;
                            hubMenuViewModel.selectedConnectivityLiveData.setValue(null);
                            TemplateFieldDataList templateData = templateResponse.getData();
                            binding.layoutSecond.setVisibility(View.GONE);
                            binding.flexboxLayout.removeAllViews();
                            // clear() empties the existing static list object instead of assigning
                            // a new one, so the call below gets that same list.
                            pendingValues.clear();
                            CustomObjectCreation.loadPendingDetailFields(
                                    BCRMovil.instance.currentActivity,
                                    templateData,
                                    containerLayout,
                                    pendingValues,
                                    binding,
                                    true
                            );
                            getInstance().dataLoaded = false;
                            break;
                        }

                        clearPendingValues();
                        clearSelectedAccount();
                        resetTemplateFieldData();
                        goBackTo(getInstance().parentFragment);
                        break;

                    case SCENARIO_3:
                        if(getInstance().hasUnsavedChanges) {
                            hideKeyboard();
                            View alertView = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
                            AlertBuilder builder = AlertBuilder.getInstance();
                            String title = BCRMovil.instance.getString(R.string.alert_textview_warning);
                            String message = BCRMovil.instance.getString(R.string.hub_escenario3_save_warning);
                            String acceptText = BCRMovil.instance.getString(R.string.hub_accept_button);
                            String cancelText = BCRMovil.instance.getString(R.string.alert_button_cancel);
                            HubPendingClickListener alertDialogFragment = new HubPendingClickListener(this, 5);
                            HubPendingClickListener alertDialogFragment4 = new HubPendingClickListener(this, 6);
                            builder.showConfirmAlert(title, message, alertView, BCRMovil.instance.currentActivity, acceptText, alertDialogFragment, cancelText, alertDialogFragment4);
                        } else {
                            if(getInstance().inValidationMode) {
                                toggleScenario3View(false);
                            } else {
                                clearPendingValues();
                                clearSelectedAccount();
                                resetTemplateFieldData();
                                resetCancelObjects();
                                keyValueList = new ArrayList();
                                goBackTo(getInstance().parentFragment);
                            }
                        }
                        break;
                }
                break;

            case R.id.toolbarMidOption:
                // Home clears the hub selection, account, values, template and the concentrator
                // fragment's template, plus cancel objects and bills for scenario 3, and then goes
                // home.
                validating = false;
                switch(getInstance().scenario) {
                    case SCENARIO_1: case SCENARIO_2:
                        hubMenuViewModel.resetSelection();
                        clearSelectedAccount();
                        clearPendingValues();
                        resetTemplateFieldData();
                        resetAfterPayment();
                        ConnectivityConcentratorFragment.getInstance().resetTemplate();
                        goHome();
                        break;
                    case SCENARIO_3:
                        hubMenuViewModel.resetSelection();
                        clearSelectedAccount();
                        clearPendingValues();
                        resetTemplateFieldData();
                        resetAfterPayment();
                        resetCancelObjects();
                        ConnectivityConcentratorFragment.getInstance().resetTemplate();
                        keyValueList = new ArrayList();
                        goHome();
                        break;
                }
                break;

            case R.id.toolbarRightOption:
                validating = false;
                showLogoutDialog();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_pending_detail, container, false);
        if (BCRMovil.instance.checkMainCreated())
            initView();
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        setupToolbar();
        updateApplyButtonState();
        if (this.selectedAccount != null) {
            this.binding.layoutFirst.setVisibility(View.GONE);
            this.binding.layoutSecond.setVisibility(View.VISIBLE);
            this.binding.layoutSecond.setVisibility(View.VISIBLE);
            if (BCRMovil.instance.showLoader) {
                this.binding.cardView.setBackgroundResource(R.drawable.shape_card_add_favorites);
            }
            this.binding.textFifth.setText(this.selectedAccount.getName());
            String[] splitedIban = this.selectedAccount.getIbanSplited();
            if (splitedIban != null && splitedIban.length == 3) {
                TextView textView = this.binding.textFourth;
                CommonUtils.setConcatenatedText(this.selectedAccount.getAbbreviationType(), " ", splitedIban[0], textView);
                this.binding.textThird.setText(splitedIban[1]);
                this.binding.textSecond.setText(splitedIban[2]);
            }
            this.binding.textFirst.setText(FormatUtils.formatCurrencyDefault(this.selectedAccount.getCurrencySign(), this.selectedAccount.getBalance()));
            if (!BCRMovil.instance.showLoader) {
                this.binding.textFirst.setTextColor(ContextCompat.getColor(requireContext(), this.selectedAccount.getBalance().doubleValue() < 0.0d ? R.color.bcrRed : R.color.blueLight90));
            } else {
                this.binding.textFirst.setTextColor(ContextCompat.getColor(requireContext(), this.selectedAccount.getBalance().doubleValue() < 0.0d ? R.color.bcrRed : R.color.white));
            }
            if (this.selectedAccount.getShortName() != null && !this.selectedAccount.getShortName().isEmpty()) {
                this.binding.textSixth.setVisibility(View.VISIBLE);
                this.binding.textSixth.setText(this.selectedAccount.getShortName());
            } else {
                this.binding.textSixth.setText("");
                this.binding.textSixth.setVisibility(View.GONE);
            }
            switch (getInstance().scenario) {
                case SCENARIO_2:
                    if (!hubMenuViewModel.loadingCategories) {
                        renderTemplateFields();
                        break;
                    }
                    break;
            }
        }
        if (getInstance().inValidationMode) {
            // updateApplyButtonState changes only enabled state and background, so the apply
            // button is hidden again here while the summary shows.
            binding.buttonFourth.setVisibility(View.GONE);
        }
        if (getInstance().hasUnsavedChanges) {
            binding.textSeventh.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)baseResponse);
        try {
            switch (actionEnum) {
                case GET:
                    AccountBaseResponse response = (AccountBaseResponse) baseResponse;
                    ArrayList<AccountModel> accounts = response.getAccountResponse().getAccounts();

                    if (accountViewModel.hasOnlyRestrictedAccounts(response)) {
                        allAccountsRestricted = true;
                        hideLoading();
                        // showAccountSelection resets the touched flag as its first step, so the
                        // flag set here is cleared again at once.
                        OnTouchView.setTouched(true);
                        showAccountSelection(accounts);
                        return;
                    }

                    if (accountViewModel.hasAnyAccount(response)) {
                        hideLoading();
                        HubPendingDismissListener alertListener = new HubPendingDismissListener(this, 1);
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), alertListener);
                    } else {
                        OnTouchView.setTouched(true);
                        showAccountSelection(accounts);
                    }
                    break;

                case APPLY:
                    ConnectivityConcentratorResponse applyResponse = (ConnectivityConcentratorResponse) baseResponse;
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    showApplyTicket(applyResponse);
                    System.out.println(applyResponse);
                    hideLoading();
                    validating = false;
                    break;

                case APPLY_SCENARIO3:
                    ConnectivityConcentratorResponse applyScenario3Response = (ConnectivityConcentratorResponse) baseResponse;
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    showScenario3Ticket(applyScenario3Response);
                    hideLoading();
                    validating = false;
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGeneralError(this);
        }
    }

    /**
     * Opens account selection with the module, the current account as ORIGIN (plus its IBAN when
     * one exists), the account list and the restriction flag, after resetting the touched flag.
     */
    public final void showAccountSelection(ArrayList accountList) {
        OnTouchView.setTouched(false);

        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", ModuleEnum.HUB_CONNECTIVITY);

        AccountSelectionFragment accountFragment =
                new AccountSelectionFragment(R.string.account_select_origin_title, this, this);

        accountFragment.setRefreshListener(new HubConnectivityListener(this));

        bundle.putSerializable("ORIGIN", selectedAccount);
        bundle.putSerializable("ACCOUNTS", accountList);
        bundle.putBoolean("IS_DESTINY", false);

        if (selectedAccount != null) {
            bundle.putString("IBAN", selectedAccount.getIban());
        }

        bundle.putBoolean("ALL_RESTRICTED", allAccountsRestricted);
        bundle.putBoolean("IS_ORIGIN", true);

        accountFragment.setArguments(bundle);

        if (!shouldPop) {
            // On the back stack: the choice (onAccountSelected) and the selection's cancel return here with goBack.
            BCRMovil.instance.currentActivity.goToWithPopBack(accountFragment);
        } else {
            shouldPop = false;
            replaceFragment(accountFragment);
        }
    }

    /**
     * Enables apply only when the needed data exists. Scenarios 1 and 2 need an account. Scenario
     * 3 needs an account plus at least one key value of type "checkbox", compared ignoring case,
     * whose value is "1". The background drawable follows the same result.
     */
    public final void updateApplyButtonState() {
        boolean shouldEnable = true;

        switch(getInstance().scenario) {
            case SCENARIO_1: case SCENARIO_2:
                shouldEnable = hubMenuViewModel.selectedConnectivityLiveData.getValue() != null;
                break;

            case SCENARIO_3:
                // Requires an account and at least one checked bill
                shouldEnable = false;
                if (hubMenuViewModel.selectedConnectivityLiveData.getValue() != null) {
                    for (final KeyValueModel item : (ArrayList<KeyValueModel>) hubMenuViewModel.keyValues) {
                        if (item.getType() != null && item.getType().equalsIgnoreCase("checkbox") && item.getValue().equalsIgnoreCase("1")) {
                            shouldEnable = true;
                        }
                    }
                }
                break;
        }
        binding.buttonFourth.setEnabled(shouldEnable);
        binding.buttonFourth.setClickable(shouldEnable);

        binding.buttonFourth.setBackground(
                shouldEnable ? BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert) :
                        BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
    }

    /**
     * Builds the scenario 1 or 2 receipt and opens it. Rows are the origin account, a blank row,
     * and then, from the reply's template, each type 4 field whose data type is not 1, 16 or 5.
     * That field shows its masked value when present, otherwise its value with trailing whitespace
     * removed. Each type 7 group adds a blank row, its name and one row per type 8 child. A null
     * reply opens nothing.
     */
    public final void showApplyTicket(ConnectivityConcentratorResponse templateResponse) {
        if (templateResponse != null) {
            ConcentratorTicketFragment fragment = new ConcentratorTicketFragment();

            TicketHelper returnValue = new TicketHelper();
            Bundle helperBundle = new Bundle();

            // ticketDate carries the receipt title, and below, ticketAmount and ticketAccount
            // carry the two button texts.
            returnValue.ticketDate = BCRMovil.instance.getString(R.string.ticket_title_concentrator);

            ArrayList detailsList = new ArrayList();
            KeyValue emptyRow = new KeyValue();

            detailsList.add(new KeyValue(BCRMovil.instance.getString(R.string.ticket_origin_account_label), selectedAccount.getIban() + "\n" + selectedAccount.getName(), 0));
            detailsList.add(emptyRow);

            for (TemplateFieldData value : templateResponse.getData().getTemplateFieldDataList()) {
                if (value.getFieldTypeId() == 4) {
                    if (value.getDataTypeId() != 1 && value.getDataTypeId() != 16 && value.getDataTypeId() != 5) {
                        detailsList.add(new KeyValue(value.getFieldName(), value.getMask() != null && value.getMask().getValueWithMask() != null ? value.getMask().getValueWithMask() : value.getDataListValue().getValue().replaceAll("\\s+$", ""), 0));
                    }
                } else if (value.getFieldTypeId() == 7) {
                    String label = value.getFieldName();
                    if (value.getDataListValue().getTemplateFieldDataList() != null) {
                        detailsList.add(new KeyValue());
                        detailsList.add(new KeyValue(label));
                        for (TemplateFieldData fieldData : value.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                            if (fieldData.getFieldTypeId() == 8) {
                                // A type 8 row takes its first two type 9 values: "Water " and
                                // "1500" give ("Water", "1500"); a third value is ignored, and a
                                // missing one stays "".
                                int count = 0;
                                String first = "";
                                String second = "";
                                for (TemplateFieldData item : fieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                                    if (item.getFieldTypeId() == 9) {
                                        if (count == 0) {
                                            first = item.getDataListValue().getValue().replaceAll("\\s+$", "");
                                        }
                                        if (count == 1) {
                                            second = item.getDataListValue().getValue().replaceAll("\\s+$", "");
                                        }
                                        count++;
                                    }
                                }
                                detailsList.add(new KeyValue(first, second, 0));
                            }
                        }
                    }
                }
            }

            returnValue.details = detailsList;
            helperBundle.putSerializable("DATA", returnValue);
            fragment.setArguments(helperBundle);
            // Runs after the rows are built, because it clears selectedAccount, which the first
            // row reads.
            resetAfterPayment();
            // With a favorite, the primary button uses the left-button text and
            // HubPendingClickListener variant 3. Without one, it leads to saving a favorite:
            // HubConnSaveFavFragment gets its own copy of the ticket bundle and the first pending
            // request field passing ItemFilter(11), mapped by KeyValueMapper(0).
            if(hubMenuViewModel.selectedFavorite != null) {
                returnValue.ticketAmount = BCRMovil.instance.getString(R.string.ticket_left_btn_text);
                HubPendingClickListener onClickLeftOption = new HubPendingClickListener(this, 3);
                returnValue.ticketViewModel.onPrimaryClickListener = onClickLeftOption;
            }
            else {
                returnValue.ticketAmount = BCRMovil.instance.getString(R.string.hub_conn_save_fav_label_title);
                HubConnSaveFavFragment hubConnSaveFavFragment = new HubConnSaveFavFragment();

                Bundle ticketBundle = copyBundle(helperBundle);
                ticketBundle.putSerializable("DATA",returnValue);
                hubConnSaveFavFragment.setArguments(ticketBundle);

                Optional pendingItem = hubMenuViewModel.pendingsRequest.getTemplateFieldDataList().stream()
                        .filter(new ItemFilter(11))
                        .map(new KeyValueMapper(0))
                        .findFirst();
                HubPendingSaveClickListener clickListener = new HubPendingSaveClickListener(this, pendingItem, hubConnSaveFavFragment, 1);
                returnValue.ticketViewModel.onPrimaryClickListener = clickListener;
            }

            returnValue.ticketAccount = BCRMovil.instance.getString(R.string.ticket_right_btn_text);
            HubPendingClickListener rightClickListener = new HubPendingClickListener(this, 4);
            returnValue.ticketViewModel.onSecondaryClickListener = rightClickListener;
            BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(fragment);
        }
    }

    /**
     * Builds the scenario 3 receipt with the same header and type 4 rows; each type 14 group adds
     * a blank row, its name and, for each type 8 bill, one row per type 9 item. All scenario 3
     * state, keyValueList included, is cleared before the ticket opens. The primary button uses
     * variant 1 with a favorite or the save-favorite listener variant 0 without one, and the
     * secondary button uses variant 2.
     */
    public final void showScenario3Ticket(ConnectivityConcentratorResponse templateResponse) {
        if (templateResponse != null) {
            ConcentratorTicketFragment fragment = new ConcentratorTicketFragment();

            TicketHelper returnValue = new TicketHelper();
            Bundle helperBundle = new Bundle();

            returnValue.ticketDate = BCRMovil.instance.getString(R.string.ticket_title_concentrator);

            ArrayList detailsList = new ArrayList();
            KeyValue emptyRow = new KeyValue();

            detailsList.add(new KeyValue(BCRMovil.instance.getString(R.string.ticket_origin_account_label), selectedAccount.getIban() + "\n" + selectedAccount.getName(), 0));
            detailsList.add(emptyRow);

            for (TemplateFieldData value : templateResponse.getData().getTemplateFieldDataList()) {

                if (value.getFieldTypeId() == 4) {
                    if (value.getDataTypeId() != 1 && value.getDataTypeId() != 16 && value.getDataTypeId() != 5) {
                        detailsList.add(new KeyValue(value.getFieldName(), value.getMask() != null && value.getMask().getValueWithMask() != null ? value.getMask().getValueWithMask() : value.getDataListValue().getValue().replaceAll("\\s+$", ""), 0));
                    }
                } else if (value.getFieldTypeId() == 14) {
                    String label = value.getFieldName();
                    if (value.getDataListValue().getTemplateFieldDataList() != null) {
                        int count1 = 1;
                        detailsList.add(new KeyValue());
                        detailsList.add(new KeyValue(label));
                        for (TemplateFieldData fieldData : value.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                            // size counts every child of the group, not only type 8 ones, and
                            // count1 advances for every child as well.
                            int size = value.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList().size();
                            if (fieldData.getFieldTypeId() == 8) {
                                for (TemplateFieldData item : fieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                                    if (item.getFieldTypeId() == 9) {
                                        detailsList.add(new KeyValue(item.getFieldName(), item.getMask() != null && item.getMask().getValueWithMask() != null ? item.getMask().getValueWithMask() : item.getDataListValue().getValue().replaceAll("\\s+$", ""), 0));
                                    }
                                }
                                // With three type 8 bills, separators follow bills 1 and 2 but not
                                // bill 3.
                                int count2 = size;
                                // Blank separator between bills, except after the last one
                                if (count1 < count2) {
                                    detailsList.add(new KeyValue("", "", 0));
                                }
                            }
                            count1++;
                        }
                    }
                }
            }

            returnValue.details = detailsList;
            helperBundle.putSerializable("DATA", returnValue);
            fragment.setArguments(helperBundle);
            resetAfterPayment();
            // Clears more than resetAfterPayment does, so the next visit starts with no bills,
            // cancel objects or info text.
            getInstance().inValidationMode = false;
            clearPendingValues();
            clearSelectedAccount();
            resetTemplateFieldData();
            resetCancelObjects();
            keyValueList = new ArrayList();
            if(hubMenuViewModel.selectedFavorite != null) {
                returnValue.ticketAmount = BCRMovil.instance.getString(R.string.ticket_left_btn_text);
                HubPendingClickListener onClickLeftOption = new HubPendingClickListener(this, 1);
                returnValue.ticketViewModel.onPrimaryClickListener = onClickLeftOption;
            }
            else {
                returnValue.ticketAmount = BCRMovil.instance.getString(R.string.hub_conn_save_fav_label_title);
                HubConnSaveFavFragment hubConnSaveFavFragment = new HubConnSaveFavFragment();

                Bundle ticketBundle = copyBundle(helperBundle);
                ticketBundle.putSerializable("DATA",returnValue);
                hubConnSaveFavFragment.setArguments(ticketBundle);

                Optional pendingItem = hubMenuViewModel.pendingsRequest.getTemplateFieldDataList().stream()
                        .filter(new ItemFilter(10))
                        .map(new KeyValueMapper(0))
                        .findFirst();
                HubPendingSaveClickListener clickListener = new HubPendingSaveClickListener(this, pendingItem, hubConnSaveFavFragment, 0);
                returnValue.ticketViewModel.onPrimaryClickListener = clickListener;
            }
            returnValue.ticketAccount = BCRMovil.instance.getString(R.string.ticket_right_btn_text);
            HubPendingClickListener onClickRightOption = new HubPendingClickListener(this, 2);
            returnValue.ticketViewModel.onSecondaryClickListener = onClickRightOption;
            BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(fragment);
        }
    }

    /**
     * Drops the shared cancel objects and clears the shared infoVisible flag.
     */
    public final void resetCancelObjects() {
        hubMenuViewModel.cancelObjects = new ArrayList();
        hubMenuViewModel.infoVisible = false;
    }

    /**
     * Returns screen and shared state to before validation: apply button visible, summary hidden,
     * hub selection reset, validation mode off, account and values cleared, template fields
     * emptied and the concentrator fragment's template reset.
     */
    public final void resetAfterPayment() {
        binding.buttonFourth.setVisibility(View.VISIBLE);
        binding.layoutValidation.setVisibility(View.GONE);
        hubMenuViewModel.resetSelection();
        getInstance().inValidationMode = false;
        clearSelectedAccount();
        clearPendingValues();
        resetTemplateFieldData();
        ConnectivityConcentratorFragment.getInstance().resetTemplate();
    }

    /**
     * Clears the account here and in the shared LiveData, so the next updateApplyButtonState
     * disables apply in every scenario. The null check lets this run before initView has resolved
     * the view model.
     */
    public final void clearSelectedAccount() {
        selectedAccount = null;
        if(hubMenuViewModel != null) {
            hubMenuViewModel.selectedConnectivityLiveData.setValue(null);
        }
        clearPendingValues();
    }

    /**
     * Redraws the scenario 3 bill list after a save. It resets currentKeyValue, clears both
     * layouts, hides buttonThird and shows the info image, then reloads the fields with
     * HubPendingTableListener variant 1 and refreshes apply.
     */
    public final void reloadScenario3Fields() {
        Handler handler = new Handler(Looper.getMainLooper());
        TemplateFieldDataList data = templateResponse.getData();
        currentKeyValue = new KeyValueModel();
        binding.flexboxLayout.removeAllViews();
        containerLayout.removeAllViews();
        binding.buttonThird.setVisibility(View.GONE);
        binding.imageFirst.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutThirdParams = (LinearLayout.LayoutParams) binding.layoutThird.getLayoutParams();
        layoutThirdParams.bottomMargin = 0;
        binding.layoutThird.setLayoutParams(layoutThirdParams);
        CustomObjectCreation.loadScenario3Fields(BCRMovil.instance.currentActivity, data, containerLayout, pendingValues, binding, keyValueList, new HubPendingTableListener(this, handler, 1),false);
        updateApplyButtonState();
    }

    /**
     * The fresh list is stored on both this fragment and the singleton, which differ when this
     * fragment is not the current instance.
     */
    public final void resetTemplateFieldData() {
        templateFieldData = new TemplateFieldDataList();
        getInstance().templateFieldData = templateFieldData;
    }
}
