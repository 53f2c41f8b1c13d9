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
 * Origin card binding. Its base constructor takes the root first and the binding component last,
 * unlike the destination bindings.
 */
public class CardviewAccountOriginBindingImpl extends    CardviewAccountOriginBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    public long dirtyFlags =  -1L;

    // Inicializa mapa de vistas
    static {
        viewIds =  new  SparseIntArray();
        // Origin day and night maps are identical, so both constructors use the same indices.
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
    public CardviewAccountOriginBindingImpl ( DataBindingComponent bindingComponent ,  View root ) {
        // 13 slots are the root at 0 plus ids 1..12.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  13 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountOriginBindingImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // tvTitleText, index 1, comes last among the views. The order follows the base parameters,
        // and bindingComponent must stay at the end.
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
        this.rootLayout .setTag(  null ) ;
        setRootTag( root ) ;
        // Called after setRootTag, so the requested rebind sees the binding attached to its root.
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
        // Takes the lock that executeBindings and invalidateAll also use, so the check cannot
        // interleave with their writes.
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
