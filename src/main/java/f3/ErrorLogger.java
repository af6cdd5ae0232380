/*
 * Shared stateless function that takes an Exception, passes it to u20.e and always yields null.
 */
package f3;

import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.wk1;

import java.util.ArrayList;

public final class ErrorLogger implements wk1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // com.google.android.gms.internal.ads.wk1
    public final Object apply(Object input) {
        // The cast throws ClassCastException if the input is not an Exception.
        Exception exception = (Exception) input;
        ArrayList ignored = SignalsBridge.Y;
        u20.e("", exception);
        return null;
    }
}
