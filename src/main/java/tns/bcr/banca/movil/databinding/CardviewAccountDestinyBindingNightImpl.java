package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Night destination card without tvAccountNumber. Ids from tvAccountNumberStart onward are one
 * lower than in the day variant.
 */
public class CardviewAccountDestinyBindingNightImpl extends    CardviewAccountDestinyBinding  {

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
        // tvAccountNumberStart is 5 here but 6 in the day file, so constructor indices cannot be
        // copied between the two.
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
    public CardviewAccountDestinyBindingNightImpl (  DataBindingComponent bindingComponent ,  View root ) {
        // 13 slots are the root at 0 plus ids 1..12.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  13 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountDestinyBindingNightImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // Same base arguments as the day variant, shifted down by one, e.g. tvAccountBalance is
        // bindings[12], not [13].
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
        this.rootLayout . setTag(  null ) ;
        setRootTag( root ) ;
        // Marks the binding pending and requests a rebind right after construction.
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
