/*
 * Binds the origin account card. A static table gives 73 view ids slots between 1 and 74, and
 * mapBindings fills a 75-entry array from the inflated tree. The private constructor gives
 * thirteen of those views, plus root and the binding component, to the parent and stores 62 more
 * in fields by slot. State is a single long flag guarded by the instance lock: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings tests it for
 * nonzero. Every slot number used in a cast must be the one its id got in the table, and the array
 * size must exceed the largest slot.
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

public class CardviewAccountOriginBindingImpl extends    CardviewAccountOriginBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at first. The constructor's closing invalidateAll changes the value to 1,
     * so the new binding reports pending work.
     */
    public long dirtyFlags =  -1L;

    // Inicializa mapa de vistas
    static {
        // The entries skip 45, so no id maps there and no field reads that slot, which stays null.
        viewIds =  new  SparseIntArray();
        viewIds.put( R.id .tvTitleText ,  1);
        viewIds.put( R.id .content_origin ,  2);
        viewIds.put( R.id .tvShortName ,  3);
        // Slot 4 is the split IBAN layout, and slots 5 to 7 are its three number parts. The parent
        // receives those parts in reverse order: end, mid, start.
        viewIds.put( R.id .layoutIbanSplitted ,  4);
        viewIds.put( R.id .tvAccountNumberStart ,  5);
        viewIds.put( R.id .tvAccountNumberMid ,  6);
        viewIds.put( R.id .tvAccountNumberEnd ,  7);
        viewIds.put( R.id .tvIbanAccount ,  8);
        viewIds.put( R.id .tvOwnerName ,  9);
        viewIds.put( R.id .imgSelection ,  10);
        viewIds.put( R.id .tvAccountEntity ,  11);
        viewIds.put( R.id .tvAccountBalance ,  12)  ;
        // Entries from 13 onward are extra views kept only as fields. The private constructor
        // stores them by the same slot numbers.
        viewIds.put(R.id.imageArrow, 13);
        viewIds.put(R.id.textTitle, 14);
        viewIds.put(R.id.textAlias, 15);
        viewIds.put(R.id.textName, 16);
        viewIds.put(R.id.textIbanFirst, 17);
        viewIds.put(R.id.textIbanSecond, 18);
        viewIds.put(R.id.textIbanThird, 19);
        viewIds.put(R.id.textBalance, 20);
        viewIds.put(R.id.iconIndicator, 21);
        viewIds.put(R.id.layoutAccountHeader, 22);
        viewIds.put(R.id.labelHeaderTitle, 23);
        viewIds.put(R.id.labelShortName, 24);
        viewIds.put(R.id.labelAccountName, 25);
        viewIds.put(R.id.labelIbanStart, 26);
        viewIds.put(R.id.labelIbanMiddle, 27);
        viewIds.put(R.id.labelIbanEnd, 28);
        viewIds.put(R.id.labelBalance, 29);
        viewIds.put(R.id.accountArrow, 30);
        viewIds.put(R.id.accountDetailLayout, 31);
        viewIds.put(R.id.shortNameLabel, 32);
        viewIds.put(R.id.nameLabel, 33);
        viewIds.put(R.id.ibanFirstLabel, 34);
        viewIds.put(R.id.ibanSecondLabel, 35);
        viewIds.put(R.id.ibanThirdLabel, 36);
        viewIds.put(R.id.balanceLabel, 37);
        viewIds.put(R.id.secondaryView, 38);
        viewIds.put(R.id.accountContainer, 39);
        viewIds.put(R.id.accountName, 40);
        viewIds.put(R.id.accountShortName, 41);
        viewIds.put(R.id.ibanFirstPart, 42);
        viewIds.put(R.id.ibanSecondPart, 43);
        viewIds.put(R.id.ibanThirdPart, 44);
        viewIds.put(R.id.accountCard, 46);
        viewIds.put(R.id.button, 47);
        viewIds.put(R.id.dataLayout, 48);
        viewIds.put(R.id.emptyLabel, 49);
        viewIds.put(R.id.descriptionLabel, 50);
        viewIds.put(R.id.bankLabel, 51);
        viewIds.put(R.id.ibanLabel, 52);
        viewIds.put(R.id.container, 53);
        viewIds.put(R.id.ibanPrefixLabel, 54);
        viewIds.put(R.id.ibanMiddleLabel, 55);
        viewIds.put(R.id.ibanSuffixLabel, 56);
        viewIds.put(R.id.originContent, 57);
        viewIds.put(R.id.ibanFirst, 58);
        viewIds.put(R.id.ibanSecond, 59);
        viewIds.put(R.id.ibanThird, 60);
        viewIds.put(R.id.balanceText, 61);
        viewIds.put(R.id.nameText, 62);
        viewIds.put(R.id.shortNameText, 63);
        viewIds.put(R.id.typeText, 64);
        viewIds.put(R.id.ibanMiddleText, 65);
        viewIds.put(R.id.ibanEndText, 66);
        viewIds.put(R.id.content, 67);
        viewIds.put(R.id.accountNumberStart, 68);
        viewIds.put(R.id.accountNumberMiddle, 69);
        viewIds.put(R.id.accountNumberEnd, 70);
        viewIds.put(R.id.accountInfo, 71);
        viewIds.put(R.id.ibanStart, 72);
        viewIds.put(R.id.ibanMiddle, 73);
        viewIds.put(R.id.ibanEnd, 74);
    }

    // Constructor
    public CardviewAccountOriginBindingImpl ( DataBindingComponent bindingComponent ,  View root ) {
        // 75 slots are the root at 0 plus ids 1..74.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  75 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountOriginBindingImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // This parent constructor takes root first and bindingComponent last, unlike
        // ViewDataBinding's own order. Java matches arguments by position, so the views must
        // follow it: selection image slot 10, content_origin 2, root layout 0 and split IBAN
        // layout 4. Then come balance 12, entity 11, account number end 7, mid 6 and start 5, IBAN
        // 8, owner 9, short name 3 and title 1.
        super ( root ,
        ( ImageView  )  bindings [  10],
        ( LinearLayout )  bindings [ 2 ] ,
        ( LinearLayout  )  bindings [ 0] ,
        ( LinearLayout )  bindings [ 4],
        ( TextView )  bindings [  12],
        ( TextView )  bindings [ 11 ],
        ( TextView )  bindings [ 7 ],
        ( TextView )  bindings [  6],
        ( TextView )  bindings [ 5 ],
        ( TextView )  bindings [ 8 ],
        ( TextView )  bindings [ 9],
        ( TextView )  bindings [ 3],
        ( TextView )  bindings [  1],
        bindingComponent ) ;
        // Fields are filled out of slot order: 61 to 74 first, then 58 to 60, then 13 onward. Only
        // the slot each field reads matters, not the order of the assignments.
        this.balanceText = (android.widget.TextView) bindings[61];
        this.nameText = (android.widget.TextView) bindings[62];
        this.shortNameText = (android.widget.TextView) bindings[63];
        this.typeText = (android.widget.TextView) bindings[64];
        this.ibanMiddleText = (android.widget.TextView) bindings[65];
        this.ibanEndText = (android.widget.TextView) bindings[66];
        this.content = (android.widget.LinearLayout) bindings[67];
        this.accountNumberStart = (android.widget.TextView) bindings[68];
        this.accountNumberMiddle = (android.widget.TextView) bindings[69];
        this.accountNumberEnd = (android.widget.TextView) bindings[70];
        this.accountInfo = (android.widget.TextView) bindings[71];
        this.ibanStart = (android.widget.TextView) bindings[72];
        this.ibanMiddle = (android.widget.TextView) bindings[73];
        this.ibanEnd = (android.widget.TextView) bindings[74];
        this.ibanFirst = (android.widget.TextView) bindings[58];
        this.ibanSecond = (android.widget.TextView) bindings[59];
        this.ibanThird = (android.widget.TextView) bindings[60];
        // A slot with no view in the inflated tree is null and casts to null, so any of these
        // fields can be null. A view of the wrong type throws ClassCastException.
        this.imageArrow = (android.widget.ImageView) bindings[13];
        this.textTitle = (android.widget.TextView) bindings[14];
        this.textAlias = (android.widget.TextView) bindings[15];
        this.textName = (android.widget.TextView) bindings[16];
        this.textIbanFirst = (android.widget.TextView) bindings[17];
        this.textIbanSecond = (android.widget.TextView) bindings[18];
        this.textIbanThird = (android.widget.TextView) bindings[19];
        this.textBalance = (android.widget.TextView) bindings[20];
        this.iconIndicator = (android.widget.ImageView) bindings[21];
        this.layoutAccountHeader = (android.widget.LinearLayout) bindings[22];
        this.labelHeaderTitle = (android.widget.TextView) bindings[23];
        this.labelShortName = (android.widget.TextView) bindings[24];
        this.labelAccountName = (android.widget.TextView) bindings[25];
        this.labelIbanStart = (android.widget.TextView) bindings[26];
        this.labelIbanMiddle = (android.widget.TextView) bindings[27];
        this.labelIbanEnd = (android.widget.TextView) bindings[28];
        this.labelBalance = (android.widget.TextView) bindings[29];
        this.accountArrow = (android.widget.ImageView) bindings[30];
        this.accountDetailLayout = (android.widget.LinearLayout) bindings[31];
        this.shortNameLabel = (android.widget.TextView) bindings[32];
        this.nameLabel = (android.widget.TextView) bindings[33];
        this.ibanFirstLabel = (android.widget.TextView) bindings[34];
        this.ibanSecondLabel = (android.widget.TextView) bindings[35];
        this.ibanThirdLabel = (android.widget.TextView) bindings[36];
        this.balanceLabel = (android.widget.TextView) bindings[37];
        this.secondaryView = (android.widget.LinearLayout) bindings[38];
        this.accountContainer = (android.widget.LinearLayout) bindings[39];
        this.accountName = (android.widget.TextView) bindings[40];
        this.accountShortName = (android.widget.TextView) bindings[41];
        this.ibanFirstPart = (android.widget.TextView) bindings[42];
        this.ibanSecondPart = (android.widget.TextView) bindings[43];
        this.ibanThirdPart = (android.widget.TextView) bindings[44];
        // Reads slot 12, tvAccountBalance, which is the same view already given to the parent, so
        // both references point at one TextView.
        this.accountBalance = (android.widget.TextView) bindings[12];
        // Slot 46 must hold a CardView, or the cast fails with ClassCastException.
        this.accountCard = (androidx.cardview.widget.CardView) bindings[46];
        // Slot 47 is cast to Button, so that view must be a Button or a subclass of it in the
        // layout.
        this.button = (android.widget.Button) bindings[47];
        this.dataLayout = (android.widget.LinearLayout) bindings[48];
        this.emptyLabel = (android.widget.TextView) bindings[49];
        this.descriptionLabel = (android.widget.TextView) bindings[50];
        this.bankLabel = (android.widget.TextView) bindings[51];
        this.ibanLabel = (android.widget.TextView) bindings[52];
        this.container = (android.widget.LinearLayout) bindings[53];
        this.ibanPrefixLabel = (android.widget.TextView) bindings[54];
        this.ibanMiddleLabel = (android.widget.TextView) bindings[55];
        this.ibanSuffixLabel = (android.widget.TextView) bindings[56];
        this.originContent = (android.widget.LinearLayout) bindings[57];
        // Clears the root view's plain tag once mapBindings is done with it; setRootTag then
        // attaches this binding to root.
        this.rootLayout .setTag(  null ) ;
        setRootTag( root ) ;
        // Called last so the rebind request comes after all 62 fields are set.
        invalidateAll() ;
    }

    // Limpia los flags pendientes
    @Override
    public  final void  executeBindings() {
        // Resets the flag to 0 under the lock and does nothing else, so the views keep whatever
        // the layout inflated.
        synchronized(  this  )  {
            dirtyFlags  = 0 ;
        }
    }

    // Indica si hay cambios pendientes
    @Override
    public  final boolean  hasPendingBindings() {
        // Uses the same lock as the writers, so a check that races with invalidateAll sees either
        // the old value or 1.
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
        // Assigns 1 rather than ORing it in, so any prior value, including -1, collapses to 1.
        synchronized(  this  )  {
            dirtyFlags  = 0x1L ;
        }
        // Requested after the lock is released, which keeps the base class's rebind scheduling
        // outside this object's monitor.
        requestRebind() ;
    }

}
