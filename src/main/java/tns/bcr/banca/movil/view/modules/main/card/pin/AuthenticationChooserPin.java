/*
 * Runs the security-factor step that gates the card PIN view and then asks for a PIN session
 * token. The constructor reads the configured security factor and picks facial biometry, virtual
 * key or dynamic key. Dynamic and virtual key are placed into a container of the parent
 * PinVerifyFragment, while facial biometry confirms at once and goes straight to
 * onAuthenticationDone. The chosen fragment reports back through the AuthenticationCallback
 * methods. On VERIFY success, onSuccess stores the returned transaction data in
 * securityFactorTransaction. It then sends GET_ID_SESSION_PIN with the JSON that
 * buildTokenRequestJson builds from that field, so the field must be set before the request.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.request.GenerateCardDataTokenRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.ModuleConfigEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class AuthenticationChooserPin extends PinVerifyFragment implements AuthenticationCallback
{

    /**
     * Set exactly once in the constructor, to one of three fragment types; onError, onSuccess and
     * the toolbar options all depend on which type it is.
     */
    public final AuthenticationMethodBaseFragment authenticationFragment;

    /**
     * Host fragment whose binding holds the virtual key views; it also scopes the CardViewModel.
     */
    public final PinVerifyFragment parentFragment;

    /**
     * Filled by onSuccess and read by buildTokenRequestJson; it stays null when the response
     * carries neither a transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    public AuthenticationChooserPin( final PinVerifyFragment fragment )
    {

        parentFragment = fragment;

        isVirtualKey = true;

        // The view model is scoped to the parent fragment, so this object and the parent share the
        // same CardViewModel instance and its cardPin.
        cardViewModel = new ViewModelProvider( fragment ).get( CardViewModel.class );

        refreshState( );
        // The known code is compared against the key, so a null key matches neither branch and
        // falls through to the dynamic key fragment.
        if ( AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode( ).equals( AuthenticationUtils.getSecurityFactorKey( ) ) )
        {

            // Facial biometry starts its confirmation right away and has no container of its own;
            // the last branch below finishes the step without waiting.
            authenticationFragment = new FacialBiometryFragment( this, this );

            ( ( FacialBiometryFragment ) authenticationFragment ).confirmTransaction( );

        }
        else if ( AuthenticationMethodEnum.VIRTUAL_KEY.getCode( ).equals( AuthenticationUtils.getSecurityFactorKey( ) ) )
        {

            authenticationFragment = new VirtualKeyFragment( this,  this );

        }
        else
        {

            authenticationFragment = new DynamicKeyFragment( this, this, ModuleConfigEnum.CARD_PIN.getCode( ), true );

        }

        // Each fragment type goes to its own container: dynamic key into frame_content_auth and
        // virtual key into frame_content_auth_vk.
        if ( authenticationFragment instanceof DynamicKeyFragment )
        {

            activeFragment = authenticationFragment;

            replaceFragment( R.id.frame_content_auth, authenticationFragment );

        }
        else if ( authenticationFragment instanceof VirtualKeyFragment )
        {

            // Gives the virtual key fragment an empty argument bundle, so getArguments returns a
            // bundle rather than null.
            authenticationFragment.setArguments( new Bundle( ) );

            replaceFragment( R.id.frame_content_auth_vk, authenticationFragment);

        }
        else
        {

            // Calls onAuthenticationDone at once for facial biometry, then redraws the toolbar
            // with the options from getMethods.
            onAuthenticationDone( );
            refreshToolbar( );

        }

    }

    @Override
    public final View getAnchorView( )
    {

        return null;

    }

    @Override
    public final String getTitle( )
    {

        return BCRMovil.instance.getString( R.string.card_main_pin_title );

    }

    @Override
    public final void onAuthenticationDone( )
    {

        BaseFragmentActivity.hideLoading( );

        // Marks the PIN form as visible; onSuccess sets this back to false after it sends the
        // token request.
        PinVerifyFormFragment.pinFormVisible = true;

        // equalsIgnoreCase is called on the key itself, so the configured key must be non-null
        // here.
        if ( AuthenticationUtils.getSecurityFactorKey( ).equalsIgnoreCase( AuthenticationMethodEnum.VIRTUAL_KEY.getCode( ) ) )
        {

            parentFragment.binding.virtualKeyContainer.setVisibility( View.VISIBLE );
            parentFragment.binding.virtualKeyLayout.setVisibility( View.VISIBLE );

            isVirtualKey = false;

        }

        // Opens the PIN view using the card and verify model held by the CardFragment singleton,
        // passing false for both flags.
        navigateTo( createPinVerifyFragment( CardFragment.getInstance( ).cardPin, false, false, CardPinEnum.PIN, CardFragment.getInstance( ).verifyPinModel ) );

    }

    /**
     * Builds the body for the GET_ID_SESSION_PIN request from a fraud-analysis hash plus the
     * stored security-factor data.
     */
    public final String buildTokenRequestJson( )
    {

        final GenerateCardDataTokenRequest.Data data = new GenerateCardDataTokenRequest.Data( );

        data.setFirstField( BCRMovil.instance.getFraudAnalysisSdk( ).getHash( true ) );

        final GenerateCardDataTokenRequest.RWLDY securityFactorInfo = new GenerateCardDataTokenRequest.RWLDY( );

        // Without a stored transaction, both fields are set to null; by default Gson leaves null
        // fields out, so the nested object is sent empty.
        securityFactorInfo.setSecurityFactor( securityFactorTransaction == null ? null : securityFactorTransaction.getSecurityFactor( ) );
        securityFactorInfo.setTransactionID( securityFactorTransaction == null ? null : securityFactorTransaction.getTransactionID( ) );

        data.setSecurityFactorInfo( securityFactorInfo );

        return new Gson( ).toJson( data );

    }

    @Override
    public final void onError( final ActionEnum action )
    {

        // With no authentication fragment, the error goes on the current activity; otherwise it
        // goes on that fragment. Each of the four error paths passes a different code to
        // PinDismissListener.
        if ( authenticationFragment == null )
        {

            BCRMovil.instance.currentActivity.showGeneralError( new PinDismissListener( this, 2 ) );

        }
        else
        {

            authenticationFragment.showGeneralError( new PinDismissListener( this, 3 ) );

        }

    }

    @Override
    public final void onError( final ActionEnum action, final Object data )
    {

        // data must be a BaseResponse, or the cast throws. The activity dialog shows only the
        // description, while the fragment dialog shows the title as well.
        final BaseResponse response = ( BaseResponse ) data;

        if ( authenticationFragment == null )
        {

            BCRMovil.instance.currentActivity.showDialog( AlertTypeEnum.ERROR, response.getDescription( ), new PinDismissListener( this, 0 ) );

        }
        else
        {

            authenticationFragment.showDialog( AlertTypeEnum.ERROR, response.getTitle( ), response.getDescription( ), new PinDismissListener( this, 1 ) );

        }

    }

    /**
     * Only VERIFY is handled; any other action does nothing.
     */
    @Override
    public final void onSuccess( final ActionEnum action, final Object data )
    {

        switch ( action )
        {

            case VERIFY:
            {

                // The factor is read again here rather than from the fragment type, so the cast
                // below has to match the response that factor produces.
                boolean facial = AuthenticationUtils.getSecurityFactorKey( ).equalsIgnoreCase( AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode( ) );
                boolean virtual = AuthenticationUtils.getSecurityFactorKey( ).equalsIgnoreCase( AuthenticationMethodEnum.VIRTUAL_KEY.getCode( ) );

                if ( facial )
                {

                    final FacialResponse response = ( FacialResponse ) data;

                    // Facial and dynamic responses become a model when at least one of the two
                    // fields is present. For example, a transaction ID with no security factor
                    // still gives a model with a null factor.
                    if ( response.getData( ).getTransactionID( ) != null || response.getData( ).getSecurityFactor( ) != null )
                    {

                        securityFactorTransaction = new SecurityFactorTransactionModel( response.getData( ).getTransactionID( ), response.getData( ).getSecurityFactor( ) );

                    }
                    else
                    {

                        securityFactorTransaction = null;

                    }

                }
                else if ( virtual )
                {

                    final VirtualKeyCheckOTPResponse response = ( VirtualKeyCheckOTPResponse ) data;

                    // The virtual key response already carries a model, which is stored as is,
                    // including null.
                    securityFactorTransaction = response.getSecurityFactorTransaction( ) != null ? response.getSecurityFactorTransaction( ) : null;

                }
                else
                {

                    final DynamicKeyResponse response = ( DynamicKeyResponse ) data;

                    if ( response.getData( ).getTransactionID( ) != null || response.getData( ).getSecurityFactor( ) != null )
                    {

                        securityFactorTransaction = new SecurityFactorTransactionModel( response.getData( ).getTransactionID( ), response.getData( ).getSecurityFactor( ) );

                    }
                    else
                    {

                        securityFactorTransaction = null;

                    }

                }

                // Dynamic and virtual key show their form inside this screen, so they first open a
                // fresh PinVerifyFragment; facial biometry only sends the request.
                if ( authenticationFragment instanceof DynamicKeyFragment || authenticationFragment instanceof VirtualKeyFragment )
                {

                    final Bundle bundle = new Bundle( );

                    CardPinEnum pinEnum = CardPinEnum.PIN;

                    bundle.putSerializable( "OPTION", pinEnum );

                    // The most recent PinFragment is passed back as the previous screen; a new,
                    // empty one is used if none has been created yet.
                    PinFragment previousFragment = PinFragment.currentInstance;

                    if( previousFragment == null )
                    {

                        previousFragment = new PinFragment( );

                    }

                    bundle.putSerializable( "previousFragment", previousFragment );

                    bundle.putSerializable( "ITEM", cardViewModel.cardPin );
                    bundle.putSerializable( "VERIFY", CardFragment.getInstance( ).verifyPinModel );

                    final PinVerifyFragment fragmentPinV = new PinVerifyFragment( );

                    fragmentPinV.setArguments( bundle );

                    fragmentPinV.pinOption = pinEnum;

                    // Navigation goes through the app's current fragment rather than this object,
                    // which is not itself the shown screen.
                    BCRMovil.instance.currentFragment.navigateTo( fragmentPinV );
                    // Sent after securityFactorTransaction was set above, so the token JSON
                    // carries the verified data.
                    requestPinAction( CardPinEnum.GET_ID_SESSION_PIN, buildTokenRequestJson( ) );
                    PinVerifyFormFragment.pinFormVisible = false;

                }
                else
                {

                    requestPinAction( CardPinEnum.GET_ID_SESSION_PIN, buildTokenRequestJson( ) );

                }

                break;

            }

        }

    }

    /**
     * All three toolbar buttons send their clicks to the authentication fragment, not to this
     * object.
     */
    @Override
    public final ArrayList < ToolbarOptionModel > getMethods( )
    {

        final ArrayList < ToolbarOptionModel > arrayList = new ArrayList <>( );

        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authenticationFragment ) );
        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authenticationFragment ) );
        arrayList.add( new ToolbarOptionModel( ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authenticationFragment ) );

        return arrayList;

    }

    @Override
    public final void onClick( final View view )
    {

        super.onClick( view );

    }

}
