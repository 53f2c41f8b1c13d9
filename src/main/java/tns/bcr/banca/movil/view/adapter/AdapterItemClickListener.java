/*
 * Handles clicks from many list and pager adapters through one class. The integer type picks how
 * target and item are cast and which callback gets the click. Most cases cast target to an adapter
 * or listener and forward item as a model. Some cases also change adapter selection state or call
 * notifyDataSetChanged so rows redraw. No branch checks types before casting, so the type given at
 * construction must match the real classes of target and item. A mismatch throws
 * ClassCastException when the view is clicked.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFormasPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFrecuenciaPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogRenovationTypeResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingPLanTypeResponsePRoductoDisponible;
import tns.bcr.banca.movil.model.CDPsModel;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.CatalogInvestmentTypeModel;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.DebitHourItemModel;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.GenericItemListModel;
import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.PlateTypeModel;
import tns.bcr.banca.movil.model.PswPeriod;
import tns.bcr.banca.movil.model.SavingModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class AdapterItemClickListener implements View.OnClickListener {

    /**
     * For most cases this is a model. In case 0 it is a view holder, and its adapter position is
     * read at click time.
     */
    public final Object item;
    // Selects which adapter's click is handled
    public final int type;
    /**
     * The adapter or listener that receives the click; the class it is cast to depends on type.
     */
    public final Object target;

    /**
     * Arguments are only stored here, so a wrong pairing of type, target and item shows up only
     * when the view is clicked.
     */
    public AdapterItemClickListener(int type, Object target, Object item) {
        this.item = item;
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                // The position is read when the click happens, not when the row is bound.
                // notifyDataSetChanged then redraws every row, so the old highlight and the new
                // one are both refreshed.
                CardWalletAdapter cardWalletAdapter = (CardWalletAdapter)target;
                cardWalletAdapter.selectedPosition = ((CardWalletAdapter.CardWalletViewHolder)item).getAdapterPosition();
                cardWalletAdapter.notifyDataSetChanged();
                break;
            case 1:
                ((OnClickListener)target).onAction(ActionEnum.DEFAULT, (ConnectivitySearchTypeModel)item);
                break;
            case 2:
                ((OnClickListener)target).onAction(ActionEnum.SELECT, (GenericItemListModel) item);
                break;
            case 3:
                ((OnClickListener)target).onAction(ActionEnum.DEFAULT, (OfficeBCRModel)item);
                break;
            case 4:
                ((OnClickListener)target).onAction(ActionEnum.SELECT, (PlanBCRModel)item);
                break;
            case 5:
                ((OnClickListener)target).onAction(ActionEnum.SELECT, (PlateTypeModel)item);
                break;
            case 6:
                ((OnPswPeriodClickListener)target).onPeriodClick((PswPeriod)item);
                break;
            case 7:
                ((AccDashOptionListAdapter)target).listener.onClick((FunctionalitiesModel)item);
                break;
            case 8:
                AutoSavGenericListAdapter adapter = (AutoSavGenericListAdapter)target;
                // Cases 8 to 12 share this adapter type. Each one passes a different model type
                // plus a string resource that is read through BCRMovil.instance at click time. For
                // example, case 10 sends a payment frequency item together with the pay_frcuency
                // string.
                adapter.listener.onItemSelected((AutomaticSavingPLanTypeResponsePRoductoDisponible)item, BCRMovil.instance.getString(R.string.select_plan_type));

                break;
            case 9:
                AutoSavGenericListAdapter adapter1 = (AutoSavGenericListAdapter)target;
                adapter1.listener.onItemSelected((AutomaticSavingCatalogFormasPagoResponse)item, BCRMovil.instance.getString(R.string.select_pay_type));
                break;
            case 10:
                AutoSavGenericListAdapter adapter2 = (AutoSavGenericListAdapter)target;
                adapter2.listener.onItemSelected((AutomaticSavingCatalogFrecuenciaPagoResponse)item, BCRMovil.instance.getString(R.string.pay_frcuency));
                break;
            case 11:
                ((AutoSavGenericListAdapter)target).listener.onItemSelected((DebitHourItemModel)item, BCRMovil.instance.getString(R.string.debit_hour_text));
                break;
            case 12:
                ((AutoSavGenericListAdapter)target).listener.onItemSelected((AutomaticSavingCatalogRenovationTypeResponse)item, BCRMovil.instance.getString(R.string.renovation_type));
                break;
            case 13:
                ((AutomaticSavingsListAdapter)target).listener.onSavingSelected((SavingModel)item);
                break;
            case 14:
                CDPTypeAdapter.CDPListener cdpListener = ((CDPTypeAdapter)target).listener;
                // Cases 14 and 15 do nothing when their adapter has no listener set.
                if(cdpListener != null) {
                    cdpListener.onInvestmentSelected(((CatalogInvestmentTypeModel)item));
                }
                break;
            case 15:
                CDPsClientAdapter.CDPListener cdpListener1 = ((CDPsClientAdapter)target).listener;
                if(cdpListener1 != null) {
                    cdpListener1.onCdpSelected(((CDPsModel)item));
                }
                break;
            case 16:
                GooglePaySliderAdapter adapter3 = (GooglePaySliderAdapter) target;
                OptionModel model = (OptionModel) item;

                // The payment option enum is checked before the wallet menu option. If neither is
                // set, no callback fires, but the pager is still redrawn.
                if(model.getGooglePayEnumOption() != null) {
                    adapter3.listener.onSliderAction(model.getGooglePayEnumOption());
                } else if(model.getWalletMenuOption() != null) {
                    adapter3.listener.onSliderAction(model.getWalletMenuOption());
                }

                adapter3.notifyDataSetChanged();
                break;
            case 17:
                ((GooglePayUserCardsAdapter)target).listener.onCardSelected(((WalletCardModel)item));
                break;
            case 18:
                ((HubAgreementAdapter)target).listener.onAgreementSelected(((HubAgreementModel)item));
                break;
            case 19:
                HubConnFavMatchingAdapter.AdapterEvent listener = ((HubConnFavMatchingAdapter)target).listener;
                // This click reports DELETE for the favorite, not a selection.
                listener.onFavoriteAction((HubFavoriteModel)item, ActionEnum.DELETE);
                break;
            case 20:
                ((HubConnectivityAdapter)target).listener.onConnectivityClicked((HubConnectivityModel)item);
                break;
            case 21:
                ((HubConnectivitySearchAdapter)target).listener.onSearchResultClicked((HubConnectivityModel)item);
                break;
            case 22:
                ((HubSubcategoryAdapter)target).listener.onSubcategoryClick((HubSubCategoriesModel)item);
                break;
            case 23:
                ((PINCardsAdapter)target).listener.onCardSelected((CardPinModel)item);
                break;
            case 24:
                TransferSliderAdapter adapter4 = (TransferSliderAdapter) target;
                // Forwards the menu option of the clicked OptionModel, then redraws every page of
                // the slider.
                adapter4.listener.onModuleSelected(((OptionModel) item).getMenuOption());
                adapter4.notifyDataSetChanged();
                break;
            case 25:
                ((UserCardsAdapter)target).listener.onUserCardClick(((UserCardModel)item));
                break;
            case 26:
                ((WalletCardAdapter)target).listener.onCardSelected(((WalletCardModel)item));
                break;
            default:
                // Any type not listed above lands here, including the 27 that
                // WalletCardMenuAdapter passes. The configuration option is checked before the
                // wallet menu option, in the same way as case 16.
                WalletCardMenuAdapter adapter5 = (WalletCardMenuAdapter) target;
                OptionModel model1 = (OptionModel) item;

                if(model1.getConfigurationOption() != null) {
                    adapter5.listener.onSliderAction(model1.getConfigurationOption());
                } else if(model1.getWalletMenuOption() != null) {
                    adapter5.listener.onSliderAction(model1.getWalletMenuOption());
                }

                adapter5.notifyDataSetChanged();
                break;
        }
    }
}
