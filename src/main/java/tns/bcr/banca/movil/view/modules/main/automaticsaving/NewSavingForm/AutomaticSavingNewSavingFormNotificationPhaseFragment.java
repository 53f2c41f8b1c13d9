/*
 * Runs the notification step of the automatic-saving form: a collapsible section that shows the
 * first catalog email and lets the user type an extra address. It opens through thirdFlagState on
 * AutoSavCreateFragment's view model, but only after the data, frequency and renovation phases
 * validate. Each edit of the extra address is matched against the platform email pattern and drawn
 * as error or normal. The address and whether it needs validation are then written to
 * notificationPhase, and the save button state is refreshed.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogNotificationResponse;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormNotificationPhaseBinding;
import tns.bcr.banca.movil.util.ExceptionManager;

public class AutomaticSavingNewSavingFormNotificationPhaseFragment extends AutomaticSavingFormBaseFragment implements View.OnFocusChangeListener{
    public FragmentNewSavingFormNotificationPhaseBinding binding;

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.notificationPhaseItemClic:
                    // Toggles this section only when all three earlier phases are valid, and
                    // closes the other sections; clicks on other views are ignored.
                    if (this.isDataPhaseValid()
                            && this.isFrequencyPhaseValid()
                            && this.isRenovationPhaseValid()) {
                        if ((Boolean) AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.getValue()) {
                            AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.setValue(false);
                        } else {
                            AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.setValue(true);
                        }
                        AutoSavCreateFragment.getInstance().viewModel.secondFlagState.setValue(false);
                        AutoSavCreateFragment.getInstance().viewModel.firstFlagState.setValue(false);
                        AutoSavCreateFragment.getInstance().viewModel.loadingState.setValue(false);
                    }
                    break;
                default:
                    break;
            }
    }

    @Override
    public void setupListeners() {
        // Same expand and collapse as the other sections: true shows the divider with the arrow at
        // 180 degrees, false hides it with the arrow at 90.
        AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.observe(getViewLifecycleOwner(), value -> {
            if ((Boolean) value) {
                binding.notificationDividerLayout.setVisibility(View.VISIBLE);
                binding.notificationPhaseArrow.setRotation(180);
            } else {
                binding.notificationDividerLayout.setVisibility(View.GONE);
                binding.notificationPhaseArrow.setRotation(90);
            }
        });

        ArrayList<AutomaticSavingCatalogNotificationResponse> notificacionResponseArrayList=
                AutoSavCreateFragment.getInstance().catalogDetail.getNotificacion();
        // Only the first catalog notification entry is used, its email stored as the first email
        // and shown; a null or empty list leaves both untouched.
        if(notificacionResponseArrayList!=null&&!notificacionResponseArrayList.isEmpty()) {
            AutomaticSavingCatalogNotificationResponse firstNotification = notificacionResponseArrayList.get(0);
            AutoSavCreateFragment.getInstance().notificationPhase.setFirstEmail(firstNotification.getCorreo());
            String email = AutoSavCreateFragment.getInstance().notificationPhase.getFirstEmail();
            TextView emailAddress = this.binding.notificationDivider.findViewById(R.id.tv_emailAddress);
            emailAddress.setText(email);
            Log.d("correo recibido:", String.valueOf(email));
        }
        // The header routes its clicks to onClick.
        binding.notificationPhaseLayout.setOnClickListener(new ViewClickListener(this, 21));

        EditText text = this.binding.notificationDivider.findViewById(R.id.notification_email);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    TextView tvAnotherEmail = binding.notificationDivider.findViewById(R.id.tv_anotherEmail_title);
                    // Shows the extra-email title as soon as the field has text; onFocusChange
                    // hides it again when focus leaves.
                    if (text.getText().length() > 0) {
                        tvAnotherEmail.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                try{
                    TextView tvError = binding.notificationDivider.findViewById(R.id.error_message);
                    ImageView closeIcon = binding.notificationDivider.findViewById(R.id.close_icon);
                    String em = s.toString();
                    boolean isValidEmail = false;
                    // Empty text skips the pattern match and stays not valid, but the length check
                    // below handles it separately.
                    if(!TextUtils.isEmpty(em)){
                        isValidEmail = Patterns.EMAIL_ADDRESS.matcher(em).matches();
                    }
                    int length = text.getText().length();

                    // Non-empty text turns validation on; an invalid address gets the error
                    // background, close icon and message, clears the stored extra email and passes
                    // false as second argument to updateSaveButtonState, while a valid one
                    // restores the normal look, stores the address and passes true.
                    if(length > 0){
                        AutoSavCreateFragment.getInstance().notificationPhase.setDoValidation(true);
                        if(!isValidEmail){
                            Drawable d = ContextCompat.getDrawable(text.getContext(), R.drawable.on_error_field);
                            Log.d("validacionEmail", "no lo es");
                            text.setBackground(d);
                            closeIcon.setVisibility(View.VISIBLE);
                            tvError.setVisibility(View.VISIBLE);

                            AutoSavCreateFragment.getInstance().updateSaveButtonState(true,false);
                            AutoSavCreateFragment.getInstance().notificationPhase.setAnotherEmail(null);
                        }else if(isValidEmail){
                            Drawable d = ContextCompat.getDrawable(text.getContext(), R.drawable.normal_field);
                            text.setBackground(d);
                            closeIcon.setVisibility(View.GONE);
                            tvError.setVisibility(View.GONE);

                            AutoSavCreateFragment.getInstance().notificationPhase.setAnotherEmail(s.toString());
                            AutoSavCreateFragment.getInstance().updateSaveButtonState(true,true);
                        }
                    }else if(length==0){
                        Drawable d = ContextCompat.getDrawable(text.getContext(), R.drawable.normal_field);
                        text.setBackground(d);
                        closeIcon.setVisibility(View.GONE);
                        tvError.setVisibility(View.GONE);
                        AutoSavCreateFragment.getInstance().notificationPhase.setDoValidation(false);
                        AutoSavCreateFragment.getInstance().updateSaveButtonState(true,true);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                }
        });
        TextView tvAnotherEmail = this.binding.notificationDivider.findViewById(R.id.tv_anotherEmail_title);

        // Focus changes go to onFocusChange, which switches between showing the title and the
        // hint.
        text.setOnFocusChangeListener( (v, hasFocus) -> onFocusChange(v, hasFocus));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_saving_form_notification_phase, container, false);
            // setupListeners reads views from binding, so it runs right after inflation; it fills
            // the first email from the catalog each time the view is created.
            setupListeners();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.notification_email:
                TextView tvAnotherEmail = this.binding.notificationDivider.findViewById(R.id.tv_anotherEmail_title);
                EditText text = this.binding.notificationDivider.findViewById(R.id.notification_email);
                // Losing focus hides the extra-email title and restores the add-email hint;
                // gaining focus shows the title and clears the hint.
                if(!hasFocus){
                    tvAnotherEmail.setVisibility(View.GONE);
                    text.setHint(getString(R.string.add_email));
                }else if(hasFocus){
                    tvAnotherEmail.setVisibility(View.VISIBLE);
                    text.setHint(null);
                }
            break;
        }
    }
}
