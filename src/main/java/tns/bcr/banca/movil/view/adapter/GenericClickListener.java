/*
 * One click handler shared by several adapters, with type deciding how the three untyped
 * references are cast and used. Type 0 reports a card transaction, and 1 toggles an insurance
 * check mark. Type 2 keeps a single selection in a favorites list, and any other value toggles a
 * favorite in an older favorites list. The roles of target, value and payload change from case to
 * case, so type must match the objects passed in.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.widget.ImageView;

import tns.bcr.banca.movil.model.AssuranceModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;

public final class GenericClickListener implements View.OnClickListener {

    public final Object payload;
    public final Object target;
    public final Object value;
    // Selects which adapter's click is handled
    public final int type;

    /**
     * target2 is stored as value. It is the card type in case 0, the listener in case 1, the view
     * holder in case 2 and the favorite model in the default case.
     */
    public GenericClickListener(Object target, Object target2, Object payload, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
        this.value = target2;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                ((OnTransactionClickListener)target).onTransactionClick((CreditDebitCardEnum) value, (ServiceCardModel) payload);
                break;
            case 1:
                ImageView checkAccept = ((MarchamoEnsuranceAdapter.ItemViewHolder)target).checkAccept;
                ImageView checkUncheck = ((MarchamoEnsuranceAdapter.ItemViewHolder)target).checkUncheck;
                OnClickListener listener = (OnClickListener)value;
                AssuranceModel model = (AssuranceModel)payload;

                // The visible icon holds the state: if the accept icon is showing, the item
                // becomes unchecked and DELETE is sent. Otherwise it becomes checked and SELECT is
                // sent.
                if (checkAccept.getVisibility() == View.VISIBLE) {
                    checkAccept.setVisibility(View.GONE);
                    checkUncheck.setVisibility(View.VISIBLE);
                    listener.onAction(ActionEnum.DELETE, model);
                } else {
                    checkAccept.setVisibility(View.VISIBLE);
                    checkUncheck.setVisibility(View.GONE);
                    listener.onAction(ActionEnum.SELECT, model);
                }
                break;
            case 2:
                HubConnFavMatchingAdapter adapter = (HubConnFavMatchingAdapter)target;
                // Tapping the selected row clears the selection to -1 and reports false. Tapping
                // another row refreshes both the old row and the new one. For example, moving from
                // 2 to 5 notifies 2 and then 5, reports true and passes the chosen favorite.
                if (adapter.selectedPosition == ((HubConnFavMatchingAdapter.ViewHolder)value).getAdapterPosition()) {
                    // The notify call comes before the reset because it needs the old index to
                    // redraw the row being deselected.
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = -1;
                    adapter.listener.onSelectionChanged(false);
                } else {
                    int postFrom = adapter.selectedPosition;
                    adapter.notifyItemChanged(postFrom);
                    adapter.selectedPosition = ((HubConnFavMatchingAdapter.ViewHolder)value).getAdapterPosition();
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.listener.onSelectionChanged(true);
                    adapter.listener.onFavoriteSelected((HubFavoriteModel)payload);
                }
                break;
            default:
                HubOldFavoriteAdapter adapter2 = (HubOldFavoriteAdapter)target;
                HubFavoriteModel favoriteModel = (HubFavoriteModel)value;
                HubOldFavoriteAdapter.ViewHolder viewHolder = (HubOldFavoriteAdapter.ViewHolder)payload;

                // The model flag is flipped first. The icons are then swapped based on which one
                // is visible, not on the new flag value.
                favoriteModel.setSelected(!favoriteModel.isSelected());

                if (viewHolder.checkUncheckIcon.getVisibility() == View.VISIBLE) {
                    viewHolder.checkUncheckIcon.setVisibility(View.GONE);
                    viewHolder.checkAcceptedIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.checkAcceptedIcon.setVisibility(View.GONE);
                    viewHolder.checkUncheckIcon.setVisibility(View.VISIBLE);
                }

                adapter2.listener.onFavoriteChosen(favoriteModel);

                // The selection buttons are updated only after the listener has been told of the toggle.
                adapter2.menuFragment.updateSelectionButtons();
                break;
        }
    }
}
