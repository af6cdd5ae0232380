// Stand-in for the helper that does one hash step of a data-class hashCode.
package com.google.android.gms.internal.ads;

public final class il1 {

    private il1() {
    }

    /** Adds the string's hash (0 for null) to acc and multiplies by mult. */
    public static int f(String s, int acc, int mult) {
        return (acc + (s == null ? 0 : s.hashCode())) * mult;
    }
}
