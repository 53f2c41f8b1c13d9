package tns.bcr.banca.movil.util.dynamicForms.tools;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tns.bcr.banca.movil.model.CustomDataEntryModel;
import tns.bcr.banca.movil.util.dynamicForms.components.DynamicFormManager;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;

/** Amounts typed in the payment forms are grouped with '.', keep two decimals after ',' and lose leading zeros. */
@RunWith(RobolectricTestRunner.class)
public class SuperMaskNumericWatcherTest {

    private EditText amountField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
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
        field.setText("0012345,678");
        assertEquals("₡12.345,67", field.getText().toString());
    }

    @Test
    public void aMinimumValueOfTheFormsAmountDoesNotCapItsLength() {
        // The loan payment's "Otro monto" field, as the server sends it, with a minimum value.
        CustomDataEntryModel amount = new Gson().fromJson("{\"FieldID\":\"AMOUNT_FIELD\",\"FieldType\":\"TEXT_FIELD\","
                + "\"Label\":\"Monto a pagar\",\"IsVisible\":true,\"Mask\":{\"MaskType\":\"AMOUNT\"},"
                + "\"Dependencies\":[{\"FieldIdParent\":\"PAYMENT_FEE_FIELD\",\"DependencyValues\":{\"2\":\"true\"}}],"
                + "\"Settings\":[{\"Key\":\"KEYBOARD\",\"Value\":\"DECIMAL\"},{\"Key\":\"MIN_VALUE\",\"Value\":\"1\"}]}",
                CustomDataEntryModel.class);
        Map values = new HashMap<>();
        values.put("PAYMENT_FEE_FIELD", new ComboBoxValueInfo("2", "Otro monto"));
        DynamicFormManager form = new DynamicFormManager();
        form.context = RuntimeEnvironment.getApplication();
        form.container = new LinearLayout(form.context);
        form.models = Collections.singletonList(amount);
        form.values = values;
        form.views = new ArrayList<>();
        form.currencyCode = "₡";
        form.validateHandler = () -> { };
        form.renderFields();
        EditText field = (EditText) ((LinearLayout) form.views.get(0)).getChildAt(3);
        field.setText("25000");
        assertEquals("₡25.000", field.getText().toString());
    }
}
