// Stand-in for Kotlin's two-argument function type as the remote config listeners extend it.
package w6;

public interface p_2<D, E, V> {
}
