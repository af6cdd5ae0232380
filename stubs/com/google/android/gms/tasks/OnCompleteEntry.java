package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// Stand-in for the Tasks API's completion listener entry: calls its listener on an executor unless cancelled.
public final class OnCompleteEntry implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener listener;

    public OnCompleteEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    /** Cancels the listener, as when its activity stops. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
