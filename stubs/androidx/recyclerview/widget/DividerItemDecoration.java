// Stand-in for AndroidX's divider item decoration between RecyclerView rows: draws nothing.
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration {

    public DividerItemDecoration(Context context) {
    }
}
