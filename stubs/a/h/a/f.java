package a.h.a;

import android.app.Activity;

// Stand-in for the support library's FragmentActivity.
public class f extends Activity {
    private final k fragments = new k();

    /** The support fragment manager. */
    public k e() {
        return fragments;
    }
}
