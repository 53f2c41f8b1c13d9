/*
 * Click listener whose kind picks the action. Kind 1 opens the account list from the save-favorite
 * screen; kind 0 and every other kind only release the screen.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

public final class FragmentClickListener implements View.OnClickListener {

   public final int kind;

   public final Object target;

   /**
    * The target is cast only when kind is 1, so for any other kind it can be any object or null.
    */
   public FragmentClickListener(Object fragment, int kind) {
     this.kind = kind;
     this.target = fragment;
   }

    @Override
    public final void onClick(View view) {
     switch(this.kind) {
        case 0:
            BaseFragmentActivity.releaseScreen();
          break;
        case 1:
          ((HubConnSaveFavFragment)target).openFragment(new AccountListFragment());
          break;
        default:
            BaseFragmentActivity.releaseScreen();
    }

   }
}
