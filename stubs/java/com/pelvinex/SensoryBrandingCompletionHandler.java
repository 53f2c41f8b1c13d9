// Stand-in for the card network's sensory branding SDK: told when the branding animation is over.
package com.pelvinex;

public interface SensoryBrandingCompletionHandler {
    /** Called once the animation has ended; error is null when it played through. */
    void onComplete(Error error);
}
