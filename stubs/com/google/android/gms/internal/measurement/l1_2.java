package com.google.android.gms.internal.measurement;

// Stand-in for the analytics SDK's measurement client: it runs each event's logging step.
public final class l1_2 {
    public void f(h2_2 event) {
        event.run();
    }
}
