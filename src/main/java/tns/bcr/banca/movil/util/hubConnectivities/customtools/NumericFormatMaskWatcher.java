/*
 * TextWatcher that formats nothing. beforeTextChanged flags deletions, and afterTextChanged
 * ignores deletions and re-entrant calls, treats empty text as a no-op and reports non-empty text
 * to ExceptionManager.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.Editable;
import android.text.TextWatcher;

import tns.bcr.banca.movil.util.ExceptionManager;

public class NumericFormatMaskWatcher implements TextWatcher {

	 public boolean updating;
	 public boolean deleting;

	    @Override
		public final void afterTextChanged(Editable s) {

	        try{

	        	if(this.updating || this.deleting)
	        		return;

	        	this.updating = true;

	        	int strLength = s.length();

	        	if(strLength > 0){
	        		// non-empty input is not formatted; it is reported as an error
	        		throw new NullPointerException();
	        	}

	        	this.updating = false;


			}catch (Exception e) {
				ExceptionManager.recordException(e);
			}

	    }

	    @Override
		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	        this.deleting = false;

	        int after2 = count;
	        // A change that removes more characters than it adds counts as a deletion, for example
	        // replacing three characters with one.
	        if(after2 > after)
		       this.deleting = true;
	  }

	    @Override
		public final void onTextChanged(CharSequence s, int start, int before, int count) { }


}
