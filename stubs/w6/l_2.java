// Stand-in for Kotlin's one-argument function type as the remote config listeners extend it.
package w6;

public interface l_2<T, V> {
}
