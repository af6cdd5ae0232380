/*
 * Adds a real-time event callback to two inherited generic interfaces.
 */
package remoteconfig.listeners;

import remoteconfig.listeners.f_2;
import w6.l_2;

public interface ConfigUpdateListener<T, V> extends f_2<V>, l_2<T, V> {

    void onRealtimeEvent();
}
