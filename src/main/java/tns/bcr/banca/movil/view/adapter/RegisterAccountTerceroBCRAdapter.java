/*
 * Lists registered third-party BCR accounts as cards with send, edit and delete buttons.
 * onCreateViewHolder inflates the card through the injected inflater, the ViewHolder caches its
 * child views, and onBindViewHolder fills them from the model and wires the buttons. Card and edit
 * taps open EditAccountFragment with 0 and delete goes to RegisterAccountTabFragment. Send first
 * notifies the TerceroBCRListener and then may open TransferFragment for an internal transfer.
 * Taps are gated by the static OnTouchView touched flag, which any other code using OnTouchView
 * also reads and writes.
 */
package tns.bcr.banca.movil.view.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.RegisterAccountDetailModel;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.EditAccountFragment;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;

/**
 * Adapter for Tercero BCR Tab
 */
public class RegisterAccountTerceroBCRAdapter extends RecyclerView.Adapter<RegisterAccountTerceroBCRAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount, so it must be assigned before the RecyclerView asks
     * for rows.
     */
    public List<RegisterAccountDetailModel> accounts;
    /**
     * Used only by onCreateViewHolder, so it must be set before the first row is created.
     */
    public LayoutInflater inflater;
    /**
     * Used only by the send button's transfer branch. The other navigation goes through
     * BCRMovil.instance.currentActivity instead.
     */
    public BaseActivity activity;
    /**
     * Called directly by the send handler, so it must be set before that button can be tapped.
     */
    public TerceroBCRListener listener;


    /**
     * Receives the model bound to the tapped row.
     */
    public interface TerceroBCRListener{
        void onSend(RegisterAccountDetailModel model);
    }

    /**
     * Holder view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView accountIcon;
        public final TextView accountShortName;
        public final TextView numberStart, numberHighlight, numberEnd;
        public final TextView owner;
        public final TextView currency;
        public final LinearLayout cardView;
        public final LinearLayout sendButton;
        public final LinearLayout editButton;
        public final LinearLayout deleteButton;



        /**
         * Follows the same lookup as the own-account card, except that owner, currency and the
         * card container use this layout's ids tvDuenoBCRAccount, tvMonedaBCR and
         * cardViewAccount_bcr.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            accountIcon = itemView.findViewById(R.id.imageview_account);
            accountShortName = itemView.findViewById(R.id.tvAccountShortName);
            owner = itemView.findViewById(R.id.tvDuenoBCRAccount);
            currency = itemView.findViewById(R.id.tvMonedaBCR);
            numberStart = itemView.findViewById(R.id.textview_account_number_start);
            numberHighlight = itemView.findViewById(R.id.textview_account_number_highlight);
            numberEnd = itemView.findViewById(R.id.textview_account_number_end);
            cardView = itemView.findViewById(R.id.cardViewAccount_bcr);
            sendButton = itemView.findViewById(R.id.buttonSend);
            editButton = itemView.findViewById(R.id.buttonEdit);
            deleteButton = itemView.findViewById(R.id.buttonDelete);
        }
    }

    /**
     * Inflate view holder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses the BCR card layout.
        View view = inflater.inflate(R.layout.cardview_register_account_bcr, null);
        return new ViewHolder(view);
    }

    /**
     * Bind data to view holder
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        RegisterAccountDetailModel item = accounts.get(index);
        // Icon follows the account type code: "CTE" gives the checking image, "AH" the savings
        // one, and any other or null code the default. When BCRMovil.instance.showLoader is true,
        // the choice is made among the _night drawables.
        if (!BCRMovil.instance.showLoader) {
            if (item.getAccountType() != null) {
                switch (item.getAccountType()) {
                    case "CTE":
                        viewHolder.accountIcon.setImageResource(R.drawable.account_checking);
                        break;
                    case "AH":
                        viewHolder.accountIcon.setImageResource(R.drawable.account_savings);
                        break;
                    default:
                        viewHolder.accountIcon.setImageResource(R.drawable.account_default);
                }
            } else {
                viewHolder.accountIcon.setImageResource(R.drawable.account_default);
            }
        } else {
            if (item.getAccountType() != null) {
                switch (item.getAccountType()) {
                    case "CTE":
                        viewHolder.accountIcon.setImageResource(R.drawable.account_checking_night);
                        break;
                    case "AH":
                        viewHolder.accountIcon.setImageResource(R.drawable.account_savings_night);
                        break;
                    default:
                        viewHolder.accountIcon.setImageResource(R.drawable.account_default_night);
                }
            } else {
                viewHolder.accountIcon.setImageResource(R.drawable.account_default_night);
            }
        }
        String accountShortName = item.getNombreCorto();
        viewHolder.accountShortName.setText(accountShortName);
        // The number is shown in three parts only when getIbanSplited returns exactly three
        // pieces. Otherwise all three fields are cleared so a recycled card does not keep the
        // previous account's number.
        String[] iban = item.getIbanSplited();
        if (null != iban && iban.length == 3) {
            // A leading space is added whenever the product number is non-empty, e.g. a first
            // piece "CR05" with product number "123" shows " CR05".
            viewHolder.numberStart.setText(item.getNumeroProducto().length() > 0 ? " " + iban[0] : iban[0]);
            viewHolder.numberHighlight.setText(iban[1]);
            viewHolder.numberEnd.setText(iban[2]);
        } else {
            viewHolder.numberStart.setText("");
            viewHolder.numberHighlight.setText("");
            viewHolder.numberEnd.setText("");
        }
        viewHolder.currency.setText(item.getMoneda());
        viewHolder.owner.setText(item.getNombreDueno());
        // The model is serialized to JSON under "params" and EditAccountFragment is built with 0.
        // The touched flag is checked here but not set.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!OnTouchView.isTouched()){
                    Bundle bundle = new Bundle();
                    String accountJSON = new Gson().toJson(item);
                    bundle.putString("params", accountJSON);
                    Fragment fragment = new EditAccountFragment(0);
                    fragment.setArguments(bundle);
                    BCRMovil.instance.currentActivity.goTo(fragment);
                }


            }
        });
        // Setting the flag before calling the listener makes every handler that checks OnTouchView
        // ignore taps until the flag is cleared.
        viewHolder.sendButton.setOnClickListener(v -> {
            if (!OnTouchView.isTouched()){
                OnTouchView.setTouched(true);
                listener.onSend(item);
            }
            // This block runs only when the flag reads clear at this point. It builds a
            // TransferFragment with OPTION set to INTERNAL_TRANSFER, the model as JSON under
            // "CUENTA" and SHOWDESTINE true, and shows it through the activity field.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                String fragment = MainActivity.fragmentTransfercopy;
                ModuleEnum currentOption = ModuleEnum.INTERNAL_TRANSFER;
                // The screen opens only when the recorded name differs from INTERNAL_TRANSFER. For
                // example, a recorded "INTERNAL_TRANSFER" skips the block, while any other
                // recorded name proceeds.
                if (!fragment.equals(currentOption.name())) {
                    Fragment transferActivityFragment = new TransferFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OPTION", currentOption);
                    bundle.putSerializable("CUENTA", new Gson().toJson(item));
                    bundle.putBoolean("SHOWDESTINE", true);
                    transferActivityFragment.setArguments(bundle);
                    activity.goTo(transferActivityFragment);
                    // Recording the option name after navigating makes the next equality check
                    // skip reopening the same transfer screen.
                    MainActivity.fragmentTransfercopy = currentOption.name();
                }
            }
        });

        // Same navigation as the card tap, so both reach the same edit screen with 0.
        viewHolder.editButton.setOnClickListener(v -> {
            if (!OnTouchView.isTouched()){
                Bundle bundle = new Bundle();
                String accountJSON = new Gson().toJson(item);
                bundle.putString("params", accountJSON);
                Fragment fragment = new EditAccountFragment(0);
                fragment.setArguments(bundle);
                BCRMovil.instance.currentActivity.goTo(fragment);
            }
        });

        // Delete skips the touched check and passes only the product number to the tab fragment's
        // shared instance, which shows the confirmation.
        viewHolder.deleteButton.setOnClickListener(v -> {
            RegisterAccountTabFragment.getInstance().showDeleteConfirmation(item.getNumeroProducto());
        });
    }

    /**
     * Get size of the accounts list
     */
    @Override
    public int getItemCount() {
        return accounts.size();
    }

}
