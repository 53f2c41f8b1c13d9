// Stand-in for Play services measurement: the kind of an expression operation, read by its name only.
package com.google.android.gms.internal.measurement;

public enum zzbk {
}
