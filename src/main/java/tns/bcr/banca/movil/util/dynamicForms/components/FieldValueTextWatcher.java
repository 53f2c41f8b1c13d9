/*
 * Copies an EditText's text into a shared value map under one key and runs validation after each
 * change. While the user types in a field whose parent is a LinearLayout, it keeps the hint
 * visible and hides the error text.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnValidateHandler;

class FieldValueTextWatcher implements TextWatcher {
	public final Map values;
	public final String key;
	public final OnValidateHandler validateHandler;
	public final EditText editText;
	public final TextView hintView;
	public final TextView errorView;

	public FieldValueTextWatcher(Map values, String key, OnValidateHandler validateHandler, EditText editText, TextView hintView, TextView errorView) {
		this.values = values;
		this.key = key;
		this.validateHandler = validateHandler;
		this.editText = editText;
		this.hintView = hintView;
		this.errorView = errorView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (this.editText.getParent() instanceof LinearLayout) {
			boolean hasInput = !TextUtils.isEmpty(s);
			this.hintView.setVisibility(View.VISIBLE);
			this.errorView.setVisibility(View.GONE);

		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		String value = s.toString();
		// The whole current text replaces the previous value for the key, so clearing the field
		// stores an empty string rather than removing the entry. Validation runs after the map is
		// updated.
		this.values.put(this.key, value);
		if (this.validateHandler != null) {
			this.validateHandler.onValidate();
		}

	}
}
