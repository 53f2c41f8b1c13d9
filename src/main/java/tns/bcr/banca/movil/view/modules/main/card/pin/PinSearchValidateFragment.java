/*
 * Shows the card chosen for a PIN request, or a prompt to choose one, and opens the card picker or
 * the PIN verify screen. refreshState fills the form from cardViewModel.cardPin and sets which
 * views are visible and clickable. Clicks on the card or the prompt lead to openCardSelection.
 * When the PIN verify model loads, onPinVerifyModelLoaded opens PinVerifyFragment, or shows an
 * alert if there are no PIN credit cards. Both openCardSelection and onPinVerifyModelLoaded set
 * CardFragment's origin and current fragment to this screen before navigating.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.databinding.AdapterAccountSelectionBinding;
import tns.bcr.banca.movil.databinding.FragmentCardListBinding;
import tns.bcr.banca.movil.databinding.FragmentCardPinFormBinding;
import tns.bcr.banca.movil.model.CardPinBaseModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionPINFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.ConfigurationCallbacks;

/**
 * PIN card selection and validation form. It uses its own pinFormBinding rather than the inherited
 * binding.
 */
public class PinSearchValidateFragment extends PinFragment
{

    public FragmentCardPinFormBinding pinFormBinding = null;
    /**
     * Chooses how openCardSelection shows the picker: true replaces this fragment and false opens
     * it on top.
     */
    public boolean useReplace = false;

    /**
     * Sends the PIN action for the selected card; the result arrives in onPinVerifyModelLoaded and the
     * other PIN hooks.
     */
    public final void requestPin( final CardPinEnum option, final String value )
    {
        requestPinAction( option, value );
    }


    /**
     * The parent handler runs first, then the saved PIN credit card list decides between
     * navigating and showing the alert.
     */
    @Override
    public final void onPinVerifyModelLoaded( final CardsDataResponse response )
    {

        super.onPinVerifyModelLoaded( response );

        if( CardBaseFragment.getPinCreditCards( ).size( ) > 0 )
        {

            final Bundle bundle = new Bundle( );

            CardPinEnum pinEnum = CardPinEnum.PIN;

            bundle.putSerializable( "OPTION", pinEnum );

            // Uses the PinFragment that last registered itself, or a new empty one if there is
            // none.
            PinFragment previousFragment = PinFragment.currentInstance;

            if( previousFragment == null )
            {

                previousFragment = new PinFragment( );

            }

            bundle.putSerializable( "previousFragment", previousFragment );

            bundle.putSerializable( "ITEM", cardViewModel.cardPin );
            bundle.putSerializable( "VERIFY", CardFragment.getInstance( ).verifyPinModel );

            final PinVerifyFragment fragmentPinV = new PinVerifyFragment( );

            // Saves the current selection and marks this screen as origin and current before
            // leaving, so the return path leads back here.
            getInstance( ).lastSelection = getInstance( ).getSelection( );
            getInstance( ).setOriginFragment( this );

            getInstance( ).setCurrentFragment( this );

            fragmentPinV.setArguments( bundle );

            fragmentPinV.pinOption = pinEnum;

            openFragment( fragmentPinV );

        }
        else
        {

            // With an empty PIN credit card list, only an error alert is shown and the user stays
            // on this form.
            showAlert( AlertTypeEnum.ERROR, getString( R.string.card_pin_not_credit_card ), this );

        }

    }

