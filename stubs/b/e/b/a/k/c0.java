package b.e.b.a.k;

import b.e.b.a.d.m.l.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Stand-in for the Tasks API's task implementation: completes once, then runs its listeners.
public final class c0 extends h {
    public final Object a = new Object();
    public final y b = new y();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result. */
    public void m(Object value) {
        synchronized (a) {
            complete = true;
            result = value;
        }
        o();
    }

    /** Completes the task with a failure. */
    public void n(Exception error) {
        synchronized (a) {
            complete = true;
            exception = error;
        }
        o();
    }

    /** Runs the waiting listeners once the task is complete. */
    public void o() {
        synchronized (a) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    /** Completes this task as the given one completes. */
    private void follow(h task) {
        c0 source = (c0) task;
        source.b.b(done -> {
            if (source.exception != null) {
                n(source.exception);
            } else {
                m(source.result);
            }
        });
        source.o();
    }

    @Override
    public h f(Executor executor, a continuation) {
        c0 next = new c0();
        b.b(task -> executor.execute(() -> {
            try {
                next.follow(continuation.a(this));
            } catch (Exception e) {
                next.n(e);
            }
        }));
        o();
        return next;
    }

    /** Continues with the continuation's task when this one succeeds; a failure is handed on. */
    public h k(Executor executor, g continuation) {
        return f(executor, task -> {
            if (exception != null) {
                throw exception;
            }
            return continuation.a(result);
        });
    }

    /** A completed task. */
    public static c0 p(Object value) {
        c0 task = new c0();
        task.m(value);
        return task;
    }

    /** Cancels its listeners when the activity it is tied to stops. */
    public static final class a_2 extends LifecycleCallback {
        public final List<WeakReference<v<?>>> c = new ArrayList<>();

        public a_2(b.e.b.a.d.m.l.i fragment) {
            fragment.a("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (c) {
                for (WeakReference<v<?>> reference : c) {
                    v<?> listener = reference.get();
                    if (listener != null) {
                        listener.c();
                    }
                }
                c.clear();
            }
        }
    }
}
