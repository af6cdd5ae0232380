// Stand-in for AndroidX's divider item decoration between RecyclerView rows: draws nothing.
package androidx.recyclerview.widget;

import android.content.Context;

public class l_2 {

    public l_2(Context context) {
    }
}
