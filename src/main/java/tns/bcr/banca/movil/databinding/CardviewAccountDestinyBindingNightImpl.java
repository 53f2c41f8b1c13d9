/*
 * Binds the night destination account card. A static table gives 40 view ids the slots 1 to 40,
 * and mapBindings collects the matching views from the inflated tree into a 41-entry array. The
 * private constructor hands eleven of them to the parent and keeps 28 in fields. Pending state is
 * a single long that every method here reads and writes under the instance lock: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests
 * it against 0. Each cast below reads the slot its id received in the table, so the two lists must
 * change together.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewAccountDestinyBindingNightImpl extends    CardviewAccountDestinyBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 here but replaced by 1 when the constructor calls invalidateAll. A new binding
     * therefore reports pending work until executeBindings runs.
     */
    public long dirtyFlags =  -1L;
    
    // Inicializa mapa de vistas
    static {
        // Here the account number parts take slots 5, 6 and 7, and the balance takes slot 12.
        // Renumbering any entry shifts the slot that a cast further down must read.
        viewIds = new  SparseIntArray();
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
        viewIds.put(R.id.clickArea, 13);
        viewIds.put(R.id.container, 14);
        viewIds.put(R.id.balanceText, 15);
        viewIds.put(R.id.shortNameText, 16);
        viewIds.put(R.id.nameText, 17);
        viewIds.put(R.id.ibanFirst, 18);
        viewIds.put(R.id.ibanSecond, 19);
        viewIds.put(R.id.ibanThird, 20);
        viewIds.put(R.id.button, 21);
        viewIds.put(R.id.dataLayout, 22);
        viewIds.put(R.id.nameLabel, 23);
        viewIds.put(R.id.shortNameLabel, 24);
        viewIds.put(R.id.ibanFirstLabel, 25);
        viewIds.put(R.id.ibanSecondLabel, 26);
        viewIds.put(R.id.ibanThirdLabel, 27);
        viewIds.put(R.id.balanceLabel, 28);
        viewIds.put(R.id.placeholder, 29);
        viewIds.put(R.id.typeText, 30);
        viewIds.put(R.id.ibanMiddleText, 31);
        viewIds.put(R.id.ibanEndText, 32);
        viewIds.put(R.id.content, 33);
        viewIds.put(R.id.accountInfo, 34);
        viewIds.put(R.id.accountShortName, 35);
        viewIds.put(R.id.accountName, 36);
        viewIds.put(R.id.ibanSplitLayout, 37);
        viewIds.put(R.id.accountIban, 38);
        viewIds.put(R.id.accountCard, 39);
        viewIds.put(R.id.bankName, 40);
    }

    // Constructor
    public CardviewAccountDestinyBindingNightImpl (  DataBindingComponent bindingComponent ,  View root ) {
        // 41 slots are the root at 0 plus ids 1..40.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  41 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyBindingNightImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // The order follows the parent constructor's parameters: slot 2 content_destiny, slot 0
        // the root layout, slot 4 the split IBAN layout. Then come balance 12, entity 11, account
        // number end 7, mid 6 and start 5, IBAN 8, owner 9 and short name 3. A slot whose view has
        // another type throws ClassCastException.
        super ( bindingComponent ,  root ,
        ( LinearLayout )  bindings [ 2 ] ,
        ( LinearLayout )  bindings [ 0] ,
        ( LinearLayout )  bindings [ 4] ,
        ( TextView )  bindings [  12] ,
        ( TextView )  bindings [ 11] ,
        ( TextView )  bindings [ 7] ,
        ( TextView )  bindings [ 6] ,
        ( TextView )  bindings [ 5] ,
        ( TextView )  bindings [ 8] ,
        ( TextView )  bindings [ 9] ,
        ( TextView )  bindings [ 3]) ;
        // A slot left null by mapBindings casts to null without error, so these fields are null
        // for any id the inflated layout lacks.
        this.placeholder = (android.view.View) bindings[29];
        this.typeText = (android.widget.TextView) bindings[30];
        this.ibanMiddleText = (android.widget.TextView) bindings[31];
        this.ibanEndText = (android.widget.TextView) bindings[32];
        this.content = (android.widget.LinearLayout) bindings[33];
        this.accountInfo = (android.widget.TextView) bindings[34];
        this.accountShortName = (android.widget.TextView) bindings[35];
        this.accountName = (android.widget.TextView) bindings[36];
        this.ibanSplitLayout = (android.widget.LinearLayout) bindings[37];
        this.accountIban = (android.widget.TextView) bindings[38];
        this.accountCard = (androidx.cardview.widget.CardView) bindings[39];
        this.bankName = (android.widget.TextView) bindings[40];
        this.clickArea = (android.view.View) bindings[13];
        this.container = (android.widget.LinearLayout) bindings[14];
        this.balanceText = (android.widget.TextView) bindings[15];
        this.shortNameText = (android.widget.TextView) bindings[16];
        this.nameText = (android.widget.TextView) bindings[17];
        this.ibanFirst = (android.widget.TextView) bindings[18];
        this.ibanSecond = (android.widget.TextView) bindings[19];
        this.ibanThird = (android.widget.TextView) bindings[20];
        this.button = (android.widget.Button) bindings[21];
        this.dataLayout = (android.widget.LinearLayout) bindings[22];
        this.nameLabel = (android.widget.TextView) bindings[23];
        this.shortNameLabel = (android.widget.TextView) bindings[24];
        this.ibanFirstLabel = (android.widget.TextView) bindings[25];
        this.ibanSecondLabel = (android.widget.TextView) bindings[26];
        this.ibanThirdLabel = (android.widget.TextView) bindings[27];
        this.balanceLabel = (android.widget.TextView) bindings[28];
        // Drops the plain tag on the root view after mapping; setRootTag then links this binding
        // to root.
        this.rootLayout . setTag(  null ) ;
        setRootTag( root ) ;
        // Comes last so the rebind it asks for sees every field already assigned.
        invalidateAll() ;
    }

    // Limpia los flags pendientes
    @Override
    public  final void  executeBindings() {
        synchronized(  this  )  {
            // Only zeroes the flag and writes no view, so after a rebind the views stay as they
            // were inflated.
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
        requestRebind() ;
    }
}
