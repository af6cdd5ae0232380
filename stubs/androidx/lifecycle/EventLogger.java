package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h2_2;
import com.google.firebase.analytics.FirebaseAnalytics;

// Stand-in for the analytics logger the app's screens and dialogs use: logs events through FirebaseAnalytics.
public final class EventLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public EventLogger(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.a.f(new h2_2(firebaseAnalytics.a, null, name, params, true));
    }
}
