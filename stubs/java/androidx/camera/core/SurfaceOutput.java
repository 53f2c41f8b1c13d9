// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a surface that a processor
// draws camera frames into. c() (the name the app's R8 build gave it) is the output's rotation in degrees.
package androidx.camera.core;

public interface SurfaceOutput {
    int c();
}
