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
 * Night origin card. Its ids and base argument order match the day origin binding exactly.
 */
public class CardviewAccountOriginBindingNightImpl extends    CardviewAccountOriginBinding  {

    // Variables
    public static final SparseIntArray viewIds;
    public  long dirtyFlags =  -1L;

    // Inicializa mapa de vistas
    static {
        viewIds =  new  SparseIntArray();
        // Same numbering as the day origin map, with no tvAccountNumber entry.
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
    public CardviewAccountOriginBindingNightImpl ( DataBindingComponent bindingComponent ,  View root ) {
        // 13 slots are the root at 0 plus ids 1..12.
        this ( bindingComponent ,  root ,
                ViewDataBinding .mapBindings( bindingComponent ,  root ,  13 ,  null ,  viewIds ) ) ;
    }

    // Asigna las vistas mapeadas
    private CardviewAccountOriginBindingNightImpl ( DataBindingComponent bindingComponent , View root , Object[] bindings ) {
        // bindingComponent goes last here, after the thirteen views, matching the base
        // constructor's order.
        super ( root ,
        ( ImageView )  bindings [  10],
        ( LinearLayout )  bindings [ 2 ]  ,
        ( LinearLayout )  bindings [ 0],
        ( LinearLayout )  bindings [ 4 ],
        ( TextView )  bindings [  12],
        ( TextView )  bindings [ 11 ],
        ( TextView )  bindings [ 7 ],
        ( TextView )  bindings [  6],
        ( TextView )  bindings [ 5 ],
        ( TextView )  bindings [ 8 ],
        ( TextView )  bindings [ 9 ],
        ( TextView )  bindings [ 3 ],
        ( TextView )  bindings [  1],
        bindingComponent ) ;
        // Clears the plain tag that mapBindings used on the root before the binding is attached.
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
        // Any nonzero value marks work pending. 0x1 is enough for hasPendingBindings to return
        // true.
        synchronized(  this  )  {
            dirtyFlags  = 0x1L ;
        }
        requestRebind() ;
    }
}
