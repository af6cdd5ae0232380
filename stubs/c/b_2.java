// Stand-in for the Kotlin collections helper that views an array as a list.
package c;

import java.util.Arrays;
import java.util.List;

public final class b_2 {

    private b_2() {
    }

    /** Returns the array as a fixed-size list backed by it. */
    public static <T> List<T> s(T[] array) {
        return Arrays.asList(array);
    }
}
