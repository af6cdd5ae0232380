package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h2_2;
import com.google.firebase.analytics.FirebaseAnalytics;

// Stand-in for the analytics helper that the ads code names l_2: logs events through FirebaseAnalytics.
public final class l_2 implements EventLogger {
    /** The FirebaseAnalytics instance. */
    public final Object t;

    public l_2(Context context) {
        t = FirebaseAnalytics.getInstance(context);
    }

    public void g(Bundle params, String name) {
        FirebaseAnalytics analytics = (FirebaseAnalytics) t;
        analytics.a.f(new h2_2(analytics.a, null, name, params, true));
    }

    @Override
    public void logEvent(Bundle params, String name) {
        g(params, name);
    }
}
