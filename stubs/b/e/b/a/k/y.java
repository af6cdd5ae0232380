package b.e.b.a.k;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Tasks API's listener queue: listeners wait until their task completes.
public final class y {
    private final List<x> listeners = new ArrayList<>();

    public synchronized void b(x listener) {
        listeners.add(listener);
    }

    /** Runs and drops every waiting listener; the caller makes sure the task is complete. */
    public void a(h task) {
        List<x> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (x listener : ready) {
            listener.a(task);
        }
    }
}
