// Stand-in for Firebase components (not served on Maven Central): a library's list of the components it registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
