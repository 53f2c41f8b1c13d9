/*
 * Runs one wobble step on a shortcut grid, with the variant picked at construction deciding which
 * step. Variant 0 starts the wobble animation, and any other value restarts it. The grid reference
 * is fixed at construction, so each run acts on that same grid.
 */
package app.dispatch;

import org.askerov.dynamicgrid.DynamicPrefavoritesGridView;

import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;

final public class ShortcutsWobbleRunnable implements Runnable {

    public final int variant;
    public final DynamicPrefavoritesGridView gridView;

    public ShortcutsWobbleRunnable(DynamicPrefavoritesGridView gridView, int i) {
        this.variant = i;
        this.gridView = gridView;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                ShortcutsFragment shortcutsFragment = ShortcutsFragment.instance;
                gridView.startWobbleAnimation();
                break;
            }
            default: {
                ShortcutsFragment shortcutsFragment = ShortcutsFragment.instance;
                gridView.restartWobble();
                break;
            }
        }
    }
}