    @Override
    public final void refreshState( )
    {

        // Runs from onCreateView after pinFormBinding is inflated. pinFormBinding must be non-null here.
        super.refreshState( );

        setRefreshEnabled( false );

        // The origin label and the card item are alternatives. The label stays visible only when
        // cardViewModel.cardPin is null.
        pinFormBinding.labelOriginCard.setVisibility( View.VISIBLE );

        pinFormBinding.labelReasonTitle.setVisibility( View.GONE );
        pinFormBinding.contentPrevista.setVisibility( View.GONE );

        pinFormBinding.applyButton.setText( getString( R.string.button_validate ) );

        // A null card leaves the prompt label showing, disables the button and hides the card
        // item.
        CardPinBaseModel cardFlowModel = cardViewModel.cardPin;

        pinFormBinding.lyContent.setVisibility( View.GONE );
        pinFormBinding.labelOriginCard.setVisibility( View.VISIBLE );

        if ( cardFlowModel != null )
        {

            String type = "";

            setButtonEnabled( true );

            pinFormBinding.lyContent.setVisibility( View.VISIBLE );
            pinFormBinding.labelOriginCard.setVisibility( View.GONE );

            pinFormBinding.cardItem.indicator.setVisibility( View.VISIBLE );
            pinFormBinding.labelCardTitle.setText( R.string.card_configuration_title );
            pinFormBinding.cardItem.content.setVisibility( View.VISIBLE );
            pinFormBinding.cardItem.content.setEnabled( true );

            pinFormBinding.cardItem.cardNumber.setText( cardFlowModel.getNumber( ) );

            pinFormBinding.cardItem.accountType.setVisibility( View.VISIBLE );

            pinFormBinding.cardItem.accountType.setText( "" );

            // A null type stays as the initial value; other types are uppercased before comparison
            // with the five debit codes.
            if ( cardFlowModel.getType( ) != null )
            {

                type = cardFlowModel.getType( ).toUpperCase( );

            }

            boolean isDebit = type.equals( TransactionTypeEnum.DEBIT_CODE.getCode( ) ) || type.equals( TransactionTypeEnum.DEBIT_ABR.getCode( ) ) || type.equals( TransactionTypeEnum.DEBIT_ABR2.getCode( ) ) || type.equals( TransactionTypeEnum.DEBIT_DESCRIPTION.getCode( ) ) || type.equals( TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode( ) );

            // The account type is shown and cleared above, but it always ends hidden.
            pinFormBinding.cardItem.accountType.setVisibility( View.GONE );

        /*
         * Las tarjetas de debito no muestran relacion ni IBAN.
         */
            if ( isDebit )
            {

                pinFormBinding.cardItem.iban.setVisibility( View.GONE );
                pinFormBinding.cardItem.relationship.setVisibility( View.GONE );

            }
            else
            {

                pinFormBinding.cardItem.relationship.setText( cardFlowModel.getRelationship( ) );
                pinFormBinding.cardItem.iban.setText( cardFlowModel.getIban( ) );

            }

            pinFormBinding.cardItem.content.setOnClickListener( this );
            pinFormBinding.cardItem.ownerName.setText( cardFlowModel.getOwnerName( ) );

            // getFranchise must be non-null, since equalsIgnoreCase is called on it. Any value
            // other than the checked name gets the second logo.
            if ( cardFlowModel.getFranchise( ).equalsIgnoreCase( "VISA" ) )
            {

                pinFormBinding.cardItem.franchiseIcon.setImageResource( R.drawable.visa_logo );

            }
            else
            {

                pinFormBinding.cardItem.franchiseIcon.setImageResource( R.drawable.logo_mastercard );

            }

        }
        else
        {

            setButtonEnabled( false );

            pinFormBinding.cardItem.content.setVisibility( View.GONE );
            pinFormBinding.cardItem.content.setEnabled( false );

        }

        // The validate listener is attached only when a card is shown, so with no card the button
        // stays disabled and gets no new listener.
        if ( pinFormBinding.cardItem.content.getVisibility( ) == View.VISIBLE )
        {

            pinFormBinding.cardItem.content.setOnClickListener( this );
            pinFormBinding.applyButton.setOnClickListener( new ViewClickListener( this, 25 ) );

        }

        // The prompt label is enabled and clickable only while it is visible.
        if( pinFormBinding.labelOriginCard.getVisibility( ) == View.VISIBLE )
        {

            pinFormBinding.labelOriginCard.setEnabled( true );
            pinFormBinding.labelOriginCard.setOnClickListener( this );

        }
        else
        {

            pinFormBinding.labelOriginCard.setEnabled( false );

        }

    }

