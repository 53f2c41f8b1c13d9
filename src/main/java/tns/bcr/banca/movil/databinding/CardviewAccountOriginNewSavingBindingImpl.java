/*
 * A concrete subclass of CardviewAccountOriginNewSavingBinding whose constructor only forwards the
 * component, root and a LinearLayout to the parent. Its flag methods work under the instance lock:
 * invalidateAll sets 1 and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings tests it for nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class CardviewAccountOriginNewSavingBindingImpl extends CardviewAccountOriginNewSavingBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until something does.
     */
    public  long dirtyFlags;
    
    // Inicializa mapa de vistas
    static {
        // Maps ten view ids to the slots 1 to 10.
        viewIds =  new  SparseIntArray();
        viewIds.put( R.id .tvTitleText ,  1);
        viewIds.put( R.id .content_origin ,  2);
        viewIds.put( R.id .tvShortName ,  3);
        viewIds.put( R.id .layoutIbanSplitted ,  4);
        viewIds.put( R.id .tvAccountNumber ,  5);
        viewIds.put( R.id .tvIbanAccount ,  6);
        viewIds.put( R.id .tvOwnerName ,  7);
        viewIds.put( R.id .imgSelection ,  8);
        viewIds.put( R.id .tvAccountEntity ,  9);
        viewIds.put( R.id .tvAccountBalance ,  10)  ;
    }

    // Constructor
    public CardviewAccountOriginNewSavingBindingImpl ( Object bindingComponent ,  View root ,  LinearLayout layout)  {
        // The layout argument becomes the parent's rootLayout field.
        super ( bindingComponent ,  root ,  layout)  ;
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
            // Overwrites the flag with 1 without combining any bits.
            dirtyFlags  = 0x1L ;
        }
        requestRebind() ;
    }
}
