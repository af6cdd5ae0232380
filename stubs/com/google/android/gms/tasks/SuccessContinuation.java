package com.google.android.gms.tasks;

// Stand-in for the Tasks API's SuccessContinuation: maps a successful result to the next task.
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
