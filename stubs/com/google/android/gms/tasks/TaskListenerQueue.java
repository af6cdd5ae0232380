package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Tasks API's listener queue: listeners wait until their task completes.
public final class TaskListenerQueue {
    private final List<TaskListener> listeners = new ArrayList<>();

    public synchronized void add(TaskListener listener) {
        listeners.add(listener);
    }

    /** Runs and drops every waiting listener; the caller makes sure the task is complete. */
    public void flush(Task task) {
        List<TaskListener> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener listener : ready) {
            listener.onComplete(task);
        }
    }
}
