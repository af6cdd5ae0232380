// Stand-in for AndroidX's linear layout manager: RecyclerView always stacks its rows vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public LinearLayoutManager() {
    }
}
