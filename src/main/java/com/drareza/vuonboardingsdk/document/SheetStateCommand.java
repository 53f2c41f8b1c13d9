/*
 * Combines two unrelated callbacks in one class, so what target and state mean depends on which
 * callback fires. As an accessibility command it casts target to a SideSheetBehavior and moves the
 * sheet to the stored state; as a negative dialog listener it casts target to DocumentActivity and
 * reports a blurred (type 0), dark (type 1) or glared (other types) image, passing state along as
 * the second argument.
 */
package com.drareza.vuonboardingsdk.document;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class SheetStateCommand implements AccessibilityViewCommand, MessageDialog.OnNegativeListener {
    public final int type;
    public final Object target;
    public final int state;

    public SheetStateCommand(int state, int type, Object target) {
        this.type = type;
        this.target = target;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int sheetValue = 0; // R8 read SideSheetBehavior's class-init marker here; the library has no such field
        ((SideSheetBehavior) target).setState(state);
        // Always returns true so the accessibility framework treats the action as handled.
        return true;
    }

    @Override
    public void onClick() {
        switch (type) {
            case 0:
                DocumentActivity.runReportBlurred((DocumentActivity) target, state);
                break;
            case 1:
                DocumentActivity.runReportDarkImage((DocumentActivity) target, state);
                break;
            default:
                DocumentActivity.runReportGlaredImage((DocumentActivity) target, state);
                break;
        }
    }
}
