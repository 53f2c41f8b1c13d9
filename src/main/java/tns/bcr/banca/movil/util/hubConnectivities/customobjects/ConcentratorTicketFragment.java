/*
 * Builds a receipt preview screen from a TicketHelper passed in the fragment arguments under the
 * key "DATA", and lets the user go home, share the receipt or save it as an image. onCreateView
 * inflates the binding and, once the main activity exists, calls setupTicketView. That method
 * fills the header labels, then appends the entries and the details to contentLayout as weighted
 * key/value rows or gray divider lines. Toolbar clicks arrive in onClick: share runs at once,
 * while download shows the loading indicator and defers the work to a ConcentratorTicketRunnable.
 * The static helpers act on a fragment passed in rather than on this, and every file name they
 * build needs generateTicketId to have set data.ticketNumber first.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentTicketBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * This fragment is the view for ticket's preview screen
 */
public class ConcentratorTicketFragment
        extends BaseFragment
        implements Serializable
{

    // region FIELDS

    private final int MIN_WEIGHT = 1;

    /**
     * Together with MIN_WEIGHT this gives the weight sum of 10 used by every row. A key column of
     * weight w leaves 10 - w for the value, so key weight 6 leaves 4.
     */
    private final int MAX_WEIGHT = 9;

    /**
     * Pixel size read from R.dimen.h5 in setupTicketView. Every row TextView applies it with
     * COMPLEX_UNIT_PX, so it must be read before any row is built.
     */
    private float TEXT_SIZE;

    /**
     * Set by onCreateView before setupTicketView runs, and read by every method that touches the
     * ticket views.
     */
    private FragmentTicketBinding binding;
    /**
     * DTO retrieved from the fragment arguments with all basic data for the receipt.
     */
    private TicketHelper data;

    /**
     * Local instance of this fragment
     */
    private static ConcentratorTicketFragment instance;

    // endregion

    // region CONSTRUCTORS

    /**
     * Creates a new ticket fragment.
     */
    public ConcentratorTicketFragment () {

    }

    // endregion

    /**
     * Saves the ticket view as an image, using the API 30 file name format, and shows a success alert.
     * @param fragment Fragment holding the ticket
     */
    public static void saveTicketApi30(ConcentratorTicketFragment fragment) {

        // data.ticketNumber must already be set. The toolbar's download option calls generateTicketId
        // before scheduling any save.
        FileHelper.saveLayoutToPictures(String.format(fragment.getString(R.string.ticket_frag_file_name_format_api_30),
                                                      fragment.data.ticketNumber),
                                        fragment.binding.ticketLayout);

        // Closes the loading indicator, which the download option in onClick shows before posting
        // its delayed work.
        fragment.hideLoading();

        // Each save helper passes its own code to the dismiss listener: 1 here, 2 in
        // saveTicketImage and 3 in saveTicket.
        fragment.showAlert(AlertTypeEnum.SUCCESS,
                           fragment.getString(R.string.ticket_frag_succes_download),
                           new ConcentratorTicketDismissListener(fragment, 1));
    }

    /**
     * Runs the second action of the ticket, if any.
     * @param fragment Fragment holding the ticket
     * @param view View clicked
     */
    public static void onSecondActionClick(ConcentratorTicketFragment fragment, View view) {

        // With no secondary action nothing happens, and the ticket background set in
        // setupTicketView stays.
        if(fragment.data.ticketViewModel.onSecondaryClickListener != null) {

            // Restores the activity background before handing control to the action, which undoes
            // the ticket background applied in setupTicketView.
            MainActivity.getInstance().revertBackground();

            fragment.data.ticketViewModel.onSecondaryClickListener.onClick(view);
        }
    }

    /**
     * Saves the ticket view as an image and shows a success alert.
     * @param fragment Fragment holding the ticket
     */
    public static void saveTicket(ConcentratorTicketFragment fragment) {

        // Uses the general file name format and saveLayoutAsImage, not the API 30 variant. It
        // differs from saveTicketImage only in its dismiss listener code, 3.
        FileHelper.saveLayoutAsImage(String.format(fragment.getString(R.string.ticket_frag_file_name_format),
                                                   fragment.data.ticketNumber),
                                     fragment.binding.ticketLayout);

        fragment.hideLoading();

        fragment.showAlert(AlertTypeEnum.SUCCESS,
                           fragment.getString(R.string.ticket_frag_succes_download),
                           new ConcentratorTicketDismissListener(fragment, 3));
    }

    /**
     * Saves the ticket view as an image and shows a success alert.
     * @param fragment Fragment holding the ticket
     */
    public static void saveTicketImage(ConcentratorTicketFragment fragment) {

        FileHelper.saveLayoutAsImage(String.format(fragment.getString(R.string.ticket_frag_file_name_format),
                                                   fragment.data.ticketNumber),
                                     fragment.binding.ticketLayout);

        fragment.hideLoading();

        fragment.showAlert(AlertTypeEnum.SUCCESS,
                           fragment.getString(R.string.ticket_frag_succes_download),
                           new ConcentratorTicketDismissListener(fragment, 2));
    }

    /**
     * Runs the first action of the ticket, if any.
     * @param fragment Fragment holding the ticket
     * @param view View clicked
     */
    public static void onFirstActionClick(ConcentratorTicketFragment fragment, View view) {

        // Same flow as onSecondActionClick, but for the primary listener.
        if(fragment.data.ticketViewModel.onPrimaryClickListener != null) {

            MainActivity.getInstance().revertBackground();

            fragment.data.ticketViewModel.onPrimaryClickListener.onClick(view);
        }
    }

    /**
     * This method initializes local instance of self reference.
     * @return Static instance of this class
     */
    public static ConcentratorTicketFragment getInstance() {

        // Lazily creates one shared object with the no-argument constructor, so an object made on
        // this path carries no arguments Bundle.
        if(instance == null) {

            instance = new ConcentratorTicketFragment();
        }

        return instance;
    }

    /**
     * Sets up the ticket view with the data received in the fragment arguments.
     */
    public void setupTicketView() {

        // The toolbar options are installed before any ticket data is read, so they are present
        // even if loading fails below.
        setupToolbar();

        // Paired with revertBackground in onDestroyView and in the two action-click helpers.
        MainActivity.getInstance().setBackground(R.drawable.shape_ticket_background);
        Bundle arguments = getArguments();

        if(arguments != null && !arguments.isEmpty()) {

            Serializable argSerial = arguments.getSerializable("DATA");

            if(argSerial != null) {

                // Whatever is stored under "DATA" is cast to TicketHelper. A Serializable of
                // another type throws ClassCastException here, which is outside the try below.
                data = (TicketHelper) argSerial;
            }

            // Clearing the arguments means a later call finds them empty and keeps the data field
            // from the first load instead of reading it again.
            arguments.clear();

        }

        // Must come before addTicketSections and addTicketRows, which size all their text with it.
        TEXT_SIZE = getResources().getDimension(R.dimen.h5);

        // Vibrates when data is missing or when its visible flag is set. Only a loaded ticket
        // whose visible flag is false skips the vibration.
        if(data == null || data.visible) {

            BCRMovil.instance.currentActivity.vibrate();
        }

        // Any failure while filling the views, including a null data, is recorded and shown as an
        // error alert rather than crashing. Rows added before the failure stay on screen.
        try {

            setDateTimeLabels();

            binding.titleLabel.setText(data.ticketDate);

            binding.firstButton.setText(data.ticketAmount);

            binding.secondButton.setText(data.ticketAccount);

            binding.firstButton.setOnClickListener(new ConcentratorTicketClickListener(this, 0));

            binding.secondButton.setOnClickListener(new ConcentratorTicketClickListener(this, 1));

            // Entries come first and details after, because both methods append to the same
            // contentLayout in call order.
            addTicketSections();

            addTicketRows();
        }
        catch(Exception ex) {

            ExceptionManager.recordException(ex);

            showErrorAlert(this);
        }

        // Runs whether or not filling succeeded, and clears the application-wide ticketFragment
        // reference.
        BCRMovil.instance.ticketFragment = null;
    }

    /**
     * Sets up the global toolbar with the ticket options, so they can be handled.
     */
    @Override
    public void setupToolbar() {

        //Add ticket specific options to toolbar
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // onClick has no case for a left option id, so clicks on it reach the default branch and
        // do nothing.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                                           R.drawable.ic_arrow_left,
                                           R.color.disabledIcon,
                                           this,
                                           false));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID,
                                           R.drawable.ic_download_option,
                                           R.color.white,
                                           this));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                                           R.drawable.icon_toolbar_camera,
                                           R.color.white,
                                           this));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID,
                                           R.drawable.ic_email_option,
                                           R.color.white,
                                           this));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                                           R.drawable.ic_home_toolbar,
                                           R.color.white,
                                           this));

        setToolbarOptions(options);
    }

    /**
     * This method listens for click events on the Toolbar options and dispatches them to their
     * handlers
     * @param v View clicked
     */
    @Override
    public void onClick(View v) {

        // Dispatch goes by the clicked view's id, so this one listener serves every toolbar option
        // registered in setupToolbar.
        int idx = v.getId();

        switch(idx) {

            // The right and mid options both lead home.
            case R.id.toolbarRightOption:

                goHome();

                break;

            case R.id.toolbarMidOption:

                goHome();

                break;

            case R.id.toolbarRightMidOption:

                // A fresh timestamp id is generated on every share, so the shared file name
                // reflects the moment of the click.
                generateTicketId();

                String shareWindowMessage =
                        getString(R.string.crashlytics_log_detail_use_external_storage);

                String permissionMessage =
                        getString(R.string.crashlytics_log_permission_validating);

                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + shareWindowMessage);

                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + permissionMessage);

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                                                getString(R.string.crashlytics_log_use_karumi));

                // From Android 10 on, the share runs in this block and breaks out; older versions
                // skip it and fall through to the try below. Both SDK branches inside log the same
                // status and share with the same file name format.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    try {

                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                            //Android 10
                            FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " +
                                                       CrashReportEnum.PERMISSION_GRANTED.getCode());

                            String fileToShare = String.format(getString(R.string.ticket_frag_file_name_format),
                                                               data.ticketNumber);

                            FileHelper.shareView(binding.ticketLayout, fileToShare);
                        }
                        else {

                            //Android 11 and up
                            FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " +
                                                       CrashReportEnum.PERMISSION_GRANTED.getCode());

                            String fileToShare = String.format(getString(R.string.ticket_frag_file_name_format), data.ticketNumber);

                            FileHelper.shareView(binding.ticketLayout, fileToShare);
                        }
                    }
                    catch(IOException ex) {

                        ExceptionManager.recordException(ex);

                        // Each failure path passes its own code to the dismiss listener: 6 and 7
                        // here, 8 and 0 below.
                        showErrorAlert(new ConcentratorTicketDismissListener(this, 6));
                    }
                    catch(Exception ex) {

                        ExceptionManager.recordException(ex);

                        showErrorAlert(new ConcentratorTicketDismissListener(this, 7));
                    }

                    break;
                }

                // Reached only below Android 10, because the block above always ends in break.
                try {

                    String fileToShare = String.format(getString(R.string.ticket_frag_file_name_format),
                                                       data.ticketNumber);

                    FileHelper.shareView(binding.ticketLayout, fileToShare);
                }
                catch(IOException ex) {

                    ExceptionManager.recordException(ex);

                    showErrorAlert(new ConcentratorTicketDismissListener(this, 8));
                }
                catch(Exception ex) {

                    ExceptionManager.recordException(ex);

                    showErrorAlert(new ConcentratorTicketDismissListener(this, 0));
                }

                break;

            case R.id.toolbarLeftMidOption:

                // The id must be set now, because the delayed save formats the file name from
                // data.ticketNumber.
                generateTicketId();

                String downloadWindowMessage =
                        getString(R.string.crashlytics_log_detail_use_external_storage);

                String permissionString =
                        getString(R.string.crashlytics_log_permission_validating);

                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + downloadWindowMessage);

                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + permissionString);

                // The indicator stays up until a save helper or one of the catch blocks below
                // calls hideLoading.
                showLoading();

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                                               getString(R.string.crashlytics_log_use_karumi));

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // Posting to the main looper with a 1000 ms delay lets this click return and
                    // the loading indicator draw before the save work runs. The runnable codes
                    // pick the variant: 0 for Android 10, 1 for 11 and up, and 2 for older
                    // versions.
                    Handler handler = new Handler(Looper.getMainLooper());

                    try {

                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                            //Android 10
                            handler.postDelayed(new ConcentratorTicketRunnable(this, 0), 1000);
                        }
                        else {

                            //Android 11 and up
                            handler.postDelayed(new ConcentratorTicketRunnable(this, 1), 1000);
                        }

                    }
                    catch(Exception ex) {

                        // Only the posting can fail here, and the runnable has then not run, so
                        // the indicator is closed here.
                        hideLoading();

                        ExceptionManager.recordException(ex);

                        showErrorAlert(new ConcentratorTicketDismissListener(this, 4));
                    }

                    // Skips the block for older versions below.
                    break;
                }

                {
                    //Below Android 10
                    Handler handler = new Handler(Looper.getMainLooper());

                    try {

                        handler.postDelayed(new ConcentratorTicketRunnable(this, 2), 1000);

                    }
                    catch(Exception ex) {

                        hideLoading();

                        ExceptionManager.recordException(ex);

                        showErrorAlert(new ConcentratorTicketDismissListener(this, 5));
                    }

                    break;
                }

            default:

                break;

        }//End of "switch(int idx)"

    }//End of "public void onClick(View v)"

    /**
     * Method called in order to reflect views associated with this view on screen
     * @param inflater Layout inflater for views
     * @param container View group for the interface
     * @param savedInstanceState Layout data from saved state
     * @return Root view of this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before setupTicketView, which writes to its views.
        try {

            //Initialize this fragment's view with its respective data binding
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket,
                                                       container, false);

            // Ticket setup is skipped until the main activity is created, since setup calls
            // MainActivity.getInstance().
            if(BCRMovil.instance.checkMainCreated()) {

                setupTicketView();
            }

        }
        catch(Exception ex) {

            ExceptionManager.recordException(ex);
        }
        finally {

            // Runs even after a failure, so each time the view is created the global loading
            // indicator is closed and the touch flag is reset.
            onDismiss();
        }

        return binding.getRoot();

    }

    /**
     * Override method for this fragment. Basically revert elements to their most primary state
     */
    @Override
    public void onDestroyView() {

        // Failures while restoring the background are swallowed, so super.onDestroyView always
        // runs.
        try {

            if(BCRMovil.instance.checkMainCreated()) {

                MainActivity.getInstance().revertBackground();
            }
        }
        catch(Exception ex) {

            //Ignored
        }

        super.onDestroyView();
    }

    /**
     * Closes the global loading indicator and resets the touch manager, so other elements can be
     * working again.
     */
    @Override
    public void onDismiss() {

        super.onDismiss();

        BaseFragmentActivity.hideLoading();

        // Cleared here and set back to true in onResume.
        OnTouchView.setTouched(false);
    }

    /**
     * Method called in order to retrieve the menu bar activated for this view when the user goes
     * back to it.
     */
    @Override
    public void onResume() {

        super.onResume();

        setupToolbar();

        registerScreen(this, false);

        // Sets the touch flag again; onDismiss clears it.
        OnTouchView.setTouched(true);
    }

    /**
     * This method creates the upper part of the receipt/ticket.
     */
    public void addTicketSections() {

        // Holds the icon row first, then the vertical column that receives the entry rows. It
        // stays null when the ticket has no icon.
        LinearLayout firstRow = null;

        LinearLayout fuckYouGodAlmighty = null;

        try {

            // A nonzero position is used as the drawable resource id of the ticket icon; zero
            // means there is no icon header.
            if(data.position != 0) {

                //Create imageView that will hold the icon of the ticket
                firstRow = new LinearLayout(BCRMovil.instance);

                ImageView icono = new ImageView(BCRMovil.instance);

                icono.setImageResource(data.position);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // This one params object is applied to both the icon and the icon row, so the
                // gravity set below reaches the icon as well.
                layoutParams.setMargins(5,5,25,5);

                icono.setLayoutParams(layoutParams);

                //Links new row for a final horizontal view
                firstRow.addView(icono);

                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                firstRow.setLayoutParams(layoutParams);

                // Outer horizontal container that will hold the icon row on the left and the entry
                // column beside it.
                fuckYouGodAlmighty = new LinearLayout(BCRMovil.instance);

                LinearLayout.LayoutParams auxParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                fuckYouGodAlmighty.setLayoutParams(auxParams);

                fuckYouGodAlmighty.setWeightSum(MAX_WEIGHT + MIN_WEIGHT); //In order to allow weights to align...
                fuckYouGodAlmighty.setOrientation(LinearLayout.HORIZONTAL);

                fuckYouGodAlmighty.addView(firstRow);

                auxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // firstRow is reused as the vertical column, and from here on entry rows go into
                // it instead of contentLayout.
                firstRow = new LinearLayout(BCRMovil.instance);

                firstRow.setOrientation(LinearLayout.VERTICAL);

                firstRow.setLayoutParams(auxParams);
            }

            if(data == null) {

                return;
            }

            ArrayList<KeyValue> sections = (ArrayList<KeyValue>) data.entries;

            // With no entries the method returns before the header is attached, so the icon is not
            // shown either.
            if(sections == null || sections.isEmpty()) {

                return;
            }

            // The loop variable shadows the data field, so inside the loop data means the current
            // KeyValue and this.data means the ticket.
            for(KeyValue data : (ArrayList<KeyValue>) this.data.entries) {

                // An entry whose visible flag is true is drawn as a 2 px gray divider with 30 px
                // margins above and below, not as a key/value row.
                if(data.visible) {

                    View line = new View(BCRMovil.instance);

                    LinearLayout.LayoutParams lineParams =
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);

                    lineParams.gravity = Gravity.CENTER;

                    lineParams.topMargin = 30;

                    lineParams.bottomMargin = 30;

                    line.setLayoutParams(lineParams);

                    int lineColor = ContextCompat.getColor(requireContext(), R.color.ticketGray);

                    line.setBackgroundColor(lineColor);

                    this.binding.contentLayout.addView(line);
                }
                else {

                    LinearLayout row = new LinearLayout(BCRMovil.instance);

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    row.setLayoutParams(layoutParams);

                    row.setWeightSum(MAX_WEIGHT + MIN_WEIGHT);

                    row.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout keyLayout =
                            new LinearLayout(BCRMovil.instance);

                    float keyWeight;

                    // editable makes the key bold. flagged makes the value bold, and when both are
                    // set the pair also affects the weight choice below.
                    boolean bold = data.editable;

                    boolean isWhite = data.flagged;

                    String value = data.value;

                    String key = data.key;

                    // Key weight out of 10. No key gives 1, and a key with no value gives 9.
                    // Otherwise a value shorter than 15 chars gives 2*9/3 = 6 in integer math, and
                    // a key shorter than 15 gives 3. A longer key, or a flagged bold entry, gives
                    // 5. A key of exactly 15 chars without that pair gives 3.2. Example: key
                    // "Monto" with value "10.000,00" gets 6, which leaves 4 for the value.
                    if(key == null || key.isEmpty()) {

                        keyWeight = MIN_WEIGHT;

                    } else {

                        if(value == null || value.isEmpty()){

                            keyWeight = MAX_WEIGHT;

                        } else {

                            int valueLength = value.length();
                            int keyLength = key.length();

                            if (valueLength < 15) {

                                keyWeight = 2 * MAX_WEIGHT / 3;

                            } else if (keyLength < 15) {

                                keyWeight = 3 * MIN_WEIGHT;

                            } else if (keyLength > 15 || isWhite && bold) {

                                keyWeight = (MAX_WEIGHT + MIN_WEIGHT) / 2;

                            } else{

                                keyWeight = 3.2f;

                            }
                        }
                    }

                    // A width of 0 with a weight makes the row split its width by weight alone.
                    layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams.weight = keyWeight;

                    layoutParams.gravity = Gravity.START;

                    keyLayout.setLayoutParams(layoutParams);

                    TextView keyView = new TextView(BCRMovil.instance);

                    keyView.setText(key);

                    keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE);

                    if(bold) {

                        keyView.setTypeface(keyView.getTypeface(), Typeface.BOLD);
                    }

                    // A nonzero colorResId recolors both the key and the value; zero keeps the
                    // default text color.
                    int otherColor = data.colorResId;

                    if(otherColor != 0) {

                        keyView.setTextColor(ContextCompat.getColor(requireContext(), otherColor));
                    }

                    keyLayout.addView(keyView);

                    row.addView(keyLayout);

                    LinearLayout valueLayout = new LinearLayout(BCRMovil.instance);

                    layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The value column gets the remainder of 10, for example 10 - 3.2 = 6.8.
                    layoutParams.weight = MAX_WEIGHT + MIN_WEIGHT - keyWeight;

                    valueLayout.setLayoutParams(layoutParams);

                    TextView finalValue = new TextView(BCRMovil.instance);

                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.END;

                    finalValue.setLayoutParams(layoutParams);

                    finalValue.setText(value);

                    if(otherColor != 0) {

                        finalValue.setTextColor(ContextCompat.getColor(requireContext(), otherColor));
                    }

                    finalValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE);

                    if(isWhite) {

                        finalValue.setTypeface(finalValue.getTypeface(), Typeface.BOLD);
                    }

                    finalValue.setGravity(Gravity.END);

                    valueLayout.addView(finalValue);

                    row.addView(valueLayout);

                    //With an icon, rows go next to it; otherwise straight into the content
                    if(fuckYouGodAlmighty != null) {

                        firstRow.addView(row);
                    }
                    else {

                        this.binding.contentLayout.addView(row);
                    }
                }

                //Attaching an already attached header fails and is ignored
                if(firstRow != null) {

                    // On the first pass both adds succeed, and the header lands in contentLayout
                    // after whatever that first entry added, so a leading divider sits above it.
                    // On later passes firstRow already has a parent, the first add throws, and
                    // contentLayout is not touched.
                    try {

                        if(fuckYouGodAlmighty != null) {

                            fuckYouGodAlmighty.addView(firstRow);
                        }

                        this.binding.contentLayout.addView(fuckYouGodAlmighty);
                    }
                    catch(Exception ignored) {

                    }

                }
            }
        }
        catch (Exception ex) {

            ex.printStackTrace();
        }
    }//End of "public void addTicketSections()"

    /**
     * This method creates the content rows of the receipt/ticket.
     */
    public void addTicketRows () {

        try {

            // A null details list throws in the loop below and is recorded by the catch, which
            // leaves no detail rows.
            ArrayList<KeyValue> contentRows = (ArrayList<KeyValue>) data.details;

            float spacing;

            //region Get device spacing value
            BaseActivity currentActivity = BCRMovil.instance.currentActivity;

            float horizontalSpacing =
                    Helper.dimenToDp(currentActivity, R.dimen.ticket_app_content_margin);

            float horizontalSpacingSmall =
                    Helper.dimenToDp(currentActivity, R.dimen.ticket_app_content_small_margin);
            //endregion

            int idx = 0;

            for(KeyValue item : contentRows) {

                // idx is incremented before the check, so get(idx) is the item after the current
                // one.
                idx++;

                // A row followed by an item whose key is null or blank gets the small bottom
                // margin, which pulls that continuation row closer; the last item always gets the
                // normal margin. Example: for rows A, B with key "" and C, A gets the small
                // margin, while B and C get the normal one.
                if(contentRows.size() > idx
                        && (contentRows.get(idx).key == null
                            || contentRows.get(idx).key.trim().isEmpty())

                    ) {

                    spacing = horizontalSpacingSmall;
                }
                else {

                    spacing = horizontalSpacing;
                }

                // Same divider as in addTicketSections; the spacing computed above is not applied
                // to it.
                if(item.visible) {

                    View line = new View(BCRMovil.instance);

                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 2);

                    lineParams.gravity = Gravity.CENTER;

                    lineParams.topMargin = 30;

                    lineParams.bottomMargin = 30;

                    line.setLayoutParams(lineParams);

                    int lineColor = ContextCompat.getColor(requireContext(), R.color.ticketGray);

                    line.setBackgroundColor(lineColor);

                    this.binding.contentLayout.addView(line);

                    continue;
                }

                boolean bold = item.editable;

                boolean isWhite = item.flagged;

                String value = item.value;

                String key = item.key;

                float keyWeight;

                // Same weights as addTicketSections except the fallback for a 15-char key, which
                // is 3.5 here and leaves 6.5 for the value.
                if(key == null || key.isEmpty()) {

                    keyWeight = MIN_WEIGHT;

                } else {

                    if(value == null || value.isEmpty()){

                        keyWeight = MAX_WEIGHT;

                    } else {

                        int valueLength = value.length();
                        int keyLength = key.length();

                        if (valueLength < 15) {

                            keyWeight = 2 * MAX_WEIGHT / 3;

                        } else if (keyLength < 15) {

                            keyWeight = 3 * MIN_WEIGHT;

                        } else if (keyLength > 15 || isWhite && bold) {

                            keyWeight = (MAX_WEIGHT + MIN_WEIGHT) / 2;

                        } else{

                            keyWeight = 3.5f;

                        }
                    }
                }

                LinearLayout row =
                        new LinearLayout(BCRMovil.instance);

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                      LinearLayout.LayoutParams.WRAP_CONTENT);

                // The spacing value is truncated to an int margin.
                layoutParams.bottomMargin = (int)spacing;

                row.setLayoutParams(layoutParams);

                row.setWeightSum(MAX_WEIGHT + MIN_WEIGHT);
                row.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout keyLayout = new LinearLayout(BCRMovil.instance);

                layoutParams =
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.weight = keyWeight;
                layoutParams.gravity = Gravity.START;

                keyLayout.setLayoutParams(layoutParams);

                TextView keyView = new TextView(BCRMovil.instance);

                keyView.setText(key);

                keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE);

                if(bold) {

                    keyView.setTypeface(keyView.getTypeface(), Typeface.BOLD);
                }
                else {

                    keyView.setTypeface(keyView.getTypeface(), Typeface.NORMAL);
                }

                // Keys start in base_black, and a nonzero colorResId then overrides the key color
                // only, because the value below is always base_black.
                int stringColor = ContextCompat.getColor(requireContext(), R.color.base_black);

                keyView.setTextColor(stringColor);

                int otherColor = item.colorResId;

                if(otherColor != 0) {

                    keyView.setTextColor(ContextCompat.getColor(requireContext(), otherColor));
                }

                keyLayout.addView(keyView);

                row.addView(keyLayout);

                LinearLayout valueLayout = new LinearLayout(BCRMovil.instance);

                layoutParams =
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.weight = MAX_WEIGHT + MIN_WEIGHT - keyWeight;
                layoutParams.gravity = Gravity.CENTER;

                valueLayout.setLayoutParams(layoutParams);

                TextView finalValue = new TextView(BCRMovil.instance);

                layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                      LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.gravity = Gravity.END;

                finalValue.setLayoutParams(layoutParams);

                finalValue.setText(value);

                int blackColor = ContextCompat.getColor(requireContext(), R.color.base_black);

                finalValue.setTextColor(blackColor);

                finalValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE);

                if(isWhite) {

                    finalValue.setTypeface(finalValue.getTypeface(), Typeface.BOLD);
                }

                finalValue.setGravity(Gravity.END);

                valueLayout.addView(finalValue);

                row.addView(valueLayout);

                this.binding.contentLayout.addView(row);

            }//End of "for (KeyValue item : contentRows)"

        }
        catch (Exception ex) {

            ExceptionManager.recordException(ex);
        }

    }//End of "public void addTicketRows ()"

    /**
     * This method sets text for date and time labels
     */
    public void setDateTimeLabels(){

        try {

            if(data.ticketNumber != null && data.ticketNumber.isEmpty()) {

                //An empty id is left as it is
            }

            // Shows the current device time, not a time from the ticket data. The date has a
            // two-digit day, the literal "de", the full month name in the app locale, a comma and
            // the four-digit year, and is lower-cased below.
            DateFormat dateFormat =
                    new SimpleDateFormat("dd 'de' MMMM',' yyyy", BCRMovil.instance.locale);

            // 24-hour clock. This formatter uses the default locale, unlike the date formatter
            // above.
            DateFormat HHmmTime =
                    new SimpleDateFormat("HH:mm");

            Date currentDate = new Date();

            String dayLabelString = dateFormat.format(currentDate);

            String timeLabelString = HHmmTime.format(currentDate);

            dayLabelString = dayLabelString.toLowerCase();

            binding.dateLabel.setText(dayLabelString);

            binding.timeLabel.setText(timeLabelString);

        }
        catch(Exception ex) {

            ExceptionManager.recordException(ex);
        }

    }//End of "public void setDateTimeLabels()"

    /**
     * This method sets a String object which identifies the receipt.
     */
    public void generateTicketId(){

        int year,
                month,
                day,
                hour,
                minute,
                seconds;

        String idString;

        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January's 0 becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);

        // Produces yyyyMMddHHmmss digits, 14 of them for a four-digit year. %02d pads each part,
        // so hour 9, minute 5 and second 7 become 090507. Two calls within the same second produce
        // the same id.
        idString = String.format("%d%02d%02d%02d%02d%02d",
                year, month, day, hour, minute, seconds);

        // Overwrites any id from an earlier click. The share and save paths read it for the file
        // name.
        data.ticketNumber = idString;
    }

}//End of "Class ConcentratorTicketFragment"
