/*
 * Binds the destination account card used for currency exchange. A static table assigns 32 view
 * ids the slots 1 to 32, and mapBindings fills a 33-entry array from the inflated tree. The
 * private constructor gives eleven views to the parent and stores 19 more by slot. invalidateAll
 * sets a locked flag to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. The table and the casts share slot numbers, so both must change
 * together.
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

public class CardviewAccountDestinyCurrencyExchangeBindingImpl extends  CardviewAccountDestinyCurrencyExchangeBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1 before returning.
     */
    public long dirtyFlags =  -1L;
    
    // Inicializa mapa de vistas
    static {
        // Slot 11 holds imgSelection, which the parent receives as an ImageView, so that id must
        // name an ImageView in the layout.
        viewIds = new  SparseIntArray();
        viewIds.put( R.id .tvTitleText ,  1);
        viewIds.put( R.id .content_destiny ,  2);
        viewIds.put( R.id .tvShortName ,  3);
        viewIds.put( R.id .layoutIbanSplitted ,  4);
        viewIds.put( R.id .tvAccountNumber ,  5);
        viewIds.put( R.id .tvAccountNumberStart ,  6);
        viewIds.put( R.id .tvAccountNumberMid ,  7);
        viewIds.put( R.id .tvAccountNumberEnd ,  8);
        viewIds.put( R.id .tvIbanAccount ,  9);
        viewIds.put( R.id .tvOwnerName ,  10);
        viewIds.put( R.id .imgSelection ,  11);
        viewIds.put( R.id .tvAccountEntity ,  12);
        viewIds.put( R.id .tvAccountBalance ,  13)  ;
        viewIds.put(R.id.accountContainer, 14);
        viewIds.put(R.id.containerLabel, 15);
        viewIds.put(R.id.accountNinckname2, 16);
        viewIds.put(R.id.accountName, 17);
        viewIds.put(R.id.accountLabel, 18);
        viewIds.put(R.id.accountLabel2, 19);
        viewIds.put(R.id.accountLabel3, 20);
        viewIds.put(R.id.checkIcon, 21);
        viewIds.put(R.id.cardContainer, 22);
        viewIds.put(R.id.shortNameText, 23);
        viewIds.put(R.id.ownerText, 24);
        viewIds.put(R.id.subtitleText, 25);
        viewIds.put(R.id.ibanFirstText, 26);
        viewIds.put(R.id.ibanSecondText, 27);
        viewIds.put(R.id.ibanThirdText, 28);
        viewIds.put(R.id.balanceText, 29);
        viewIds.put(R.id.balanceLabel, 30);
        viewIds.put(R.id.cardLayout, 31);
        viewIds.put(R.id.arrowIcon, 32);
    }

    // Constructor
    public CardviewAccountDestinyCurrencyExchangeBindingImpl ( DataBindingComponent bindingComponent , View root ) {
        // 33 slots are the root at 0 plus ids 1..32.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  33 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyCurrencyExchangeBindingImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // Positional arguments in the parent's order: content_destiny at slot 2, the selection
        // image at 11 and the root layout at 0. Then come text views for balance 13, entity 12,
        // account number end 8, mid 7 and start 6, IBAN 9, owner 10 and short name 3. A view of
        // another type throws ClassCastException.
        super ( bindingComponent ,  root ,
        ( LinearLayout )  bindings [ 2 ] ,
        ( ImageView )  bindings [  11] ,
        ( LinearLayout )  bindings [ 0] ,
        ( TextView )  bindings [  13] ,
        ( TextView )  bindings [ 12 ] ,
        ( TextView )  bindings [ 8 ] ,
        ( TextView )  bindings [  7] ,
        ( TextView )  bindings [ 6 ] ,
        ( TextView )  bindings [ 9 ] ,
        ( TextView )  bindings [ 10] ,
        ( TextView )  bindings [ 3 ]) ;
        // Slots with no matching view are null and cast to null, so each of these fields may be
        // null.
        this.accountContainer = (android.widget.LinearLayout) bindings[14];
        this.containerLabel = (android.widget.TextView) bindings[15];
        this.accountNinckname2 = (android.widget.TextView) bindings[16];
        this.accountName = (android.widget.TextView) bindings[17];
        this.accountLabel = (android.widget.TextView) bindings[18];
        this.accountLabel2 = (android.widget.TextView) bindings[19];
        this.accountLabel3 = (android.widget.TextView) bindings[20];
        // checkIcon here and arrowIcon at slot 32 are cast to ImageView; the other fields are
        // TextView or LinearLayout.
        this.checkIcon = (android.widget.ImageView) bindings[21];
        this.cardContainer = (android.widget.LinearLayout) bindings[22];
        this.shortNameText = (android.widget.TextView) bindings[23];
        this.ownerText = (android.widget.TextView) bindings[24];
        this.subtitleText = (android.widget.TextView) bindings[25];
        this.ibanFirstText = (android.widget.TextView) bindings[26];
        this.ibanSecondText = (android.widget.TextView) bindings[27];
        this.ibanThirdText = (android.widget.TextView) bindings[28];
        this.balanceText = (android.widget.TextView) bindings[29];
        this.balanceLabel = (android.widget.TextView) bindings[30];
        this.cardLayout = (android.widget.LinearLayout) bindings[31];
        this.arrowIcon = (android.widget.ImageView) bindings[32];
        // Clears the root view's plain tag after mapping; setRootTag then ties this binding to
        // root.
        this.rootLayout .setTag(  null ) ;
        setRootTag( root ) ;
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
        // Called after the lock is released, so the base class's rebind scheduling does not run
        // while this object is locked.
        requestRebind() ;
    }
}
