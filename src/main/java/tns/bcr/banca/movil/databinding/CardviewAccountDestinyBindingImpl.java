/*
 * Binds the destination account card. The static table gives 41 view ids the slots 1 to 41, and
 * mapBindings fills an array from the inflated tree. The private constructor passes eleven of
 * those views to the parent and stores 28 more in fields by slot number. Pending work is one long
 * flag guarded by the instance lock: invalidateAll sets it to 1 and asks the base class for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Slot
 * numbers in the table and in the casts must stay in step, since each cast reads the slot its id
 * was given.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewAccountDestinyBindingImpl extends CardviewAccountDestinyBinding  {
    
    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Begins as -1, with every bit set, and the constructor's invalidateAll turns it to 1. A fresh
     * binding therefore reports pending work until its first executeBindings.
     */
    public  long dirtyFlags =  -1L;

    // Inicializa mapa de vistas
    static {
        // Keys are layout view ids and values are array slots. An id that appears nowhere in the
        // inflated tree leaves its slot null.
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
        viewIds.put(R.id.clickArea, 14);
        viewIds.put(R.id.container, 15);
        viewIds.put(R.id.balanceText, 16);
        viewIds.put(R.id.shortNameText, 17);
        viewIds.put(R.id.nameText, 18);
        viewIds.put(R.id.ibanFirst, 19);
        viewIds.put(R.id.ibanSecond, 20);
        viewIds.put(R.id.ibanThird, 21);
        viewIds.put(R.id.button, 22);
        viewIds.put(R.id.dataLayout, 23);
        viewIds.put(R.id.nameLabel, 24);
        viewIds.put(R.id.shortNameLabel, 25);
        viewIds.put(R.id.ibanFirstLabel, 26);
        viewIds.put(R.id.ibanSecondLabel, 27);
        viewIds.put(R.id.ibanThirdLabel, 28);
        viewIds.put(R.id.balanceLabel, 29);
        viewIds.put(R.id.placeholder, 30);
        viewIds.put(R.id.typeText, 31);
        viewIds.put(R.id.ibanMiddleText, 32);
        viewIds.put(R.id.ibanEndText, 33);
        viewIds.put(R.id.content, 34);
        viewIds.put(R.id.accountInfo, 35);
        viewIds.put(R.id.accountShortName, 36);
        viewIds.put(R.id.accountName, 37);
        viewIds.put(R.id.ibanSplitLayout, 38);
        viewIds.put(R.id.accountIban, 39);
        viewIds.put(R.id.accountCard, 40);
        viewIds.put(R.id.bankName, 41);
    }

    // Constructor
    public CardviewAccountDestinyBindingImpl ( DataBindingComponent bindingComponent , View root ) {
        // 42 slots are the root at 0 plus ids 1..41. A smaller count cannot hold index 41.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  42 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyBindingImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // Arguments are positional, so their order must match the parent constructor. They are
        // slot 2 content_destiny, slot 0 the root layout and slot 4 the split IBAN layout. Then
        // come text views for balance 13, entity 12, account number end 8, mid 7 and start 6, IBAN
        // 9, owner 10 and short name 3. A view whose type differs from its cast throws
        // ClassCastException here.
        super ( bindingComponent ,  root ,
        ( LinearLayout )  bindings [ 2 ] ,
        ( LinearLayout )  bindings [ 0 ] ,
        ( LinearLayout )  bindings [ 4 ] ,
        ( TextView )  bindings [ 13] ,
        ( TextView )  bindings [ 12] ,
        ( TextView )  bindings [ 8] ,
        ( TextView )  bindings [ 7] ,
        ( TextView )  bindings [ 6] ,
        ( TextView )  bindings [ 9] ,
        ( TextView )  bindings [ 10] ,
        ( TextView )  bindings [ 3]) ;
        // Casting a null slot gives null without error, so any of these fields can be null when
        // its id is missing from the layout. Code that reads them should allow for that.
        this.placeholder = (android.view.View) bindings[30];
        this.typeText = (android.widget.TextView) bindings[31];
        this.ibanMiddleText = (android.widget.TextView) bindings[32];
        this.ibanEndText = (android.widget.TextView) bindings[33];
        this.content = (android.widget.LinearLayout) bindings[34];
        this.accountInfo = (android.widget.TextView) bindings[35];
        this.accountShortName = (android.widget.TextView) bindings[36];
        this.accountName = (android.widget.TextView) bindings[37];
        this.ibanSplitLayout = (android.widget.LinearLayout) bindings[38];
        this.accountIban = (android.widget.TextView) bindings[39];
        this.accountCard = (androidx.cardview.widget.CardView) bindings[40];
        this.bankName = (android.widget.TextView) bindings[41];
        this.clickArea = (android.view.View) bindings[14];
        this.container = (android.widget.LinearLayout) bindings[15];
        this.balanceText = (android.widget.TextView) bindings[16];
        this.shortNameText = (android.widget.TextView) bindings[17];
        this.nameText = (android.widget.TextView) bindings[18];
        this.ibanFirst = (android.widget.TextView) bindings[19];
        this.ibanSecond = (android.widget.TextView) bindings[20];
        this.ibanThird = (android.widget.TextView) bindings[21];
        this.button = (android.widget.Button) bindings[22];
        this.dataLayout = (android.widget.LinearLayout) bindings[23];
        this.nameLabel = (android.widget.TextView) bindings[24];
        this.shortNameLabel = (android.widget.TextView) bindings[25];
        this.ibanFirstLabel = (android.widget.TextView) bindings[26];
        this.ibanSecondLabel = (android.widget.TextView) bindings[27];
        this.ibanThirdLabel = (android.widget.TextView) bindings[28];
        this.balanceLabel = (android.widget.TextView) bindings[29];
        // Clears the root view's plain tag once mapping is done; setRootTag then attaches this
        // binding to root.
        this.rootLayout. setTag(  null ) ;
        setRootTag( root ) ;
        // Runs last so that the first rebind request is made only after every field is set.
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
        // Overwrites the flag rather than ORing into it, so any earlier value, including -1,
        // becomes 1.
        synchronized(  this  )  {
            dirtyFlags  = 0x1L ;
        }
        requestRebind() ;
    }

    }
