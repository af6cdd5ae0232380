/*
 * Adds a real-time error callback to two inherited generic interfaces.
 */
package remoteconfig.listeners;

import remoteconfig.listeners.f_2;
import w6.p_2;

public interface ConfigErrorListener<D, E, V> extends f_2<V>, p_2<D, E, V> {

    void onRealtimeError();
}
