// Stand-in for Google Play services SafetyNet (not served on Maven Central): one potentially harmful app found on the device.
package com.google.android.gms.safetynet;

public class HarmfulAppsData {
}
