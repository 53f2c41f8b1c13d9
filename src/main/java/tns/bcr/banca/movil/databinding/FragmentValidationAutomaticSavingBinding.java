/*
 * Holds the included content and header bindings of the automatic saving validation screen as
 * final fields set once in the constructor, which also passes 2 to ViewDataBinding as its local
 * field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentValidationAutomaticSavingBinding extends ViewDataBinding {

    public final ContentAutomaticSavingVerifyBinding content;
    public final HeaderToolbarBinding header;

    public FragmentValidationAutomaticSavingBinding(Object bindingComponent,
                                                    View root,
                                                    ContentAutomaticSavingVerifyBinding content,
                                                    HeaderToolbarBinding header) {
        super(bindingComponent, root, 2);
        this.content = content;
        this.header = header;
    }

}
