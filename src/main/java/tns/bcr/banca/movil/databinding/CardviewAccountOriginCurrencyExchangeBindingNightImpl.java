/*
 * Binds the night origin card for currency exchange from views handed in by the caller. After the
 * parent receives the binding component, root and nine views, the constructor finds 16 more views
 * by id under root. It points contentOrigin at the given contentLayout. A long flag guarded by the
 * instance lock marks pending work: invalidateAll writes 1 and requests a rebind, executeBindings
 * writes 0, and hasPendingBindings tests it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

public class CardviewAccountOriginCurrencyExchangeBindingNightImpl extends CardviewAccountOriginCurrencyExchangeBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Java's default of 0 stands until invalidateAll runs, and the constructor never calls it, so
     * a new instance reports no pending bindings.
     */
    public long dirtyFlags;
    
    // Inicializa mapa de vistas
    static {
        // Maps twelve view ids to the slots 1 to 12.
        viewIds =  new  SparseIntArray();
        viewIds.put( R.id .tvTitleText ,  1);
        viewIds.put( R.id .content_origin ,  2);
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
    }

    // Constructor
    public CardviewAccountOriginCurrencyExchangeBindingNightImpl ( Object bindingComponent ,  View root ,  LinearLayout contentLayout ,
            ImageView selectionImage ,  LinearLayout rootLayout ,  TextView textView1 ,  TextView textView2 ,  TextView textView3 ,
           TextView textView4 ,  TextView textView5 ,  TextView textView6) {
        // Arguments go to the parent unchanged and in the given order, so the caller must match
        // the parent's parameter order.
        super ( bindingComponent ,  root ,  contentLayout ,  selectionImage ,  rootLayout ,  textView1 ,  textView2 ,
          textView3 ,  textView4 ,  textView5 ,  textView6)  ;
        // Each lookup returns null when root holds no view with that id, which leaves the field
        // null. A found view of a different class makes the cast throw ClassCastException.
        this.accountContainer = (android.widget.LinearLayout) root.findViewById(R.id.accountContainer);
        this.accountName = (android.widget.TextView) root.findViewById(R.id.accountName);
        this.accountNinckname = (android.widget.TextView) root.findViewById(R.id.accountNinckname);
        this.accountLabel = (android.widget.TextView) root.findViewById(R.id.accountLabel);
        this.accountLabel2 = (android.widget.TextView) root.findViewById(R.id.accountLabel2);
        this.accountLabel3 = (android.widget.TextView) root.findViewById(R.id.accountLabel3);
        this.accountAmount = (android.widget.TextView) root.findViewById(R.id.accountAmount);
        // Shares the contentLayout object passed to the parent rather than searching for it.
        this.contentOrigin = contentLayout;
        this.cardContainer = (android.widget.LinearLayout) root.findViewById(R.id.cardContainer);
        this.ownerText = (android.widget.TextView) root.findViewById(R.id.ownerText);
        this.shortNameText = (android.widget.TextView) root.findViewById(R.id.shortNameText);
        this.ibanFirstText = (android.widget.TextView) root.findViewById(R.id.ibanFirstText);
        this.ibanSecondText = (android.widget.TextView) root.findViewById(R.id.ibanSecondText);
        this.ibanThirdText = (android.widget.TextView) root.findViewById(R.id.ibanThirdText);
        this.balanceText = (android.widget.TextView) root.findViewById(R.id.balanceText);
        this.cardLayout = (android.widget.LinearLayout) root.findViewById(R.id.cardLayout);
        this.arrowIcon = (android.widget.ImageView) root.findViewById(R.id.arrowIcon);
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
            // Sets exactly 1, whatever the old value was.
            dirtyFlags  = 0x1L ;
        }
        // Called outside the lock, so the base class schedules the rebind without this object's
        // monitor held.
        requestRebind() ;
    }
}
