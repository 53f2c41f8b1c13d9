/*
 * Hosts the card PIN screen and routes its toolbar and cancel buttons. onCreateView records the
 * instance in currentInstance and in the app's current fragment. readArguments takes the option
 * and the dynamic flag from the one-time arguments. onResume loads PinSearchValidateFragment into
 * frame_content through resetPinState, using pinState to avoid loading it twice. Back navigation
 * depends on isDynamic and on the origin fragment and returnHome flag kept by the CardFragment
 * instance. Every click runs inside the shared OnTouchView flag, which is cleared in finally, so
 * one touch triggers one action.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.io.Serializable;
import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardPinBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionPINFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.DTRTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TFTTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;

public class PinFragment extends CardFragment
{

    /**
     * Last instance created with the main screen ready; other screens send it as previousFragment
     * in their argument bundles.
     */
    public static PinFragment currentInstance;
    /**
     * Valor del argumento IS_DYNAMIC.
     */
    public boolean isDynamic      = false;
    public FragmentCardPinBinding binding           = null;
    /**
     * Set to null by readArguments when OPTION is not a CardPinEnum; in that case resetPinState
     * does nothing.
     */
    public CardPinEnum            option            = CardPinEnum.PIN;
    /**
     * Estado del contenido mostrado.
     * -1 - Estado inicial.
     * 3 - PinSearchValidateFragment cargado.
     */
    public int                    pinState          = -1;

    @Override
    public final void configureToolbar( )
    {

        if ( BCRMovil.instance.currentFragment != null )
        {

            // Compares the exact class name, so subclasses such as PinSearchValidateFragment do
            // not set this title.
            if ( BCRMovil.instance.currentFragment.getClass( ).getSimpleName( ).equals( "PinFragment" ) )
            {

                binding.toolbar.titleView.setText( getString( R.string.card_main_pin_title ) );

            }

        }

        ArrayList < ToolbarOptionModel > arrayList = new ArrayList <>( );

        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this ) );
        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this ) );
        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this ) );

        setToolbarOptions( arrayList );

    }

    /**
     * Clicks that arrive while OnTouchView is already set are dropped, and exceptions are only
     * recorded. Either way, the flag is cleared in finally.
     */
    @Override
    public void onClick( final View view )
    {


        try
        {

            if ( !OnTouchView.isTouched( ) )
            {

                OnTouchView.setTouched( true );

                switch ( view.getId( ) )
                {

                    case R.id.toolbarRightOption:
                    {

                        onToolbarRightOption( );

                        break;

                    }
                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption:
                    {

                        // In the dynamic state, back only leaves that state and reloads the PIN
                        // content; it does not leave the screen.
                        if ( isDynamic )
                        {

                            isDynamic = false;

                            resetPinState( );

                        }
                        else
                        {

                            resetFragmentState( );

                            // Back returns to the origin only when returnHome is unset and the
                            // origin is not the home screen. For example, an origin of
                            // TransferFragment goes to returnToFragment, while any unlisted origin
                            // clears the stack and opens MainCardsFragment.
                            if ( ! getInstance( ).returnHome && !( getInstance().originFragment instanceof HomeFragment ) )
                            {

                                if ( getInstance().originFragment instanceof CardSelectionPINFragment )
                                {

                                    // The current fragment is set before goBack, so CardFragment
                                    // treats this screen as the one being left.
                                    getInstance( ).setCurrentFragment( this );

                                    goBack( );

                                }
                                else if ( getInstance().originFragment instanceof TransferFragment || getInstance().originFragment instanceof InternalTransferFragment || getInstance().originFragment instanceof DTRTransferFragment|| getInstance().originFragment instanceof TFTTransferFragment )
                                {

                                    returnToFragment( getInstance().originFragment );

                                }
                                else
                                {

                                    BaseFragment.clearAllFragments( );
                                    navigateTo( new MainCardsFragment( ) );

                                }

                            }
                            else
                            {

                                // returnHome is used once: it is cleared before going home so
                                // later back presses follow the origin rules again.
                                getInstance( ).returnHome = false;

                                BaseFragment.clearAllFragments( );
                                goHome( );

                            }

                        }
                    }
                    break;
                    // Home always clears the fragment stack and returnHome, whatever the origin.
                    case R.id.toolbarMidOption:
                    {

                        getInstance( ).returnHome = false;
                        BaseFragment.clearAllFragments( );
                        goHome( );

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

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        try
        {

            binding = ( FragmentCardPinBinding ) DataBindingUtil.inflate( inflater, R.layout.fragment_card_pin, container, false);

            if ( BCRMovil.instance.checkMainCreated( ) )
            {

                BCRMovil.instance.currentFragment = this;
                // Registers this fragment only when the main screen exists, so currentInstance
                // keeps its older value if it does not.
                PinFragment.currentInstance = this;

                refreshState( );

            }

        }
        catch ( IllegalArgumentException e )
        {

            // An IllegalArgumentException during inflate or setup sends the user home, while any
            // other exception is only recorded.
            goHome( );

        }
        catch ( Exception e )
        {

            ExceptionManager.recordException( e );

        }

        return binding.getRoot();

    }

    @Override
    public final void onDestroy( )
    {

        // Clears returnHome so a later PIN screen does not inherit a pending jump home.
        getInstance( ).returnHome = false;

        super.onDestroy( );

    }

    @Override
    public final void onResume( )
    {

        super.onResume( );

        if ( BCRMovil.instance.currentFragment != null )
        {

            // Only a plain PinFragment reloads its content on resume; subclasses skip this.
            if ( BCRMovil.instance.currentFragment.getClass( ).getSimpleName( ).equals( "PinFragment" ) )
            {

                resetPinState( );

            }

        }

        setRefreshEnabled( false );

    }

    /**
     * Swipe refresh is switched off after the parent's refresh, so the parent cannot turn it back
     * on.
     */
    @Override
    public void refreshState( )
    {

        super.refreshState( );

        setRefreshEnabled( false );

    }

    @Override
    public final void readArguments( )
    {

        try
        {

            Bundle args = getArguments( );

            if ( args != null )
            {

                if ( ! args.isEmpty( ) )
                {

                    Serializable o = args.getSerializable( "OPTION" );
                    // A missing or wrong-typed OPTION sets option to null rather than keeping the
                    // PIN default.
                    option = o instanceof CardPinEnum ? ( CardPinEnum ) o : null;

                    isDynamic = args.getBoolean( "IS_DYNAMIC", false );

                    // The bundle is cleared after reading, so later calls find it empty and keep
                    // the values already read.
                    args.clear( );

                }

            }

        }
        catch ( Exception e )
        {

            ExceptionManager.recordException( e );

        }

    }

    /**
     * Resetea el estado de los view del fragment implementado.
     */
    public final void resetPinState( )
    {

        // Acts only when the option is PIN; in that case it hides the menu and loads the search
        // and validate child.
        if ( option != null )
        {

            if ( option.equals( CardPinEnum.PIN ) )
            {

                binding.menuLayout.setVisibility( View.GONE );

                option = CardPinEnum.PIN;

                try
                {

                    switch ( option )
                    {

                        case PIN:
                        {

                            // pinState 3 means the child is already loaded. For example, the first
                            // resume goes from -1 to 3 and replaces the content, and the next
                            // resume skips it.
                            if ( pinState != 3 )
                            {

                                pinState = 3;

                                replaceFragment( R.id.frame_content, new PinSearchValidateFragment( ) );

                            }

                            break;

                        }

                    }

                }
                catch ( Exception e )
                {

                    ExceptionManager.recordException( e );

                }

            }

        }

    }

}
