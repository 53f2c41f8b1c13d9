/*
 * Contract for a caller that supplies a method list, a title and an anchor view, and is told on
 * dismissal or completion.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces;

import android.view.View;

import java.util.ArrayList;

public interface AuthenticationCallback {

    void onDismiss();

    ArrayList getMethods();

    void onAuthenticationDone();

    String getTitle();

    View getAnchorView();
}
