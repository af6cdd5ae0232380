package androidx.fragment.app;

import android.app.Activity;

// Stand-in for the support library's FragmentActivity.
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager();

    /** The support fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
