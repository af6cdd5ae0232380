// Stand-in for a marker interface the remote config listeners extend.
package remoteconfig.listeners;

public interface f_2<V> {
}
