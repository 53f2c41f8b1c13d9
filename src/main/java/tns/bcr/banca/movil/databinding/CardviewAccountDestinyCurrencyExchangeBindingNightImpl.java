/*
 * Binds the night destination card for currency exchange. The static table gives 31 view ids the
 * slots 1 to 31, and mapBindings fills a 32-entry array from the inflated tree. The private
 * constructor passes eleven views to the parent and keeps 19 more in fields. Every method here
 * touches one long flag only under the instance lock: invalidateAll writes 1 and asks for a
 * rebind, executeBindings writes 0, and hasPendingBindings compares it with 0.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewAccountDestinyCurrencyExchangeBindingNightImpl extends    CardviewAccountDestinyCurrencyExchangeBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 only until the constructor ends. Its invalidateAll call leaves 1, so
     * hasPendingBindings is true on a fresh object.
     */
    public long dirtyFlags =  -1L;
    
    // Inicializa mapa de vistas
    static {
        // The account number parts sit at slots 5, 6 and 7 and imgSelection at 10. A renumbered
        // entry must be matched in the casts below.
        viewIds =  new  SparseIntArray();
        viewIds.put( R.id .tvTitleText ,  1);
        viewIds.put( R.id .content_destiny ,  2);
        viewIds.put( R.id .tvShortName ,  3);
        viewIds.put( R.id .layoutIbanSplitted ,  4);
        viewIds.put( R.id .tvAccountNumberStart ,  5);
        viewIds.put( R.id .tvAccountNumberMid ,  6);
        viewIds.put( R.id .tvAccountNumberEnd ,  7);
        viewIds.put( R.id .tvIbanAccount ,  8);
        viewIds.put( R.id .tvOwnerName ,  9);
        viewIds.put( R.id .imgSelection ,  10);
        viewIds.put( R.id .tvAccountEntity ,  11);
        viewIds.put( R.id .tvAccountBalance ,  12)  ;
        viewIds.put(R.id.accountContainer, 13);
        viewIds.put(R.id.containerLabel, 14);
        viewIds.put(R.id.accountNinckname2, 15);
        viewIds.put(R.id.accountName, 16);
        viewIds.put(R.id.accountLabel, 17);
        viewIds.put(R.id.accountLabel2, 18);
        viewIds.put(R.id.accountLabel3, 19);
        viewIds.put(R.id.checkIcon, 20);
        viewIds.put(R.id.cardContainer, 21);
        viewIds.put(R.id.shortNameText, 22);
        viewIds.put(R.id.ownerText, 23);
        viewIds.put(R.id.subtitleText, 24);
        viewIds.put(R.id.ibanFirstText, 25);
        viewIds.put(R.id.ibanSecondText, 26);
        viewIds.put(R.id.ibanThirdText, 27);
        viewIds.put(R.id.balanceText, 28);
        viewIds.put(R.id.balanceLabel, 29);
        viewIds.put(R.id.cardLayout, 30);
        viewIds.put(R.id.arrowIcon, 31);
    }

    // Constructor
    public CardviewAccountDestinyCurrencyExchangeBindingNightImpl ( DataBindingComponent bindingComponent ,  View root ) {
        // 32 slots are the root at 0 plus ids 1..31.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  32 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyCurrencyExchangeBindingNightImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // The parent fixes the argument order: content_destiny slot 2, selection image slot 10,
        // root layout slot 0. Then come balance 12, entity 11, account number end 7, mid 6 and
        // start 5, IBAN 8, owner 9 and short name 3. Mismatched view types throw
        // ClassCastException.
        super ( bindingComponent ,  root ,
        ( LinearLayout )  bindings [ 2 ] ,
        ( ImageView )  bindings [  10] ,
        ( LinearLayout )  bindings [ 0] ,
        ( TextView )  bindings [  12] ,
        ( TextView )  bindings [ 11] ,
        ( TextView )  bindings [ 7 ] ,
        ( TextView )  bindings [  6] ,
        ( TextView )  bindings [ 5 ] ,
        ( TextView )  bindings [ 8 ] ,
        ( TextView )  bindings [ 9] ,
        ( TextView )  bindings [ 3 ]) ;
        // These 19 fields read slots 13 to 31 in order. A slot without a view casts to null, which
        // leaves that field null.
        this.accountContainer = (android.widget.LinearLayout) bindings[13];
        this.containerLabel = (android.widget.TextView) bindings[14];
        this.accountNinckname2 = (android.widget.TextView) bindings[15];
        this.accountName = (android.widget.TextView) bindings[16];
        this.accountLabel = (android.widget.TextView) bindings[17];
        this.accountLabel2 = (android.widget.TextView) bindings[18];
        this.accountLabel3 = (android.widget.TextView) bindings[19];
        this.checkIcon = (android.widget.ImageView) bindings[20];
        this.cardContainer = (android.widget.LinearLayout) bindings[21];
        this.shortNameText = (android.widget.TextView) bindings[22];
        this.ownerText = (android.widget.TextView) bindings[23];
        this.subtitleText = (android.widget.TextView) bindings[24];
        this.ibanFirstText = (android.widget.TextView) bindings[25];
        this.ibanSecondText = (android.widget.TextView) bindings[26];
        this.ibanThirdText = (android.widget.TextView) bindings[27];
        this.balanceText = (android.widget.TextView) bindings[28];
        this.balanceLabel = (android.widget.TextView) bindings[29];
        this.cardLayout = (android.widget.LinearLayout) bindings[30];
        this.arrowIcon = (android.widget.ImageView) bindings[31];
        // Clears the plain tag on the root view now that mapBindings has read the tree; setRootTag
        // then binds root to this object.
        this.rootLayout .setTag(  null ) ;
        setRootTag( root ) ;
        // Kept last so the rebind it requests finds every field assigned.
        invalidateAll() ;
    }

    // Limpia los flags pendientes
    @Override
    public  final void  executeBindings() {
        synchronized(  this  )  {
            dirtyFlags  = 0 ;
        }
    }

    // Indica si hay cambios pendientes
    @Override
    public  final boolean  hasPendingBindings() {
        synchronized(  this  )  {
            if  (  dirtyFlags  !=  0  )  {
                return  true ;
            }
        }
        return  false ;
    }

    // Marca todo como pendiente y solicita reenlazar
    @Override
    public  final void  invalidateAll() {
        synchronized(  this  )  {
            dirtyFlags  = 0x1L ;
        }
        // Runs outside the synchronized block, so a rebind is never scheduled while this object's
        // lock is held.
        requestRebind() ;
    }
}
