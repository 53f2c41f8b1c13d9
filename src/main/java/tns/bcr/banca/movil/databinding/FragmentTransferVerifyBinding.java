/*
 * Holds the two included bindings of the transfer verification screen, the content block and the
 * header toolbar, as final fields fixed at construction. The constructor passes 2 to
 * ViewDataBinding as its local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferVerifyBinding extends ViewDataBinding {

    public final ContentTransferVerifyBinding content;
    public final HeaderToolbarBinding header;

    public FragmentTransferVerifyBinding(Object bindingComponent,
                                         View root,
                                         ContentTransferVerifyBinding content,
                                         HeaderToolbarBinding header) {
        super(bindingComponent, root, 2);
        this.content = content;
        this.header = header;
    }

}
