/*
 * Shows a receipt screen built from a TicketHelper passed in the fragment arguments under "DATA".
 * onCreateView inflates the layout and, once the main activity exists, calls showTicket.
 * showTicket reads the helper, fills the date, title and two buttons, then appends rows to
 * ticketContent: addDetailRows for ticketHelper.entries first, then addKeyValueRows for
 * ticketHelper.details. Both row builders split each row into a key column and a value column
 * whose weights add up to 10. The toolbar saves the receipt layout as an image, shares it, goes
 * home or logs out, and onDestroyView reverts the background that showTicket set.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import java.util.Date;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentTicketBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * Receipt screen whose rows are created in code, not in the layout XML; the fixed parts (date,
 * time, title, buttons) come from the FragmentTicketBinding.
 */
public class TicketFragment extends BaseFragment implements Serializable {

    /* Objects */
    public FragmentTicketBinding binding;
    /**
     * Set from the "DATA" argument in showTicket and read by every later step, including the file
     * name used for download and share; it stays null if no argument was given.
     */
    public TicketHelper ticketHelper;

    /**
     * Text size in pixels, because getDimension converts the dimen to px; every dynamic TextView
     * applies it with COMPLEX_UNIT_PX so it is not scaled twice.
     */
    public float textSize;

    // This screen's own step: BaseFragment has no such hook to override
    public final void showTicket() {
        // The toolbar is set before the data is read, so it is in place even when filling the
        // ticket fails below.
        setupToolbar();
        // Replaced by revertBackground in onDestroyView when MainActivity is still created.
        MainActivity.getInstance().setBackground(R.drawable.shape_ticket_background);

        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            // Kept only when present; a missing "DATA" entry leaves any earlier ticketHelper in
            // place.
            Serializable data = bundle.getSerializable("DATA");
            if (data != null) {
                ticketHelper = (TicketHelper) data;
            }
            // Clearing the arguments makes a later showTicket call find an empty bundle, so it
            // keeps the helper already stored in the field instead of reading it again.
            bundle.clear();
        }

        // Must be set before addDetailRows and addKeyValueRows, which size every TextView they
        // create with it.
        textSize = getResources().getDimension(R.dimen.h5);

        // A missing helper still vibrates; with a helper, only a true visible flag does.
        if (ticketHelper == null || ticketHelper.visible) BCRMovil.instance.currentActivity.vibrate();

        // Any failure in this block, including a null ticketHelper reaching the field reads below,
        // is recorded and shown as an error alert instead of crashing the screen.
        try {
            // setDateAndTime catches its own exceptions, so a failure there does not stop the rows
            // from being filled.
            setDateAndTime();

            binding.tvTicketTitle.setText(ticketHelper.ticketDate);
            binding.btnLeft.setText(ticketHelper.ticketAmount);
            binding.btnRight.setText(ticketHelper.ticketAccount);

            // The integers passed to TicketButtonListener tell the left (amount) button from the
            // right (account) button.
            binding.btnLeft.setOnClickListener(new TicketButtonListener(this, 0));
            binding.btnRight.setOnClickListener(new TicketButtonListener(this, 1));

            // Entries are added before details, so their rows and dividers appear above the detail
            // rows in ticketContent.
            addDetailRows();

            addKeyValueRows();
        } catch (Exception e) {
            ExceptionManager.recordException(e);

            showErrorAlert(TicketFragment.this);
        }

