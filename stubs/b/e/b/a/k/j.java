package b.e.b.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for the Tasks API's executors: a runs its work on the main thread.
public final class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
