package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Stand-in for the Tasks API's task implementation: completes once, then runs its listeners.
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final TaskListenerQueue listenerQueue = new TaskListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result. */
    public void setResult(Object value) {
        synchronized (lock) {
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    /** Completes the task with a failure. */
    public void setException(Exception error) {
        synchronized (lock) {
            complete = true;
            exception = error;
        }
        flushIfComplete();
    }

    /** Runs the waiting listeners once the task is complete. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /** Completes this task as the given one completes. */
    private void follow(Task task) {
        TaskImpl source = (TaskImpl) task;
        source.listenerQueue.add(done -> {
            if (source.exception != null) {
                setException(source.exception);
            } else {
                setResult(source.result);
            }
        });
        source.flushIfComplete();
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(task -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    /** Continues with the continuation's task when this one succeeds; a failure is handed on. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> {
            if (exception != null) {
                throw exception;
            }
            return continuation.then(result);
        });
    }

    /** A completed task. */
    public static TaskImpl forResult(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    /** Cancels its listeners when the activity it is tied to stops. */
    public static final class TaskOnStopCallback extends LifecycleCallback {
        public final List<WeakReference<OnCompleteEntry>> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (listeners) {
                for (WeakReference<OnCompleteEntry> reference : listeners) {
                    OnCompleteEntry listener = reference.get();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                listeners.clear();
            }
        }
    }
}
