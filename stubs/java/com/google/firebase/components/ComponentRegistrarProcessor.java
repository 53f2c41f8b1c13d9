// Stand-in for Firebase components (not served on Maven Central): gives the components taken from a registrar.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
