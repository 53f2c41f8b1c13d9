package tns.bcr.banca.movil.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bcr.movil.R;

/** The lobby screen (with its toolbar) and an adapter row inflate into bindings whose fields hold the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void lobbyAndItsToolbarBindEveryField() throws Exception {
        ViewDataBinding lobby = inflate(R.layout.activity_lobby);
        assertFieldsInLayout(lobby, lobby.getRoot());
    }

    @Test
    public void adapterRowBindsEveryField() throws Exception {
        ViewDataBinding row = inflate(R.layout.adapter_transaction);
        assertFieldsInLayout(row, row.getRoot());
    }

    private static ViewDataBinding inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertNotNull(binding);
        return binding;
    }

    /** Every public field of the binding's own classes is set: a view of the layout, or an included binding whose views are too. */
    private static void assertFieldsInLayout(ViewDataBinding binding, View layoutRoot) throws Exception {
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(binding);
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), value);
                    assertTrue(type.getSimpleName() + "." + field.getName() + " is not in the layout", within((View) value, layoutRoot));
                } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), value);
                    assertFieldsInLayout((ViewDataBinding) value, layoutRoot);
                }
            }
        }
    }

    private static boolean within(View view, View root) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
