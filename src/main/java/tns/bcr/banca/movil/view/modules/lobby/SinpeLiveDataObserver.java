/*
 * Reacts to LiveData updates for a SINPEMovilFragment, and the branch chosen at construction
 * decides how the value is cast and used. Branch 0 shows a contact's name, and branch 1 rebuilds
 * the favorites list. Any other branch applies a selected recharge amount to the preset amount
 * buttons and to the donation view model. It writes directly into the fragment's binding, adapter
 * and view model fields.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.ContactAdapter;

public final class SinpeLiveDataObserver implements Observer {
    public final int branch;
    public final SINPEMovilFragment fragment;

    public SinpeLiveDataObserver(SINPEMovilFragment sinpeMovilFragment, int opt) {
        this.fragment = sinpeMovilFragment;
        this.branch = opt;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                ContactEntity contactEntity = (ContactEntity) obj;
                // A null contact puts the generic phone-number label back in the name field
                // instead of leaving the previous name shown.
                if (contactEntity != null) {
                    this.fragment.binding.sinpeContent.txvContactName.setText(contactEntity.getName());
                    return;
                }
                this.fragment.binding.sinpeContent.txvContactName.setText(this.fragment.getString(R.string.sinpe_movil_label_phone_number));
                return;
            case 1:
                List<ContactEntity> list = (List) obj;
                if (list != null) {
                    // Each entity's phone is rewritten in place to digits only, so the adapter
                    // receives numbers in that form. Entities with a null phone are left
                    // unchanged.
                    for (ContactEntity contactEntity2 : list) {

                        String phone = contactEntity2.getPhoneNumber();
                        if(Objects.nonNull(phone)){
                            phone = phone.replaceAll("[^\\d]", "");
                            contactEntity2.setPhone(phone);
                        }
                    }
                }
                if (list == null) {
                    return;
                }
                RecyclerView recyclerView = this.fragment.binding.favoritesContent.rvContacts;
                // A new adapter is built for every update and stored in fragment.contactAdapter
                // before being attached to the list.
                ContactAdapter contactAdapter = new ContactAdapter(list, this.fragment, true);
                this.fragment.contactAdapter = contactAdapter;
                recyclerView.setAdapter(contactAdapter);
                // The view cache is sized to the whole list, so every row's view stays cached
                // instead of being recycled.
                recyclerView.setItemViewCacheSize(list.size());
                this.fragment.contactAdapter.notifyDataSetChanged();
                return;
            default:
                AmountRecharge amountRecharge = (AmountRecharge) obj;
                try {
                    if (Objects.nonNull(this.fragment.rechargeList)) {
                        for (AmountRecharge amount : this.fragment.rechargeList) {
                            // A preset matches when its value equals the selected one, ignoring
                            // case. If the selection is null or has no button, no preset matches
                            // and every button gets the unselected style.
                            if (Objects.nonNull(amountRecharge) && Objects.nonNull(amountRecharge.getButton())
                                    && amountRecharge.getValue().equalsIgnoreCase(amount.getValue())) {
                                // On a match, the selection takes the preset's button and the
                                // donation amount becomes the preset's numeric value, with
                                // hasAmount set to false. The typed amount field is then emptied
                                // and unfocused, and the focus handler runs once for the
                                // lost-focus state.
                                amountRecharge.setButton(amount.getButton());
                                amount.getButton().setBackgroundResource(R.drawable.shape_button_form_payments);
                                amount.getButton().setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                                this.fragment.donationViewModel.donationAmount = amount.getDoubleValue();
                                this.fragment.donationViewModel.hasAmount = false;
                                this.fragment.binding.sinpeContent.edtAmount.getText().clear();
                                this.fragment.binding.sinpeContent.edtAmount.setOnFocusChangeListener(this.fragment);
                                this.fragment.onFocusChange(this.fragment.binding.sinpeContent.edtAmount, false);
                                this.fragment.binding.sinpeContent.edtAmount.clearFocus();
                            } else {
                                // Unselected buttons use the night drawable and white text when
                                // BCRMovil.instance.showLoader is true, and otherwise the normal
                                // drawable and black text.
                                amount.getButton().setBackgroundResource(BCRMovil.instance.showLoader ? R.drawable.shape_recharge_button_night : R.drawable.shape_recharge_button);
                                amount.getButton().setTextColor(ContextCompat.getColor(this.fragment.requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    return;
                }
        }
    }
}
