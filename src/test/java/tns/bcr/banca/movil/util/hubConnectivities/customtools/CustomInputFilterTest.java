/*
 * The filter is checked through a field, where setText runs it, and also by calling filter
 * directly with a given source range.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service payment forms keep only the characters that a field allows. */
@RunWith(RobolectricTestRunner.class)
public class CustomInputFilterTest {

    @Test
    public void typedTextKeepsOnlyAllowedCharacters() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new CustomInputFilter("0123456789")});
        // Letters, '-' and the space are not among the allowed digits, so only 1, 2, 3 and 4
        // remain.
        field.setText("12a-3 4");
        assertEquals("1234", field.getText().toString());
    }

    @Test
    public void onlyTheInsertedRangeIsFiltered() {
        CustomInputFilter filter = new CustomInputFilter("abc");
        // The range 2..6 of "xaxbxc" is "xbxc"; the 'a' at index 1 lies before start, so only b
        // and c are kept.
        CharSequence kept = filter.filter("xaxbxc", 2, 6, new SpannableStringBuilder("zz"), 0, 0);
        assertEquals("bc", kept.toString());
    }
}
