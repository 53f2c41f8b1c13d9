/*
 * Forwards each Boolean emitted by an observed LiveData to
 * AutoSavCreateFragment.refreshSaveButtonAndTouch, so one class can serve several flags of the
 * form.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import androidx.lifecycle.Observer;

public final class AutoSavCreateObserver implements Observer {
    /**
     * Selects a switch branch, but every branch makes the same call, so this value does not change
     * what happens.
     */
    public final int index;
    public final AutoSavCreateFragment fragment;

    public AutoSavCreateObserver(AutoSavCreateFragment autoSavCreateFragment, int i) {
        this.index = i;
        this.fragment = autoSavCreateFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        // The cast expects a Boolean payload; any other type throws ClassCastException before the
        // switch runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                AutoSavCreateFragment fragment = this.fragment;
                fragment.refreshSaveButtonAndTouch(bool);
                return;
            case 1:
                AutoSavCreateFragment fragment2 = this.fragment;
                fragment2.refreshSaveButtonAndTouch(bool);
                return;
            case 2:
                AutoSavCreateFragment fragment3 = this.fragment;
                fragment3.refreshSaveButtonAndTouch(bool);
                return;
            default:
                AutoSavCreateFragment fragment4 = this.fragment;
                fragment4.refreshSaveButtonAndTouch(bool);
                return;
        }
    }
}
