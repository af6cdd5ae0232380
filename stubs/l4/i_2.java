package l4;

// Stand-in for the Tasks API's Task under the names RemoteConfigListener uses; b.e.b.a.k.h extends it.
public abstract class i_2 {
}
