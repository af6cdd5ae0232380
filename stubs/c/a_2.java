// Stand-in for a no-op hook the remote config listener calls.
package c;

public final class a_2 {

    private a_2() {
    }

    public static void e() {
    }
}
