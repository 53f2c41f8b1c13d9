package tns.bcr.banca.movil.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bcr.movil.R;

/** Layouts inflated through DataBindingUtil come back as their binding with every field on a view of the layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void lobbyAndAdapterLayoutsBindEveryField() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        ActivityLobbyBinding lobby = DataBindingUtil.inflate(inflater, R.layout.activity_lobby, parent, false);
        assertTrue(lobby instanceof ActivityLobbyBindingImpl);
        assertFieldsInLayout(lobby, lobby.getRoot());
        assertFieldsInLayout(lobby.contentToolbar, lobby.getRoot());

        CustomSearchItemBinding item = DataBindingUtil.inflate(inflater, R.layout.custom_search_item, parent, false);
        assertFieldsInLayout(item, item.getRoot());
    }

    @Test
    public void judicialFavoriteEditFieldsHoldTheViewsOfTheirIds() {
        assertJudicialFavoriteEdit(FragmentJudicialFavoriteEditBindingImpl.class);
        RuntimeEnvironment.setQualifiers("+night");
        assertJudicialFavoriteEdit(FragmentJudicialFavoriteEditBindingNightImpl.class);
    }

    private static void assertJudicialFavoriteEdit(Class<?> variant) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentJudicialFavoriteEditBinding edit = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_judicial_favorite_edit, new FrameLayout(activity), false);
        assertEquals(variant, edit.getClass());
        assertEquals(R.id.textview_account_number_start, edit.textviewAccountNumberStart.getId());
        assertEquals(R.id.favorite_name, edit.favoriteName.getId());
        assertEquals(R.id.tv_name, edit.tvName.getId());
    }

    private static void assertFieldsInLayout(ViewDataBinding binding, View root) throws Exception {
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                boolean isView = View.class.isAssignableFrom(field.getType());
                if (!isView && !ViewDataBinding.class.isAssignableFrom(field.getType())) continue;
                field.setAccessible(true);
                Object value = field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), value);
                View view = isView ? (View) value : ((ViewDataBinding) value).getRoot();
                assertTrue(type.getSimpleName() + "." + field.getName() + " outside the layout", within(view, root));
            }
        }
    }

    private static boolean within(View view, View root) {
        for (Object v = view; v != null; v = ((View) v).getParent()) {
            if (v == root) return true;
            ViewParent parent = ((View) v).getParent();
            if (!(parent instanceof View)) return false;
        }
        return false;
    }
}
