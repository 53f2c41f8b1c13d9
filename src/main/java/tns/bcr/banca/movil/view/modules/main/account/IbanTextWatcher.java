/*
 * Keeps the IBAN field of RegisterAccountFragment starting with the default IBAN prefix string
 * resource. When the clipboard holds text whose first 20 characters match the field's, it replaces
 * the field with the whole clipboard text. onTextChanged does the rewriting and clipboard reading
 * through the fragment's public binding. afterTextChanged then re-evaluates the fragment's form
 * validity, so the confirm button follows every edit.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import bcr.movil.R;

import tns.bcr.banca.movil.util.ExceptionManager;

class IbanTextWatcher implements TextWatcher {
    public final RegisterAccountFragment fragment;

    public IbanTextWatcher(final RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        final RegisterAccountFragment fragment = this.fragment;

        try{
            String textoDefaultIBAN = fragment.getResources().getString(R.string.registrate_account_default_IBAN);
            // Text shorter than the prefix, for example after deleting into it, is reset to the
            // bare prefix with the cursor after it. setText calls this watcher again, but then the
            // length equals the prefix length, so this branch does not repeat.
            if(textoDefaultIBAN.length() > s.length()) {
                fragment.binding.ibanEditText.setText(R.string.registrate_account_default_IBAN);
                fragment.binding.ibanEditText.setSelection(fragment.getResources().getString(R.string.registrate_account_default_IBAN).length());
            }
            String curText = s.toString();
            // Text that is long enough but does not start with the prefix (compared in upper case)
            // is rebuilt. Each prefix character is stripped from the upper-cased text, then the
            // prefix is put in front and the cursor is placed right after it.
            if(!curText.toUpperCase().startsWith(fragment.getResources().getString(R.string.registrate_account_default_IBAN)) && fragment.getResources().getString(R.string.registrate_account_default_IBAN).length() <= s.length()){
                String addText = s.toString();
                for (int i = 0; i < fragment.getResources().getString(R.string.registrate_account_default_IBAN).length(); i++){
                    addText = addText.toUpperCase().replace(fragment.getResources().getString(R.string.registrate_account_default_IBAN).substring(i,i+1), "");
                }
                fragment.binding.ibanEditText.setText(fragment.getResources().getString(R.string.registrate_account_default_IBAN)+addText);
                fragment.binding.ibanEditText.setSelection(fragment.getResources().getString(R.string.registrate_account_default_IBAN).length());
            }
            ClipboardManager myClipboard = (ClipboardManager)fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData abc = myClipboard.getPrimaryClip();
            // There is nothing to merge when the clipboard is empty or its first item has no text.
            // These early returns skip the rest of this method, while afterTextChanged still runs
            // as a separate callback.
            if(abc == null){
                return;
            }
            if(abc.getItemAt(0).getText() == null){
                return;
            }
            String strClipVal = "";
            if(abc.getItemAt(0).getText().length() > 0){
                strClipVal = abc.getItemAt(0).getText().toString().toUpperCase();
            }


            // a copied account that matches the typed prefix replaces the field and clears the clipboard
            if(strClipVal.length() >= 20) {
                String texto = "";
                // When the field has fewer than 20 characters, texto stays empty and can never
                // equal a 20-character substring. So the paste only happens once the field itself
                // reaches 20 characters.
                if(fragment.binding.ibanEditText.getText().length() >= 20){
                    texto = fragment.binding.ibanEditText.getText().toString().substring(0,20);
                }
                if(strClipVal.substring(0,20).equals(texto)){
                    // The clipboard is overwritten with empty text before setText. The nested
                    // onTextChanged call from setText then finds clip text shorter than 20 and
                    // stops there, so the replacement runs once per copy.
                    ClipData myClip = ClipData.newPlainText("","");
                    myClipboard.setPrimaryClip(myClip);
                    fragment.binding.ibanEditText.setText(strClipVal);
                    EditText ibanEditText = fragment.binding.ibanEditText;
                    ibanEditText.setSelection(ibanEditText.getText().length());
                }
            }
        }catch (Exception e){
            // Any failure, such as getActivity() returning null after the fragment is detached, is
            // recorded and swallowed so typing goes on.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final RegisterAccountFragment fragment = this.fragment;
        fragment.updateButtonState(fragment.isFormValid());
    }
}
