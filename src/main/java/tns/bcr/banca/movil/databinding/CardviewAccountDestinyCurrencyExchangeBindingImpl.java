package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Day destination card for currency exchange. tvAccountNumber takes index 5, so the ids run up to
 * 13.
 */
public class CardviewAccountDestinyCurrencyExchangeBindingImpl extends  CardviewAccountDestinyCurrencyExchangeBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    public long dirtyFlags =  -1L;
    
    // Inicializa mapa de vistas
    static {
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
    }

    // Constructor
    public CardviewAccountDestinyCurrencyExchangeBindingImpl ( DataBindingComponent bindingComponent , View root ) {
        // 14 slots are the root at 0 plus ids 1..13.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  14 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyCurrencyExchangeBindingImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // The second argument is imgSelection, index 11, cast to ImageView. If that view changes
        // type in the layout, this cast fails.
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
        // Clears the plain tag mapBindings used on the root before setRootTag attaches the
        // binding.
        this.rootLayout .setTag(  null ) ;
        setRootTag( root ) ;
        // Runs after the fields and root tag are set, so the rebind it requests works on a
        // finished binding.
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
        // Reads under the same lock the writers take, so a flag set on another thread is seen
        // here.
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
