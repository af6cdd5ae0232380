package b.e.b.a.k;

// Stand-in for the Tasks API's SuccessContinuation: maps a successful result to the next task.
public interface g {
    h a(Object result) throws Exception;
}
