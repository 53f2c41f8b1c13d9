/*
 * Holds the lock-card screen's three flags, all false at creation, and a fragment reference that
 * callers set and read.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.util.BaseFragment;

public class LockCardViewModel extends ViewModel {
    public boolean isLocked = false;
    public boolean isPending = false;
    public boolean isUnlocking = false;

    public BaseFragment baseFragment;
}
