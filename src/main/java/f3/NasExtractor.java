/*
 * Shared stateless function that returns the string stored under the nas key of the input
 * JSONObject.
 */
package f3;

import com.google.android.gms.internal.ads.wk1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasExtractor implements wk1 {
    public static final NasExtractor INSTANCE = new NasExtractor();

    @Override // com.google.android.gms.internal.ads.wk1
    public final Object apply(Object input) {
        JSONObject json = (JSONObject) input;
        ArrayList ignored = SignalsBridge.Y;
        // optString never returns null; for a missing key it yields an empty string, which
        // SignalMapper's mode 0 treats as no value.
        return json.optString("nas");
    }
}
