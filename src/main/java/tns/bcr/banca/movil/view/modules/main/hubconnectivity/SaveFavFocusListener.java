/*
 * A focus listener that makes the amount label act as a floating label for the save-favorite text
 * field. While the field has focus or holds text, the label is shown and the hint cleared. When
 * the field loses focus while empty, the label hides and the hint returns.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;
import android.widget.EditText;

import bcr.movil.R;

public final class SaveFavFocusListener implements View.OnFocusChangeListener {

  public final HubConnSaveFavFragment fragment;
   public final EditText editText;

  public SaveFavFocusListener(HubConnSaveFavFragment fragment, EditText editText) {
     this.fragment = fragment;
      this.editText = editText;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {

     HubConnSaveFavFragment saveFragment = this.fragment;
      EditText editText = this.editText;
      // The id check uses the stored editText, not the view argument, so the listener does nothing
      // for any other field it holds.
      if(editText.getId() == R.id.edittext_hub_conn_fav_save) {
          if (hasFocus || editText.getText().length() > 0) {
              saveFragment.binding.amountLabel.setVisibility(View.VISIBLE);
              editText.setHint("");
              return;
          }

          saveFragment.binding.amountLabel.setVisibility(View.GONE);
         editText.setHint(R.string.envelope_text_amount);
    }

  }
}
