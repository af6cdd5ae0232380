package b.e.b.a.k;

// Stand-in for the Tasks API's internal listener of a completed task.
public interface x {
    void a(h task);
}
