/*
 * Static holder for one shared object; setInstance passes the new a_2 to setDelegate instead of
 * replacing it, so getInstance always returns the same object.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.a_2;

public final class getSensitive {

    private static UserAuthenticationDataAuthenticationValue instance = new UserAuthenticationDataAuthenticationValue();

    public static a_2 getInstance() {

        return instance;
    }

    public static void setInstance( a_2 instance ) {

        getSensitive.instance.setDelegate( instance );
    }
}
