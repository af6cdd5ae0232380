package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the support library's fragment transaction.
public class BackStackRecord {
    private final FragmentManager manager;
    private final Map<String, Object> added = new HashMap<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a fragment under a tag. */
    public void add(Object fragment, String tag) {
        added.put(tag, fragment);
    }

    /** Commits the transaction. */
    public void commitInternal(boolean allowStateLoss) {
        manager.byTag.putAll(added);
    }
}
