/*
 * Shows registered third-party account records as cards in a RecyclerView and sends each card's
 * buttons to navigation, a host listener or a delete dialog. onCreateViewHolder inflates the card
 * and ViewHolder looks up its views once. onBindViewHolder casts the element at the position to
 * RegisterAccountDetailModel, fills the icon, name, number, owner and currency, and attaches fresh
 * click handlers that capture that model. The public accounts, inflater and listener fields must
 * be set before the list is shown, since item count, inflation and the send button read them. The
 * send, card and edit handlers share the static OnTouchView flag.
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
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.EditAccountFragment;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;

public class RegisterAccountTerceroOtraAdapter extends RecyclerView.Adapter<RegisterAccountTerceroOtraAdapter.ViewHolder>{

  /**
   * Raw list whose elements are cast to RegisterAccountDetailModel on bind, so any other element
   * type throws ClassCastException; a null list makes getItemCount throw.
   */
  public List accounts;
  public LayoutInflater inflater;
  public TerceroOtraListener listener;

  /**
   * Implemented by the host to receive the account whose send button was tapped.
   */
  public interface TerceroOtraListener {
    void onAccountSelected(RegisterAccountDetailModel account);
  }

  /**
   * Holds the card's view lookups so binding only sets values and listeners.
   */
  public class ViewHolder extends RecyclerView.ViewHolder{

    public final ImageView accountImage;
    public final TextView shortNameText;
    public final TextView currencyText;
    public final TextView ownerText;
    public final TextView numberStartText;
    public final TextView numberHighlightText;
    public final TextView numberEndText;
    public final LinearLayout cardButton;
    public final LinearLayout sendButton;
    public final LinearLayout editButton;
    public final LinearLayout deleteButton;

    public ViewHolder(View v) {
      super(v);
      accountImage = v.findViewById(R.id.imageview_account);
      shortNameText = v.findViewById(R.id.tvAccountShortName);
      currencyText = v.findViewById(R.id.tvMonedaOtraAccount);
      ownerText = v.findViewById(R.id.tvDuenoOtraAccount);
      numberStartText = v.findViewById(R.id.textview_account_number_start);
      numberHighlightText = v.findViewById(R.id.textview_account_number_highlight);
      numberEndText = v.findViewById(R.id.textview_account_number_end);
      sendButton = v.findViewById(R.id.buttonSend);
      editButton = v.findViewById(R.id.buttonEdit);
      deleteButton = v.findViewById(R.id.buttonDelete);
      cardButton = v.findViewById(R.id.cardViewAccount_other);
    }
  }

  @Override
  public int getItemCount() {
    return accounts.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RegisterAccountDetailModel model = (RegisterAccountDetailModel) accounts.get(position);

    // When BCRMovil.instance.showLoader is set the _night drawables are used, otherwise the plain
    // ones. In both branches "AH" picks the savings drawable, "CTE" the checking one, and any
    // other or null type the default, so a recycled holder always gets its image replaced.
    if (BCRMovil.instance.showLoader) {
      if (model.getAccountType() != null) {
        switch (model.getAccountType()) {
          case "AH":
            holder.accountImage.setImageResource(R.drawable.account_savings_night);
            break;
          case "CTE":
            holder.accountImage.setImageResource(R.drawable.account_checking_night);
            break;
          default:
            holder.accountImage.setImageResource(R.drawable.account_default_night);
            break;
        }
      } else {
        holder.accountImage.setImageResource(R.drawable.account_default_night);
      }
    } else {
      if (model.getAccountType() != null) {
        switch (model.getAccountType()) {
          case "AH":
            holder.accountImage.setImageResource(R.drawable.account_savings);
            break;
          case "CTE":
            holder.accountImage.setImageResource(R.drawable.account_checking);
            break;
          default:
            holder.accountImage.setImageResource(R.drawable.account_default);
            break;
        }
      } else {
        holder.accountImage.setImageResource(R.drawable.account_default);
      }
    }


    String shortName = model.getNombreCorto();
    holder.shortNameText.setText(shortName);

    String[] accountSplited = model.getIbanSplited();
    // The three number views are written only when getIbanSplited returns exactly three parts.
    // Otherwise the three views are cleared so a recycled holder shows no earlier number.
    if (accountSplited != null && accountSplited.length == 3) {
      // The start part gets a leading space only when getNumeroProducto is non-empty; for example
      // parts {"CR12","3456","78"} with a product number set show " CR12", "3456" and "78".
      String accountNumberStart = (model.getNumeroProducto().length() > 0 ? " " : "") + accountSplited[0];
      holder.numberStartText.setText(accountNumberStart);

      String accountNumberHighlight = accountSplited[1];
      holder.numberHighlightText.setText(accountNumberHighlight);

      String accountNumberEnd = accountSplited[2];
      holder.numberEndText.setText(accountNumberEnd);
    } else {
      holder.numberStartText.setText("");
      holder.numberHighlightText.setText("");
      holder.numberEndText.setText("");
    }

    String owner = model.getNombreDueno();
    holder.ownerText.setText(owner);

    String currency = model.getMoneda();
    holder.currencyText.setText(currency);

    // Tapping the card body opens EditAccountFragment exactly as the edit button does: the model
    // serialized to JSON with Gson under "params", and constructor value 2.
    holder.cardButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tap is ignored while the shared touch flag is set.
        if (!OnTouchView.isTouched()) {
          Bundle bundle = new Bundle();
          bundle.putString("params", new Gson().toJson(model));
          Fragment fragment = new EditAccountFragment(2);
          fragment.setArguments(bundle);
          BCRMovil.instance.currentActivity.goTo(fragment);
        }
      }
    });

    holder.sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag is set before notifying, so while it stays set further taps on the send, card
        // or edit buttons of any row do nothing; the listener receives the model bound to this
        // row.
        if (!OnTouchView.isTouched()) {
          OnTouchView.setTouched(true);
          listener.onAccountSelected(model);
        }
      }
    });

    holder.editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!OnTouchView.isTouched()) {
          Bundle bundle = new Bundle();
          bundle.putString("params", new Gson().toJson(model));
          Fragment fragment = new EditAccountFragment(2);
          fragment.setArguments(bundle);
          BCRMovil.instance.currentActivity.goTo(fragment);
        }
      }
    });

    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This handler does not check the touch flag; it passes only the product number to the tab
        // fragment's shared instance, which shows the confirmation.
        RegisterAccountTabFragment.getInstance().showDeleteConfirmation(model.getNumeroProducto());
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.cardview_register_account_other, null);
    return new ViewHolder(view);
  }
}