    /**
     * Card and label clicks are handled here; other views go to PinFragment.onClick.
     */
    @Override
    public final void onClick( final View view )
    {

        try
        {

            if ( ! OnTouchView.isTouched( ) )
            {

                OnTouchView.setTouched( true );

                switch ( view.getId( ) )
                {
                    // Clicking the shown card first resets the fragment state, then reopens the
                    // picker.
                    case R.id.content:
                    {

                        resetFragmentState( );

                        openCardSelection( );

                        break;

                    }
                    case R.id.label_origin_card:
                    {

                        openCardSelection( );

                        break;

                    }
                    default:
                    {

                            // The flag is cleared first because PinFragment.onClick ignores the
                            // click while it is set. Without this step, back, home and logout
                            // would be dropped.
                            OnTouchView.setTouched( false );

                        super.onClick( view );

                        break;

                    }

                }

            }

        }
        catch ( Exception e )
        {

            ExceptionManager.recordException( e );

        }
        finally
        {

            OnTouchView.setTouched( false );

        }

    }

    /**
     * Replaces PinFragment.onCreateView, so neither currentInstance nor the inherited binding is
     * set here; currentInstance keeps the last PinFragment that set it.
     */
    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        try
        {

            pinFormBinding = ( FragmentCardPinFormBinding ) DataBindingUtil.inflate( inflater, R.layout.fragment_card_pin_form, container, false);

            if ( BCRMovil.instance.checkMainCreated( ) )
            {

                // activeFragment and flowType are set before refreshState, and only when the main
                // screen exists.
                activeFragment = this;

                getInstance( ).flowType = "PIN_TYPE";

                refreshState( );

            }

        }
        catch ( IllegalArgumentException e )
        {

            goHome( );

        }
        catch ( Exception e )
        {

            ExceptionManager.recordException( e );

        }

        // Returns null if inflation failed, because pinFormBinding is then still unset.
        return pinFormBinding != null ? pinFormBinding.getRoot() : null;

    }

    /**
     * Abre el selector de tarjetas para el PIN.
     */
    public final void openCardSelection( )
    {

        final Bundle bundle = new Bundle( );

        CardPinEnum pinEnum = CardPinEnum.PIN;

        bundle.putSerializable( "OPTION", pinEnum );

        // The bundle matches the one built in onPinVerifyModelLoaded, except for ITEM and the
        // UNLOCK flag set to false.
        PinFragment previousFragment = PinFragment.currentInstance;

        if( previousFragment == null )
        {

            previousFragment = new PinFragment( );

        }

        bundle.putSerializable( "previousFragment", previousFragment );

        // Passes getInstance().selectedCard, whereas onCardsLoaded passes
        // cardViewModel.cardPin.
        bundle.putSerializable( "ITEM", getInstance( ).selectedCard );
        bundle.putBoolean( "UNLOCK", false );

        CardSelectionPINFragment fragmentPinV = new CardSelectionPINFragment( );

        // Callbacks for refreshing the picker are passed back to this form.
        fragmentPinV.refreshListener = new ConfigurationCallbacks(4, this);

        // The new fragment's binding may not exist yet; each null link skips the step of enabling
        // swipe refresh.
        final FragmentCardListBinding binding = fragmentPinV.binding;

        if( binding != null )
        {

            final AdapterAccountSelectionBinding adapter = binding.adapterAccountSelection;

            if( adapter != null )
            {

                final SwipeRefreshLayout refreshLayout = adapter.swipeRefreshLayout;

                if( refreshLayout != null )
                {

                    refreshLayout.setEnabled(true);

                }

            }

        }

        // Marks this form as origin, so back from the picker follows PinFragment's goBack branch
        // for a CardSelectionPINFragment origin.
        getInstance( ).setOriginFragment( this );
        getInstance( ).setCurrentFragment( this );

        fragmentPinV.setArguments( bundle );

        if( useReplace )
        {

            replaceFragment( fragmentPinV );

        }
        else
        {

            openFragment( fragmentPinV );

        }


    }

    /**
     * Setea el estado del btnValidate.
     * @param enabled true = enabled. false = disabled.
     */
    @Override
    public final void setButtonEnabled( boolean enabled )
    {

        // Enabled, clickable and the background are set together, so a disabled button both looks
        // and acts disabled.
        pinFormBinding.applyButton.setEnabled( enabled );
        pinFormBinding.applyButton.setClickable( enabled );
        pinFormBinding.applyButton.setBackground( BCRMovil.instance.currentActivity.getDrawable( enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled ) );

    }

}
