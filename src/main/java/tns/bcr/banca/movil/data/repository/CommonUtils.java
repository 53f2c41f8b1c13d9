/*
 * Static helpers shared by screens and repositories: text and view shortcuts, ViewModel lookup,
 * BouncyCastle ASN.1 building and reading, and log messages prefixed with a LogPrefixEnum code.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.KeyValue;

public abstract class CommonUtils {
    public static int getTextLength(EditText editText){
        return editText.getText().toString().length();
    }

    /**
     * Only the first argument's context is used; the view is inflated against parent, whose layout
     * params apply, and is attached only if attachToRoot is true.
     */
    public static View inflateView(ViewGroup recyclerView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(recyclerView.getContext())
                .inflate(layoutId,
                        parent,
                        attachToRoot);
    }

    /**
     * The provider is scoped to the activity, so repeated calls with the same class return the
     * same ViewModel while the activity's ViewModelStore lives.
     */
    public static ViewModel getViewModel(BaseActivity baseActivity, Class viewModelClass) {
        return new ViewModelProvider(baseActivity).get(viewModelClass);
    }

    /**
     * Wraps sequence in a DERSequence appended to parent, then returns a new empty vector, so a
     * caller can write seq = addSequence(seq, parent) and start filling the next sequence.
     */
    public static org.bouncycastle.asn1.ASN1EncodableVector addSequence(ASN1EncodableVector sequence, ASN1EncodableVector parent) {
        parent.add(new DERSequence(sequence));
        return new org.bouncycastle.asn1.ASN1EncodableVector();
    }

    public static void setHintFromText(TextView view, EditText textInputEditText){
        textInputEditText.setHint(view.getText().toString());
    }

    public static void setConcatenatedText(String param1, String param2, String param3, TextView textView){
        String finalString = param1 + param2 + param3;
        textView.setText(finalString);
    }

    public static void addKeyValue(String key, String value, ArrayList arrayList) {
        arrayList.add(new KeyValue(key, value));
    }

    /**
     * An element that is not an octet string makes ASN1OctetString.getInstance throw
     * IllegalArgumentException.
     */
    public static byte[] getOctetStringBytes(ASN1Sequence seq, int index){
        return ASN1OctetString.getInstance(seq.getObjectAt(index)).getOctets();
    }

    public static void setTextColorFromResource(BCRMovil context, int resourceId, TextView view){
        view.setTextColor(context.getApplicationContext().getColor(resourceId));
    }

    public static void appendLogPrefix(LogPrefixEnum logPrefix, StringBuilder sb, String suffix) {
        sb.append(logPrefix.getCode());
        sb.append(suffix);
    }

    /**
     * reason is changed in place: the prefix code and suffix are appended to whatever it already
     * holds, that text goes to FirebaseManager, and Log.i gets message, not reason.
     */
    public static void logWithPrefix(LogPrefixEnum logPrefix, StringBuilder reason, String suffix, String tag, String message) {
        reason.append(logPrefix.getCode());
        reason.append(suffix);
        FirebaseManager.logMessage(reason.toString());
        Log.i(tag, message);
    }


    public static boolean isEmptyText(EditText editText){
        return editText.getText().toString().isEmpty();
    }

}
