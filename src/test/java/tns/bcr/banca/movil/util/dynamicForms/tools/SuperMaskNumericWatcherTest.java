/*
 * Each test attaches the watcher to a new field, sets the whole text in one call and checks what
 * the field then shows.
 */
package tns.bcr.banca.movil.util.dynamicForms.tools;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amounts typed in the payment forms are grouped with '.', keep two decimals after ',' and lose leading zeros. */
@RunWith(RobolectricTestRunner.class)
public class SuperMaskNumericWatcherTest {

    private EditText amountField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // The "₡" passed here is the prefix that opens every expected result.
        field.addTextChangedListener(new SuperMaskNumericWatcher(field, "₡"));
        return field;
    }

    @Test
    public void integerPartIsGroupedByThousands() {
        EditText field = amountField();
        field.setText("1234567");
        assertEquals("₡1.234.567", field.getText().toString());
    }

    @Test
    public void decimalsAreCutToTwoAndLeadingZerosDropped() {
        EditText field = amountField();
        // The two leading zeros go, 12345 becomes 12.345, and 678 becomes 67: the third decimal is
        // cut, not rounded up to 68.
        field.setText("0012345,678");
        assertEquals("₡12.345,67", field.getText().toString());
    }
}
