package a.h.a;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the support library's fragment transaction.
public class a_2 {
    private final k manager;
    private final Map<String, Object> added = new HashMap<>();

    public a_2(k manager) {
        this.manager = manager;
    }

    /** Adds a fragment under a tag. */
    public void b(Object fragment, String tag) {
        added.put(tag, fragment);
    }

    /** Commits the transaction. */
    public void e(boolean allowStateLoss) {
        manager.byTag.putAll(added);
    }
}