        // Runs after the try block on both success and failure, dropping the app-wide reference to
        // this screen.
        BCRMovil.instance.ticketFragment = null;
    }

    @Override
    public final void setupToolbar() {
        // Five slots from left to right: close, download, chat, share and contact; onClick handles
        // the left-mid, mid, right-mid and right ones.
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Only the close option takes the extra false argument and the disabledIcon color; the
        // others use white.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_close, R.color.disabledIcon, this, false));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID,
                R.drawable.ic_download, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                R.drawable.ic_chatbot, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID,
                R.drawable.ic_share, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                R.drawable.ic_contact, R.color.white, this));

        setToolbarOptions(toolbarOptions);
    }

    /**
     * Appends one view per entry of ticketHelper.details: a gray divider when visible is true,
     * otherwise a two-column row. Errors are recorded and stop the loop, leaving the rows already
     * added.
     */
    public final void addKeyValueRows() {
        try {
            int position = 0;
            float weight = 0;
            for (KeyValue itemEntry : (List<KeyValue>) ticketHelper.details) {
                // Incremented before use, so at this point position is the index of the next
                // entry; with three details the first pass looks at index 1, and the last pass
                // finds size() not greater than position.
                position++;

                // A row followed by an entry with a null or blank key gets the small bottom
                // margin, so it sits closer to that following keyless row; the last row and any
                // other row get the normal margin.
                float margin = (ticketHelper.details.size() > position && (((KeyValue) ticketHelper.details.get(position)).key == null || ((KeyValue) ticketHelper.details.get(position)).key.trim().isEmpty())) ? Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.ticket_app_content_small_margin) : Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.ticket_app_content_margin);

                if (itemEntry.visible) {
                    /******** Line ********/
                    View line = new View(BCRMovil.instance);
                    // Divider 2 px high spanning the full width, with 30 px above and below.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                    lp.gravity = Gravity.CENTER;
                    lp.topMargin = 30;
                    lp.bottomMargin = 30;
                    line.setLayoutParams(lp);
                    line.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ticketGray));
                    binding.ticketContent.addView(line);
                } else {
                    /******** Main ********/
                    boolean isFlag = itemEntry.editable;
                    // editable makes the key bold (isFlag) and flagged makes the value bold
                    // (isBold).
                    boolean isBold = itemEntry.flagged;
                    String value = itemEntry.value;
                    String key = itemEntry.key;

                    // The weight is the key column's share of 10. With no key the key takes 1 and
                    // the value 9; with no value the key takes 9.
                    if (key == null || key.isEmpty()) {
                        weight = 1;
                    } else if (value == null || value.isEmpty()) {
                        weight = 9;
                    } else {
                        // Example: key "Cuenta" and a 20-character value give weight 3, so the
                        // value column gets 7. Any value under 15 characters gives 6 whatever the
                        // key.
                        if (value.length() < 15) {
                            weight = 6;
                        } else if (key.length() < 15) {
                            weight = 3;
                        } else if (key.length() > 15) {
                            weight = 5;
                        } else {
                            // Reached only when the value has 15 or more characters and the key
                            // has exactly 15.
                            if (isBold && isFlag) {
                                weight = 5;
                            } else {
                                weight = 3.5f;
                            }
                        }
                    }

                    LinearLayout mainLayout = new LinearLayout(BCRMovil.instance);
                    LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The bottom margin comes from the look-ahead on the next entry, worked out
                    // before the visible check.
                    mainLayoutParams.bottomMargin = (int) margin;
                    mainLayout.setLayoutParams(mainLayoutParams);
                    // The weight sum of 10 matches weight plus 10 - weight on the two children.
                    mainLayout.setWeightSum(10);
                    mainLayout.setOrientation(LinearLayout.HORIZONTAL);

                    /******** Key ********/
                    LinearLayout keyLayout = new LinearLayout(BCRMovil.instance);
                    // Width 0 with a weight lets LinearLayout size the column purely from its
                    // weight share.
                    LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    parameters.weight = weight;
                    parameters.gravity = Gravity.START;
                    keyLayout.setLayoutParams(parameters);

                    TextView keyTv = new TextView(BCRMovil.instance);
                    keyTv.setText(key);
                    keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    if (isFlag) {
                        keyTv.setTypeface(keyTv.getTypeface(), Typeface.BOLD);
                    }

                    // Key and value always use base_black here; addDetailRows uses the entry's
                    // colorResId instead.
                    keyTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black));

                    keyLayout.addView(keyTv);
                    mainLayout.addView(keyLayout);

                    /******** Middle ********/

                    LinearLayout middleLayout = new LinearLayout(BCRMovil.instance);
                    LinearLayout.LayoutParams midParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The value column takes the rest of the 10, for example 4 when the key weight
                    // is 6.
                    midParams.weight = 10 - weight;
                    midParams.gravity = Gravity.CENTER;
                    middleLayout.setLayoutParams(midParams);

                    TextView textView = new TextView(BCRMovil.instance);
                    LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    valueParams.gravity = Gravity.END;
                    textView.setLayoutParams(valueParams);
                    textView.setText(value);

                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    if (isBold) {
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    }

                    // The value is aligned to the end both as a child (layout gravity) and inside
                    // its own text (setGravity), so long values wrap toward the right edge.
                    textView.setGravity(Gravity.END);

                    middleLayout.addView(textView);
                    mainLayout.addView(middleLayout);

                    binding.ticketContent.addView(mainLayout);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Fills the header with the current device date and time, not a time stored in ticketHelper;
     * the ticket's own date goes to the title in showTicket.
     */
    public final void setDateAndTime() {
        try {
            if (ticketHelper.ticketNumber != null && ticketHelper.ticketNumber.isEmpty()) {
            }

            // Pattern: two-digit day, the literal "de", full month name in the app locale, a
            // comma, then the four-digit year.
            DateFormat dateFormat = new SimpleDateFormat("dd 'de' MMMM',' yyyy", BCRMovil.instance.locale);
            // 24-hour hours and minutes, e.g. 14:05, built with the default locale.
            DateFormat time = new SimpleDateFormat("HH:mm");

            Date date = new Date();

            String currentDate = dateFormat.format(date);
            String currentTime = time.format(date);

            // Lowercased, so the month name is shown in lowercase.
            binding.tvDate.setText(currentDate.toLowerCase());
            binding.tvTime.setText(currentTime);

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Appends ticketHelper.entries to ticketContent. When ticketHelper.position is nonzero the
     * rows are stacked in a vertical column next to an image; dividers always go straight into
     * ticketContent. Errors are printed and stop the loop.
     */
    public final void addDetailRows() {
        LinearLayout parentLayout = null;
        LinearLayout mainLayout;
        LinearLayout secondaryLayout = null;
        try {
            // position is used as a drawable resource id, so 0 means no image and the rows go
            // straight into ticketContent.
            if (ticketHelper.position != 0) {
                LinearLayout imageLayout = new LinearLayout(BCRMovil.instance);
                ImageView image = new ImageView(BCRMovil.instance);
                image.setImageResource(ticketHelper.position);
                LinearLayout.LayoutParams imagenParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins in px: 5 on three sides and 25 on the right, spacing the image from the
                // rows column.
                imagenParams.setMargins(5, 5, 25, 5);
                image.setLayoutParams(imagenParams);
                imageLayout.addView(image);
                // imagenParams is the same object already given to the image, so both the image
                // and its wrapper get center-vertical gravity.
                imagenParams.gravity = Gravity.CENTER_VERTICAL;
                imageLayout.setLayoutParams(imagenParams);

                parentLayout = new LinearLayout(BCRMovil.instance);
                parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                parentLayout.setWeightSum(10);
                parentLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(imageLayout);

                // Vertical column that collects the rows built below when an image is present.
                secondaryLayout = new LinearLayout(BCRMovil.instance);
                LinearLayout.LayoutParams localParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                secondaryLayout.setOrientation(LinearLayout.VERTICAL);
                secondaryLayout.setLayoutParams(localParams);
            }

            // These early returns come after the image layouts are built, so with no entries that
            // image row is never attached.
            if (ticketHelper == null) return;

            if (ticketHelper.entries == null || ticketHelper.entries.isEmpty()) {
                return;
            }

            float labelWeight;
            String text;
            String key;
            boolean expand;
            boolean showAdditional;
            int colorResId;

            for (KeyValue entry : (List<KeyValue>) ticketHelper.entries) {
                // A visible entry becomes a gray divider instead of a data row, as in
                // addKeyValueRows.
                if (entry.visible) {
                    /******** Line ********/
                    View line = new View(BCRMovil.instance);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                    lp.gravity = Gravity.CENTER;
                    lp.topMargin = 30;
                    lp.bottomMargin = 30;
                    line.setLayoutParams(lp);
                    line.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ticketGray));
                    binding.ticketContent.addView(line);
                } else {
                    mainLayout = new LinearLayout(BCRMovil.instance);
                    mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mainLayout.setWeightSum(10);
                    mainLayout.setOrientation(LinearLayout.HORIZONTAL);

                    /******* Label ********/
                    LinearLayout labelLayout = new LinearLayout(BCRMovil.instance);
                    LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    expand = entry.editable;
                    showAdditional = entry.flagged;
                    text = entry.value;
                    key = entry.key;

                    // Same weight rules as addKeyValueRows except the 15-character-key case
                    // without both flags uses 3.2 instead of 3.5.
                    if (key == null || key.isEmpty()) {
                        labelWeight = 1;
                    } else if (text == null || text.isEmpty()) {
                        labelWeight = 9;
                    } else {
                        if (text.length() < 15) {
                            labelWeight = 6;
                        } else if (key.length() < 15) {
                            labelWeight = 3;
                        } else if (key.length() > 15) {
                            labelWeight = 5;
                        } else {
                            if (showAdditional && expand) {
                                labelWeight = 5;
                            } else {
                                labelWeight = 3.2f;
                            }
                        }
                    }
                    keyLayoutParams.weight = labelWeight;
                    keyLayoutParams.gravity = Gravity.START;
                    labelLayout.setLayoutParams(keyLayoutParams);

                    TextView keyTv = new TextView(BCRMovil.instance);

                    keyTv.setText(key);

                    keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    if (expand) {
                        keyTv.setTypeface(keyTv.getTypeface(), Typeface.BOLD);
                    }

                    // The assignment inside the test keeps the color for the value below; 0 means
                    // no color was set, so both TextViews keep their default text color.
                    if ((colorResId = entry.colorResId) != 0) {
                        keyTv.setTextColor(ContextCompat.getColor(requireContext(), colorResId));
                    }

                    labelLayout.addView(keyTv);

                    mainLayout.addView(labelLayout);

                    /******** Value ********/
                    LinearLayout valueLayout = new LinearLayout(BCRMovil.instance);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 10 - labelWeight;

                    valueLayout.setLayoutParams(layoutParams);

                    TextView valueTv = new TextView(BCRMovil.instance);
                    LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    valueParams.gravity = Gravity.END;

                    valueTv.setLayoutParams(valueParams);
                    valueTv.setText(text);

                    // Uses the colorResId saved by the key test above, so key and value always
                    // share a color.
                    if (colorResId != 0) {
                        valueTv.setTextColor(ContextCompat.getColor(requireContext(), colorResId));
                    }

                    valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    if (showAdditional) {
                        valueTv.setTypeface(valueTv.getTypeface(), Typeface.BOLD);
                    }
                    valueTv.setGravity(Gravity.END);

                    valueLayout.addView(valueTv);

                    mainLayout.addView(valueLayout);

                    // With an image the row joins the vertical column; otherwise it is added to
                    // ticketContent directly.
                    if (parentLayout != null) {
                        secondaryLayout.addView(mainLayout);
                    } else {
                        binding.ticketContent.addView(mainLayout);
                    }
                }

                // Runs after every entry, divider or row. The first pass attaches the column and
                // image row; each later pass throws from the first addView because the column
                // already has a parent, and the empty catch absorbs it. Rows added to the column
                // later still show because it is already attached.
                if (parentLayout != null) {
                    try {
                        if (secondaryLayout != null) {
                            parentLayout.addView(secondaryLayout);
                        }
                        binding.ticketContent.addView(parentLayout);
                    } catch (Exception e) {
                        // Throws once the layouts are already attached
                    }
                }
            }
        } catch (Exception e) {
            // Only printed, unlike the other methods here, which send errors to ExceptionManager.
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Handles the toolbar options set in setupToolbar; the close option has no case here.
        switch (view.getId()) {
            case R.id.toolbarLeftMidOption:
                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_external_storage));
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

                // Each download path below calls hideLoading on both success and failure, so the
                // spinner shown here never stays up.
                showLoading();

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

                // Up to and including API 29 (Q) the legacy save path and file name format are
                // used; API 30 and later save to Pictures with the api_30 name format.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    try {
                        // The file name is built from ticketHelper.ticketReference inserted into
                        // the format string.
                        FileHelper.saveLayoutAsImage(String.format(getString(R.string.ticket_frag_file_name_format), ticketHelper.ticketReference), binding.ticketLayout);

                        hideLoading();

                        // The number given to TicketFragmentAlert tells the callback which outcome
                        // occurred: 6 and 7 for this path, 4 and 5 for the newer one.
                        showAlert(AlertTypeEnum.SUCCESS, getString(R.string.ticket_frag_succes_download), new TicketFragmentAlert(this, 6));
                    } catch (Exception e) {
                        hideLoading();

                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 7));
                    }
                } else {
                    try {
                        FileHelper.saveLayoutToPictures(String.format(getString(R.string.ticket_frag_file_name_format_api_30), ticketHelper.ticketReference), binding.ticketLayout);

                        hideLoading();

                        showAlert(AlertTypeEnum.SUCCESS, getString(R.string.ticket_frag_succes_download), new TicketFragmentAlert(this, 4));
                    } catch (Exception e) {
                        hideLoading();

                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 5));
                    }
                }
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightMidOption:
                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_external_storage));
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

                // The boundary differs from the download case: API 29 takes this branch here. Both
                // branches call shareView the same way and differ only in their alert codes, 0 and
                // 1 here and 2 and 3 below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {

                        // Logs a granted permission status before sharing; sharing shows no
                        // loading indicator.
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + "Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                        String name = String.format(getString(R.string.ticket_frag_file_name_format), ticketHelper.ticketReference);

                        FileHelper.shareView(binding.ticketLayout, name);
                    } catch (IOException e) {
                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 0));
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 1));
                    }
                } else {
                    try {
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + "Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                        String name = String.format(getString(R.string.ticket_frag_file_name_format), ticketHelper.ticketReference);

                        FileHelper.shareView(binding.ticketLayout, name);
                    } catch (IOException e) {
                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 2));
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);

                        showErrorAlert(new TicketFragmentAlert(this, 3));
                    }
                }
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket, container, false);
            // showTicket runs only once MainActivity is created, because it uses
            // MainActivity.getInstance() and the current activity.
            if (BCRMovil.instance.checkMainCreated()) {
                showTicket();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // Runs even when inflating or showTicket throws, so alerts are dismissed and the touch
            // flag is reset on every path.
            onDismiss();
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        try {
            // Guarded like showTicket; errors are ignored so super.onDestroyView is still reached.
            if (BCRMovil.instance.checkMainCreated())
                MainActivity.getInstance().revertBackground();
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();

        // Dismisses any alert and resets the shared touch flag, in addition to BaseFragment's own
        // onDismiss.
        BaseFragmentActivity.dismissAlert();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar options are rebuilt on every resume, since other screens may replace them
        // while this one is in the background.
        setupToolbar();

        // Registers this fragment as the current screen with a false flag each time it resumes.
        registerScreen(this, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the shared touch flag once the view exists, so no stale state from the previous
        // screen carries over.
        OnTouchView.setTouched(false);
    }
}
