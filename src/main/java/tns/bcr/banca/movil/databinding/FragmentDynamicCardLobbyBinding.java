/*
 * Base holder for the dynamic card lobby layout, with no observed local fields. It keeps three
 * label views paired by number with three editable value fields. The constructor takes all three
 * labels first and then all three value fields, so each label and its value are matched by their
 * position within their group.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicCardLobbyBinding extends ViewDataBinding
{
    public final TextView dynamicCel1;
    public final TextView dynamicCel2;
    public final TextView dynamicCel3;
    public final EditText dynamicValue1;
    public final EditText dynamicValue2;
    public final EditText dynamicValue3;

    public FragmentDynamicCardLobbyBinding(Object obj, View view, TextView textview, TextView textview1, TextView textview2, EditText edittext, EditText edittext1, EditText edittext2)
    {
        super(obj, view, 0);
        // Assignment follows argument position: the first TextView goes to dynamicCel1 and the
        // first EditText goes to dynamicValue1.
        dynamicCel1 = textview;
        dynamicCel2 = textview1;
        dynamicCel3 = textview2;
        dynamicValue1 = edittext;
        dynamicValue2 = edittext1;
        dynamicValue3 = edittext2;
    }
}
