package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

// Stand-in for the analytics SDK's log-event step: writes the event to the log under tag "FA".
public final class h2_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public h2_2(l1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: " + name + (params == null ? "" : " " + params));
    }
}
