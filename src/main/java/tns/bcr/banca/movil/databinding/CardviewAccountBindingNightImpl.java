/*
 * Binds the night account card layout. A static table gives eight view ids the slots 1 to 8, and
 * the public constructor has mapBindings fill a nine-slot array from the inflated tree. The
 * private constructor then hands slot 0, the card, to the parent. invalidateAll sets the dirty
 * flag and asks for a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewAccountBindingNightImpl extends CardviewAccountBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll replaces it with 1 before
     * the object is returned to any caller.
     */
    public long dirtyFlags =  -1L;

    // Inicializa mapa de vistas
    static {
        viewIds = new  SparseIntArray();
        viewIds.put( R.id .account_selected ,  1);
        viewIds.put( R.id .account_content ,  2);
        viewIds.put( R.id .imageview_account ,  3);
        viewIds.put( R.id .account_short_name ,  4);
        viewIds.put( R.id .textview_account_number ,  5);
        viewIds.put( R.id .textview_account_owner ,  6);
        viewIds.put( R.id .textview_account_balance ,  7);
        viewIds.put( R.id .textview_account_entity ,  8)  ;
    }

    // Constructor
    public CardviewAccountBindingNightImpl ( DataBindingComponent bindingComponent , View root ) {
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  9,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountBindingNightImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // Slot 0 must hold a CardView, or this cast throws ClassCastException.
        super ( bindingComponent ,  root ,  ( CardView )  bindings [ 0] ) ;
        this.rootCard .setTag(  null ) ;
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
        requestRebind() ;
    }
}
