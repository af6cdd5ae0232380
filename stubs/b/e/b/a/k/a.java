package b.e.b.a.k;

// Stand-in for the Tasks API's Continuation that returns the next task.
public interface a {
    h a(h task) throws Exception;
}
