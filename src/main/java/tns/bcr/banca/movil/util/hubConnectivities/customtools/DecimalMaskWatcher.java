/*
 * TextWatcher that reformats an amount field after every edit. It strips the prefix and thousands
 * separator, splits the text on the decimal separator, drops a second separator or an extra
 * decimal digit, collapses leading zeros and optionally regroups the integer digits in threes. It
 * then puts back the prefix and the decimal part. The caller sets the public fields before
 * attaching it, and updating stops its own edits from re-running the formatting.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import tns.bcr.banca.movil.util.ExceptionManager;

public class DecimalMaskWatcher implements TextWatcher{

    /**
     * Set while this watcher edits the Editable, because each edit fires afterTextChanged again.
     */
    public boolean updating;
    /**
     * Remembers whether a decimal separator was already present, so a second one typed at the end
     * can be rejected.
     */
    public boolean decimalTyped;
    public String prefix;
    public boolean grouped;
    public String thousandsSeparator, decimalSeparator;
    public int maxDecimals;

    public DecimalMaskWatcher(){}

    @Override
    public final void afterTextChanged(Editable s){

        String thousandsSep = this.thousandsSeparator;
        String prefix = this.prefix;
        boolean grouped = this.grouped;
        if (this.updating)
            return;

        this.updating = true;
        try {

            String cleanString = "", decimals = "";
            cleanString = s.toString();
            cleanString = cleanString.replace(thousandsSep, "");
            cleanString = cleanString.replace(prefix, "");

            // When the last character is a second decimal separator, it is removed and the flag is
            // recomputed from the remaining text.
            if (this.decimalTyped && this.decimalSeparator.equalsIgnoreCase(String.valueOf(s.charAt(s.length() - 1)))
                    && cleanString.indexOf(decimalSeparator) != cleanString.lastIndexOf(decimalSeparator)) {
                s.delete(s.length() - 1, s.length());
                this.updating = false;
	            this.decimalTyped = s.toString().contains(this.decimalSeparator);
                return;
            } else if (cleanString.contains(decimalSeparator)) {
                this.decimalTyped = true;
                String[] values = cleanString.split(Pattern.quote(decimalSeparator));
                cleanString = values[0];
                if (values.length > 1) {
                    decimals = values[1];
                    // With maxDecimals 2, typing "12.345" removes the last character and leaves
                    // "12.34".
                    if (decimals.length() > this.maxDecimals) {
                        s.delete(s.length() - 1, s.length());
                        this.updating = false;
                        return;
                    }else if(decimals.length()>0){
                    	decimals = decimalSeparator+decimals;
                    }
                } else {
	                // A trailing separator such as "12." is kept on its own so the user can go on
	                // typing decimals.
	                decimals = decimalSeparator;
                }
            } else {
                this.decimalTyped = false;
            }

            // Any integer part that starts with two zeros becomes "0", so "007" becomes "0".
            if(cleanString.length()>1 && cleanString.charAt(0) == '0' && cleanString.charAt(1) == '0')
                cleanString = "0";


	        // When there is a decimal part, the buffer is rewritten with only the integer digits,
	        // and the decimals are appended at the end.
	        if(decimals.length()>0) {
		        s.clear();
		        for (int i = 0; i < cleanString.length(); i++) {
			        s.append(cleanString.charAt(i));
		        }
	        }
            if (grouped) {
	            int n = cleanString.length();
	            if(n > 0 && ( cleanString.charAt(n-1)=='0' || cleanString.charAt(n-1)=='1' || cleanString.charAt(n-1)=='2' || cleanString.charAt(n-1)=='3' ||
			            cleanString.charAt(n-1)=='4' || cleanString.charAt(n-1)=='5' || cleanString.charAt(n-1)=='6' || cleanString.charAt(n-1)=='7' ||
			            cleanString.charAt(n-1)=='8' || cleanString.charAt(n-1)=='9')) {
		            s.clear();
		            // Digits are inserted from the right with a separator before every third one,
		            // so "1234567" with "," becomes "1,234,567".
		            for (int i = n-1, count = 0; i >= 0; i--, count++) {
			            if (count % 3 == 0 && count > 0) {
				            s.insert(0, thousandsSep);
			            }
			            s.insert(0, String.valueOf(cleanString.charAt(i)));
		            }
	            }else if (n > 0){
		            // If the last character is not a digit, that character is deleted.
		            s.delete(s.length()-1,s.length());
	            }
            }

            // The prefix is added only when the text is non-empty and does not already contain it.
            if (prefix.length() > 0 && s.length() > 0 && !s.toString().contains(prefix))
                s.insert(0, prefix);
            if(decimals.length() > 0)
                s.insert(s.length(), decimals, 0, decimals.length());

        } catch (Exception e) {
	        ExceptionManager.recordException(e);
        }

        this.updating = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after){}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count){}
}
