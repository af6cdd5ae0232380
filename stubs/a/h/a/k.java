package a.h.a;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the support library's FragmentManager: fragments by tag.
public class k {
    final Map<String, Object> byTag = new HashMap<>();

    /** The fragment added under the tag, or null. */
    public Object b(String tag) {
        return byTag.get(tag);
    }
}
