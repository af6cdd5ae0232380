package l4;

// Stand-in for the Tasks API's OnCompleteListener under the names RemoteConfigListener uses.
public interface d_2 {
    void a(i_2 task);
}
