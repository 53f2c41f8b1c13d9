/*
 * Holds the pin-timer screen's views and its header include as fields a subclass fills through
 * this constructor, which stores each reference unchanged.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPintimerBinding extends ViewDataBinding {

    /** Controls */
    public final Button cancelButton;
    /**
     * Stored like the views, but it is a nested binding with its own dirty state.
     */
    public final HeaderToolbarBinding headerBinding;
    public final ProgressBar progressBar;
    public final TextView pinTimerLabel;
    public final TextView pinTimerMessage;
    public final TextView pinTimerCounter;
    public final TextView pinTimerHint;
    /**
     * Not final and not among the constructor parameters, so it stays null unless code outside
     * this class assigns it.
     */
    public TextView textTimer;

    public FragmentPintimerBinding(Object _bindingComponent, View _root, 
        Button cancelButton,
        HeaderToolbarBinding headerBinding,
        ProgressBar progressBar,
        TextView pinTimerLabel,
        TextView pinTimerMessage,
        TextView pinTimerCounter,
        TextView pinTimerHint
        ) {
        // One local field, so an Impl's invalidateAll() would use bit 1 (0x2).
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.pinTimerLabel = pinTimerLabel;
        this.pinTimerMessage = pinTimerMessage;
        this.pinTimerCounter = pinTimerCounter;
        this.pinTimerHint = pinTimerHint;
    }
    
}
