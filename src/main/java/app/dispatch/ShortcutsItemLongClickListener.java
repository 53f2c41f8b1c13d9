/*
 * Turns a long press on any shortcut grid item into the grid's edit mode and logs the switch at
 * verbose level. Returning true consumes the long press, so the adapter view does not also deliver
 * an item click for it.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import org.askerov.dynamicgrid.DynamicPrefavoritesGridView;

import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;

final public class ShortcutsItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final DynamicPrefavoritesGridView gridView;

    public ShortcutsItemLongClickListener(DynamicPrefavoritesGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        ShortcutsFragment shortcutsFragment = ShortcutsFragment.instance;
        gridView.startEditMode();
        Log.v("Shortcuts", "setOnItemLongClickListener: startEditMode");
        return true;
    }
}
