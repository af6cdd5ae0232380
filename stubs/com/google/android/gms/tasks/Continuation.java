package com.google.android.gms.tasks;

// Stand-in for the Tasks API's Continuation that returns the next task.
public interface Continuation {
    Task then(Task task) throws Exception;
}
