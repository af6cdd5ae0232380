package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the support library's FragmentManager: fragments by tag.
public class FragmentManager {
    final Map<String, Object> byTag = new HashMap<>();

    /** The fragment added under the tag, or null. */
    public Object findFragmentByTag(String tag) {
        return byTag.get(tag);
    }
}
