/*
 * Re-checks the envelope form on every edit of the name field by calling the fragment's
 * updateSaveButton after each change, so the save button follows the name's length and blankness;
 * the other two callbacks do nothing.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.text.Editable;
import android.text.TextWatcher;

class EnvelopeNameWatcher implements TextWatcher {
   public final EnvelopeFragment fragment;

   public EnvelopeNameWatcher(EnvelopeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      this.fragment.updateSaveButton();
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
