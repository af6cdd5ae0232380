package b.e.b.a.k;

import java.util.concurrent.Executor;

// Stand-in for the Tasks API's Task: a result that arrives once.
public abstract class h extends l4.i_2 {
    /** Continues with the task that the continuation returns, run on the executor once this one completes. */
    public abstract h f(Executor executor, a continuation);
}
