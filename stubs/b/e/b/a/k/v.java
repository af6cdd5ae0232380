package b.e.b.a.k;

import java.util.concurrent.Executor;

// Stand-in for the Tasks API's completion listener entry: calls its listener on an executor unless cancelled.
public final class v<T> implements x {
    private final Object lock = new Object();
    private final Executor executor;
    private l4.d_2 listener;

    public v(Executor executor, l4.d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(h task) {
        executor.execute(() -> {
            l4.d_2 current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    /** Cancels the listener, as when its activity stops. */
    public void c() {
        synchronized (lock) {
            listener = null;
        }
    }
}
