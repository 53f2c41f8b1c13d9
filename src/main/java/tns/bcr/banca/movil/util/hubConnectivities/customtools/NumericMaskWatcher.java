/*
 * TextWatcher that regroups an integer amount field after each edit. It strips the prefix and
 * thousands separator, rebuilds the digits with a separator every three places when grouped is
 * set, and adds the prefix back if it is missing. The caller sets the public fields before
 * attaching it, and updating blocks the re-entrant calls that its own edits cause.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.Editable;
import android.text.TextWatcher;

public class NumericMaskWatcher implements TextWatcher {

    public boolean updating;
    public String prefix;
    public boolean grouped;
    public String thousandsSeparator;

    public NumericMaskWatcher() {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        String thousandsSep = this.thousandsSeparator;
        String prefix = this.prefix;
        boolean grouped = this.grouped;
        if (this.updating)
            return;

        this.updating = true;
        try {

            String cleanString = "";
            cleanString = s.toString();
            // Both markers are removed first, so earlier formatting never gets counted as digits.
            cleanString = cleanString.replace(thousandsSep, "");
            cleanString = cleanString.replace(prefix, "");


            if (grouped) {
                int n = cleanString.length();
                // Only a trailing digit triggers regrouping, so "12345" with "," becomes "12,345".
                if(n > 0 && ( cleanString.charAt(n-1)=='0' || cleanString.charAt(n-1)=='1' || cleanString.charAt(n-1)=='2' || cleanString.charAt(n-1)=='3' ||
                        cleanString.charAt(n-1)=='4' || cleanString.charAt(n-1)=='5' || cleanString.charAt(n-1)=='6' || cleanString.charAt(n-1)=='7' ||
                        cleanString.charAt(n-1)=='8' || cleanString.charAt(n-1)=='9')) {
                    s.clear();
                    for (int i = n - 1, count = 0; i >= 0; i--, count++) {
                        if (count % 3 == 0 && count > 0) {
                            s.insert(0, thousandsSep);
                        }
                        s.insert(0, String.valueOf(cleanString.charAt(i)));
                    }
                }else if (n > 0){
                    // A trailing non-digit is removed instead of being kept.
                    s.delete(s.length() - 1, s.length());
                }
            }

            // The prefix goes in front only when the text is non-empty and lacks it.
            if (prefix.length() > 0 && s.length() > 0 && !s.toString().contains(prefix))
                s.insert(0, prefix, 0, prefix.length());
        } catch (Exception e) {

        }
        // Cleared after the edits so the next user change is formatted again.
        this.updating = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
