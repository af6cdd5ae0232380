package b6;

// Stand-in for the remote config instance under the names RemoteConfigListener uses; b.e.c.o.c_2 extends it.
public abstract class d_2 {
    /** The value of a key: activated, else its default, else "". */
    public abstract String a(String key);
}
