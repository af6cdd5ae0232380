package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l1_2;

// Stand-in for Firebase Analytics: events are logged, nothing is sent.
public final class FirebaseAnalytics {
    public final l1_2 a = new l1_2();

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
