/*
 * Empty final class with no members, state or behavior.
 */
package com.ixvito;

public final class ReservedMarkerTwo {
}
