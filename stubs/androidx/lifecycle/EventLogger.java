package androidx.lifecycle;

import android.os.Bundle;

// Stand-in for the app's analytics logger interface that l_2 serves.
public interface EventLogger {
    void logEvent(Bundle params, String name);
}
