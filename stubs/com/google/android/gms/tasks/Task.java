package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// Stand-in for the Tasks API's Task: a result that arrives once.
public abstract class Task {
    /** Continues with the task that the continuation returns, run on the executor once this one completes. */
    public abstract Task continueWithTask(Executor executor, Continuation continuation);
}
